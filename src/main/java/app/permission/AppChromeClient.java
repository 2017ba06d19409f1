package app.permission;

import android.app.AlertDialog;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.dialog.WebPageActivity;
import app.ui.info.screens.ResourceIds;
import app.ui.info.screens.ViewIds;
import app.util.ArgChecker;

/**
 * Routes a WebView's JavaScript dialogs and load progress into the hosting WebPageActivity. Alerts
 * and confirms become non-cancelable native AlertDialogs whose buttons settle the JsResult, so the
 * page's script waits until the user taps one. Prompts are reported as handled without any UI.
 * Progress updates drive the host's cached progress bar, the same view that AppWebViewClient shows
 * and hides.
 */
public final class AppChromeClient extends WebChromeClient {
    /**
     * Serves as the Context for every dialog and as the source of the cached progress bar.
     */
    public final WebPageActivity host;

    public AppChromeClient(WebPageActivity host) {
        this.host = host;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        ArgChecker.checkNotNullParameter(view, "view");
        ArgChecker.checkNotNullParameter(url, "url");
        ArgChecker.checkNotNullParameter(message, "message");
        ArgChecker.checkNotNullParameter(result, "result");
        AlertDialog.Builder builder = new AlertDialog.Builder(host);
        builder.setTitle(ResourceIds.webDialogTitle);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            result.confirm();
        });
        // Back presses and outside taps are disabled, so OK is the only exit and result.confirm()
        // always runs once the dialog is shown.
        builder.setCancelable(false);
        builder.create();
        builder.show();
        // Returning true tells the WebView this client handles the alert, so the WebView shows no
        // dialog of its own.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        ArgChecker.checkNotNullParameter(view, "view");
        ArgChecker.checkNotNullParameter(url, "url");
        ArgChecker.checkNotNullParameter(message, "message");
        ArgChecker.checkNotNullParameter(result, "result");
        AlertDialog.Builder builder = new AlertDialog.Builder(host);
        builder.setTitle(ResourceIds.webDialogTitle);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            result.confirm();
        });
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
            result.cancel();
        });
        // Because the dialog cannot be dismissed otherwise, exactly one of confirm() or cancel()
        // runs, and the page's confirm() returns true or false accordingly.
        builder.setCancelable(false);
        builder.create();
        builder.show();
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        ArgChecker.checkNotNullParameter(view, "view");
        ArgChecker.checkNotNullParameter(url, "url");
        ArgChecker.checkNotNullParameter(message, "message");
        ArgChecker.checkNotNullParameter(defaultValue, "defaultValue");
        ArgChecker.checkNotNullParameter(result, "result");
        // Reports the prompt as handled without showing any UI; defaultValue is only null-checked
        // here.
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        ArgChecker.checkNotNullParameter(view, "view");
        // A null lookup skips the update, so a layout without the bar is tolerated; newProgress is
        // the WebView's 0 to 100 value.
        ProgressBar progressBar = (ProgressBar) host.findCachedView(ViewIds.progressBar);
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }
}
