package app.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import app.text.base.page.NoOpPageListener;
import app.text.base.page.PageListener;
import app.text.lookup.StringDecoder;
import bridge.walk.api.WalkBridge;
import kotlin.Unit;
import app.component.registry.ComponentLocator;
import app.component.registry.ComponentRegistry;

/**
 * The launcher screen: on first run the privacy agreement, then the splash ad, then the main screen. The host
 * info's {@code init(context, true)} starts it again when the app comes back from the background (the hot
 * start): then it only shows the splash ad and closes, back to the screen underneath.
 */
public final class CachedViewFragment extends BaseActivity {
    /** How long the splash may take to report before the app goes on without it. */
    public static final long SPLASH_WAIT_MILLIS = 3000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean hotStart;
    private boolean done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout splashContainer = new FrameLayout(this);
        setContentView(splashContainer);
        // The flag is put under a hidden key by the host info's init(context, flag); read under the same one.
        hotStart = getIntent().getBooleanExtra(StringDecoder.decrypt(""), false);
        if (hotStart) {
            showSplash(splashContainer);
        } else {
            ComponentLocator.getInstance(WalkBridge.class).showPrivacyDialog(this, agreed -> {
                if (agreed) {
                    showSplash(splashContainer);
                } else {
                    finish();
                }
                return Unit.INSTANCE;
            });
        }
    }

    private void showSplash(FrameLayout splashContainer) {
        // The splash reports a failed load (start), a failed show (destroy) or its close (track event).
        ComponentRegistry.get(PageListener.class).showPage(splashContainer, new NoOpPageListener() {
            @Override
            public void onPageStart() {
                goOn();
            }

            @Override
            public void onPageDestroy() {
                goOn();
            }

            @Override
            public void onTrackEvent(String eventName, String params) {
                goOn();
            }
        });
        handler.postDelayed(this::goOn, SPLASH_WAIT_MILLIS);
    }

    private void goOn() {
        if (done) {
            return;
        }
        done = true;
        handler.removeCallbacksAndMessages(null);
        if (!hotStart) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        done = true;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
