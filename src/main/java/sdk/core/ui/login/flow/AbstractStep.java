/*
 * Declares an empty abstract type with no fields or methods.
 */
package sdk.core.ui.login.flow;

public abstract class AbstractStep {
}
