package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;

import com.cdandroid.llprojects.R;

import app.permission.AppChromeClient;
import app.permission.AppWebViewClient;
import app.ui.info.screens.ViewIds;

/** The app's web page screen: the page at the address "url" under the title "title", with a progress bar and a loading text. */
public final class WebPageActivity extends BaseActivity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    private final SparseArray<View> viewCache = new SparseArray<>();

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebPageActivity.class).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        WebView webView = (WebView) findCachedView(ViewIds.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new AppWebViewClient(this));
        webView.setWebChromeClient(new AppChromeClient(this));
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
