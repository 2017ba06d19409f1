/*
 * Empty final class that declares no fields, methods or constructors.
 */
package app.coin.task;

public final class Placeholder {



}
