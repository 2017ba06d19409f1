/*
 * Keeps one ad object per string key in a shared static map, and creates, loads, queries and tears
 * down those ads. parseKey turns a caller's key into a placement id and a numeric type by reading
 * a "type_placementId" value from config, falling back to AdConfigHolder.configMap. display and
 * show then either build a new ad of that type through createAd and load it, or reconfigure and
 * reload the one already stored. isReady and destroy look up the same map, and destroy drops the
 * entry so a later call builds the ad again. Native ads of type 7 are also registered with the
 * activityHolder tracker under their activity.
 */
package ads.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.control.keys.ConfigFacade;

import app.text.base.page.NoOpPageListener;

import app.text.base.lifecycle.ActivityStack;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Singleton whose state is all static, so every caller shares the same map and tracker.
 */
public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();
    /**
     * Entries are added only by createAd and removed only by destroy; a key's presence is what
     * decides between building and reloading.
     */
    public static final HashMap<String, AdInstance> ads = new HashMap<>();
    /**
     * May be null. show reads its current activity, and createAd and display register native ads
     * in its trackers map when it and that map exist.
     */
    public static ActivityLifecycleTracker activityHolder;

    /**
     * Picks the controller by style: 1 splash, 2 interstitial, 4 reward video, 5 banner, 6
     * interstitial adapter, 7 native, 8 full video. Any other value, 3 included, returns null and
     * stores nothing. Each branch copies the key, activity and placement id, and attaches the
     * callback only when the ad already has a reporter.
     */
    public final AdInstance createAd(boolean immediate, Activity activity, String key, String placementId, int style, ViewGroup container, boolean autoShow, boolean styleParam, NoOpPageListener interactionCallback, int style2) {
        AdInstance ad;
        AdEventReporter reporter;
        switch (style) {
            case 1:
                ad = new SplashAdController();
                ad.key = key;
                ad.activity = activity;
                ad.placementId = placementId;
                ad.container = container;
                reporter = ad.reporter;
                if (reporter != null) {
                    reporter.listener = interactionCallback;
                }
                // Only the splash branch takes the reuse flag, and only styles 1, 5 and 7 receive
                // the container.
                ad.reuse = styleParam;
                ad.autoShow = autoShow;
                break;
            case 2:
                ad = new InterstitialAdController();
                ad.key = key;
                ad.activity = activity;
                ad.placementId = placementId;
                reporter = ad.reporter;
                if (reporter != null) {
                    reporter.listener = interactionCallback;
                }
                break;
            case 4:
                ad = new RewardVideoAd();
                ad.key = key;
                ad.activity = activity;
                ad.placementId = placementId;
                ad.autoShow = autoShow;
                // The ad's own style is fixed to 1 here and for full video, whatever style
                // argument was passed.
                ad.style = 1;
                reporter = ad.reporter;
                if (reporter != null) {
                    reporter.listener = interactionCallback;
                }
                break;
            case 5:
                ad = new BannerAdManager();
                ad.key = key;
                ad.activity = activity;
                ad.placementId = placementId;
                ad.container = container;
                ad.autoShow = autoShow;
                reporter = ad.reporter;
                if (reporter != null) {
                    reporter.listener = interactionCallback;
                }
                break;
            case 6:
                ad = new InterstitialAdAdapter();
                ad.key = key;
                ad.activity = activity;
                ad.placementId = placementId;
                ad.autoShow = autoShow;
                reporter = ad.reporter;
                if (reporter != null) {
                    reporter.listener = interactionCallback;
                }
                break;
            case 7:
                ad = new GromoreNativeAd();
                ad.key = key;
                ad.activity = activity;
                ad.placementId = placementId;
                ad.container = container;
                ad.autoShow = autoShow;
                reporter = ad.reporter;
                if (reporter != null) {
                    reporter.listener = interactionCallback;
                }
                ActivityLifecycleTracker tracker = activityHolder;
                // Registration is skipped on the immediate path (show), or when there is no
                // activity, tracker or trackers map.
                if (!(immediate || activity == null || tracker == null || tracker.trackers == null)) {
                    tracker.trackers.put(activity, (GromoreNativeAd) ad);
                }
                break;
            case 8:
                ad = new FullVideoAd();
                ad.key = key;
                ad.activity = activity;
                ad.placementId = placementId;
                ad.autoShow = autoShow;
                ad.style = 1;
                reporter = ad.reporter;
                if (reporter != null) {
                    reporter.listener = interactionCallback;
                }
                break;
            default:
                ad = null;
                break;
        }
        if (ad != null) {
            // A new ad replaces any entry already stored under the same key.
            ads.put(key, ad);
        }
        return ad;
    }

    /**
     * Resolves the configured "type_placementId" value of a key into (placementId, type).
     */
    public final Pair<String, Integer> parseKey(String key) {
        String str;
        CharSequence value;
        // A null slot id is treated as empty, and an empty one skips the config lookup entirely.
        String key2 = SlotIdUtils.getSlotId(key, true);
        if (key2 == null) {
            key2 = "";
        }
        if (key2.length() == 0) {
            str = "";
        } else {
            str = ConfigFacade.INSTANCE.getString("ads_ids.prop", key2, null);
        }
        CharSequence value3 = str;
        boolean isValueEmpty = value3 == null || value3.length() == 0;
        // The fallback map is consulted under the original key, not the slot id, and only when
        // config gave nothing.
        if (isValueEmpty) {
            Map<String, String> map = AdConfigHolder.configMap;
            boolean containsKey = map != null ? map.containsKey(key) : false;
            if (containsKey) {
                Map<String, String> map2 = AdConfigHolder.configMap;
                if (map2 != null) {
                    value = map2.get(key);
                    if (value == null) {
                        value = "";
                    }
                    value3 = value;
                } else {
                    value3 = "";
                }
            }
        }
        if (value3 == null || value3.length() == 0) {
            return null;
        }
        // Kotlin split with limit 0 splits on every underscore; for "4_abc" the parts are
        // ["4","abc"] and the result is ("abc", 4). For "4_a_b" the text after the second
        // underscore is dropped, giving ("a", 4).
        List<String> parts = StringsKt.split(value3, new String[]{"_"}, false, 0);
        if (!(parts.size() >= 2)) {
            return null;
        }
        // A non-numeric prefix leaves -1, so it is rejected together with zero and negative types.
        int intOrNull = -1;
        try {
            intOrNull = Integer.parseInt((String) parts.get(0));
        } catch (Exception e) {
        }
        if (intOrNull < 1) {
            return null;
        }
        // A value such as "4_" splits into ["4",""] and is rejected here.
        if (parts.get(1).length() == 0) {
            return null;
        }
        return new Pair<>(parts.get(1), Integer.valueOf(intOrNull));
    }

    /**
     * Preloads without showing. A stored ad has withTask(null) called and autoShow cleared before
     * reloading. Otherwise a new ad is built with immediate true, autoShow and reuse false and no
     * listener, so native ads are not registered with the tracker.
     */
    public final void show(String str, ViewGroup viewGroup, int i) {
        String slotId = str;
        Intrinsics.checkNotNullParameter(slotId, "key");
        if (slotId.length() != 0) {
            if (!ads.containsKey(slotId) || ads.get(slotId) == null) {
                Pair keyResult = parseKey(str);
                if (keyResult != null) {
                    String placementId = (String) keyResult.getFirst();
                    Integer num = (Integer) keyResult.getSecond();
                    if (placementId != null && placementId.length() != 0) {
                        int type1 = num.intValue();
                        // Type 3 passes this range check but createAd returns null for it, so
                        // nothing is loaded.
                        if (type1 >= 1 && type1 <= 8) {
                            ActivityLifecycleTracker tracker = activityHolder;
                            // Prefers the tracker's activity, then the top of the activity stack;
                            // the result may still be null.
                            Activity activity = tracker != null ? tracker.getActivity() : null;
                            if (activity == null) {
                                activity = ActivityStack.companion.getInstance().getTopActivity();
                            }
                            AdInstance ad = createAd(true, activity, slotId, placementId, type1, viewGroup, false, false, null, i);
                            if (ad != null) {
                                ad.loadAd();
                            }
                        }
                    }
                }
            } else {
                AdInstance ad2 = ads.get(slotId);
                if (ad2 != null) {
                    ad2.withTask(null);
                    ad2.autoShow = false;
                    ad2.loadAd();
                    return;
                }
            }
        }
    }

    /**
     * Returns false for an unknown key or a null entry; otherwise the ad decides.
     */
    public final boolean isReady(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (!ads.containsKey(key)) {
            return false;
        }
        AdInstance ad = ads.get(key);
        if (ad != null) {
            return ad.isReady();
        }
        return false;
    }

    /**
     * The entry is removed even when its value is null, so the key no longer counts as present.
     */
    public final void destroy(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (ads.containsKey(key)) {
            AdInstance ad = ads.get(key);
            if (ad != null) {
                ad.destroy();
            }
            ads.remove(key);
        }
    }

    // Default-argument bridge: bits of i2 mark the arguments that take their defaults.
    public static void display(AdManager adManager, Activity activity, String str, ViewGroup viewGroup, boolean z, boolean option, int i, NoOpPageListener listener, int i2) {
        // Bit 4 clears the container, 8 sets autoShow true, 16 clears reuse, 32 sets style 0 and
        // 64 clears the listener; activity and key have no bit and are always used as given. For
        // example i2 = 12 gives a null container and autoShow true.
        if ((i2 & 4) != 0) {
            viewGroup = null;
        }
        if ((i2 & 8) != 0) {
            z = true;
        }
        if ((i2 & 16) != 0) {
            option = false;
        }
        if ((i2 & 32) != 0) {
            i = 0;
        }
        if ((i2 & 64) != 0) {
            listener = (NoOpPageListener) null;
        }
        // Throwing null raises a NullPointerException when no manager is supplied.
        if (adManager == null) {
            throw null;
        }
        String slotKey = str;
        Intrinsics.checkNotNullParameter(slotKey, "key");
        if (slotKey.length() != 0) {
            ViewGroup viewGroup2 = viewGroup;
            boolean autoShow = z;
            boolean option2 = option;
            int style = i;
            NoOpPageListener listener2 = listener;
            // New ads here use immediate false, so a native ad with an activity is registered with
            // the tracker.
            if (!ads.containsKey(slotKey) || ads.get(slotKey) == null) {
                Pair keyResult = adManager.parseKey(slotKey);
                if (keyResult != null) {
                    String placementId = (String) keyResult.getFirst();
                    Integer num = (Integer) keyResult.getSecond();
                    if (placementId != null && placementId.length() != 0) {
                        if (num.intValue() >= 1 && num.intValue() <= 8) {
                            AdInstance ad = adManager.createAd(false, activity, slotKey, placementId, num.intValue(), viewGroup2, autoShow, option2, listener2, style);
                            if (ad != null) {
                                ad.loadAd();
                            }
                        }
                    }
                }
            } else {
                // A stored ad takes the new listener, reuse flag, activity and container, and
                // autoShow is forced true whatever z was.
                AdInstance ad2 = ads.get(slotKey);
                if (ad2 != null) {
                    AdEventReporter reporter = ad2.reporter;
                    if (reporter != null) {
                        reporter.listener = listener2;
                    }
                    ad2.reuse = option2;
                    ad2.activity = activity;
                    ad2.container = viewGroup2;
                    ad2.autoShow = true;
                    // Re-registers a native ad under the new activity so the tracker follows where
                    // it is now shown.
                    if ((ad2 instanceof GromoreNativeAd) && activity != null) {
                        ActivityLifecycleTracker tracker = activityHolder;
                        if (!(tracker == null || tracker.trackers == null)) {
                            tracker.trackers.put(activity, (GromoreNativeAd) ad2);
                        }
                    }
                    ad2.loadAd();
                }
            }
        }
    }

    // Default-argument bridge: bits of i2 mark the arguments that take their defaults.
    public static void showAd(AdManager adManager, String str, ViewGroup viewGroup, int i, int i2) {
        // For example i2 = 6 resets both, so the call becomes show(str, null, 0).
        if ((i2 & 2) != 0) {
            viewGroup = null;
        }
        if ((i2 & 4) != 0) {
            i = 0;
        }
        adManager.show(str, viewGroup, i);
    }
}
