/*
 * Gives login steps the Context they use for requests and saved records.
 */
package sdk.core.ui.login.flow;

import android.content.Context;

public interface ContextHost {
    Context getContext();
}
