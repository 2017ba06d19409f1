package app.permission;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.dialog.WebPageActivity;
import app.ui.info.screens.ViewIds;
import app.util.ArgChecker;

/**
 * Drives the host activity's loading indicators from page events and controls navigation and
 * certificate errors. onPageStarted shows the progress bar and loading text right away, and
 * onPageFinished hides them one second later through a runnable posted on the WebView. Certificate
 * errors cancel the load. Any navigation other than about:blank is loaded again through the host's
 * cached WebView.
 */
public final class AppWebViewClient extends WebViewClient {
    public final WebPageActivity host;

    public AppWebViewClient(WebPageActivity host) {
        this.host = host;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ArgChecker.checkNotNullParameter(view, "view");
        ArgChecker.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);
        // The hide runs 1000 ms later; a page that starts within that second also has its freshly
        // shown indicators hidden by this pending runnable.
        view.postDelayed(() -> {
            ProgressBar progressBar = (ProgressBar) host.findCachedView(ViewIds.progressBar);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            TextView tvLoading = (TextView) host.findCachedView(ViewIds.loadingText);
            if (tvLoading != null) {
                tvLoading.setVisibility(View.GONE);
            }
        }, 1000);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        ArgChecker.checkNotNullParameter(view, "view");
        ArgChecker.checkNotNullParameter(url, "url");
        // Each view is looked up separately and null-checked, so either indicator may be absent
        // from the layout.
        ProgressBar progressBar = (ProgressBar) host.findCachedView(ViewIds.progressBar);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        TextView tvLoading = (TextView) host.findCachedView(ViewIds.loadingText);
        if (tvLoading != null) {
            tvLoading.setVisibility(View.VISIBLE);
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        ArgChecker.checkNotNullParameter(view, "view");
        ArgChecker.checkNotNullParameter(handler, "handler");
        ArgChecker.checkNotNullParameter(error, "error");
        // Pages with certificate errors are not loaded
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        ArgChecker.checkNotNullParameter(view, "view");
        ArgChecker.checkNotNullParameter(url, "url");
        // about:blank is ignored; any other URL is loaded into the WebView taken from the host's
        // cache, which is cast and used without a null check, so that view must exist.
        if (!ArgChecker.areEqual(url, "about:blank")) {
            WebView webView = (WebView) host.findCachedView(ViewIds.webView);
            webView.loadUrl(url);
        }
        // Returning false also lets the WebView carry on with the original navigation itself.
        return false;
    }
}
