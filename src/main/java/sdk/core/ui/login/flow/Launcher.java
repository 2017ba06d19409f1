/*
 * Declares a single launch call taking a parent context, a request code and a string.
 */
package sdk.core.ui.login.flow;

import android.content.Context;

public interface Launcher {
    void launch(Context parent, int requestCode, String data);
}
