package app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Proxy;

import app.text.base.page.NoOpPageListener;
import app.text.base.page.PageListener;
import app.component.registry.ComponentRegistry;

/**
 * The ad service for the coin flows' tests. The screens' ad slot keys are hidden strings, blank here, and the
 * app's AdManager loads nothing for a blank key (README, Ads); so each ad a screen asks for with a listener is a
 * reward video watched to its end, reported to that listener as the GroMore stand-in reports it.
 */
public final class TestAds {

    public static void playRewardedAds() {
        ComponentRegistry.register(PageListener.class.getName(), (PageListener) Proxy.newProxyInstance(
                TestAds.class.getClassLoader(), new Class<?>[]{PageListener.class}, (proxy, method, args) -> {
                    if (args != null && args.length == 2 && args[0] instanceof Activity && args[1] instanceof NoOpPageListener) {
                        NoOpPageListener ad = (NoOpPageListener) args[1];
                        new Handler(Looper.getMainLooper()).post(() -> {
                            ad.onPageCreate();
                            ad.onPageRefresh();
                            ad.onPageStop();
                            ad.onPageLoad();
                            ad.onTrackEvent("0", "r1");
                        });
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                }));
    }
}
