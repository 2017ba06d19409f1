/*
 * Base for a single ad placement: subclasses supply isReady and loadAd, and this class holds the
 * host container, activity, state flags, placement identifiers and one shared event reporter. Two
 * lookup tables turn a numeric scene code into an integer code, or a platform name and scene code
 * into a short string code, and several aliases expose the same two lookups. withTask stores a
 * page listener on the reporter, and notifyRewarded later fires that listener's onPageLoad.
 * destroy empties the container and releases the container and activity references.
 */
package ads.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.reward.RewardItem;

import java.util.Locale;

import app.text.base.page.NoOpPageListener;

public abstract class AdInstance {
    public ViewGroup container;
    public Activity activity;
    public boolean loading;
    /**
     * Defaults to true, unlike the other flags, which start false.
     */
    public boolean autoShow = true;
    public boolean shown;
    public boolean reuse;
    // One reporter, under the names the ad classes use.
    public final AdEventReporter reporter = new AdEventReporter(), holder = reporter, eventReporter = reporter;
    public String placementId;
    public String key;
    public int style;

    /**
     * Maps a scene code through a fixed table: 1 gives 4, 2 and 6 both give 1, 4 gives 5, 7 gives
     * 0 and 8 gives 6. Any other value, such as 3, gives null, so callers must check before
     * unboxing.
     */
    public final Integer mapSceneCode(int sceneCode) {
        int code;
        if (sceneCode == 1) {
            code = 4;
        } else if (sceneCode == 2 || sceneCode == 6) {
            code = 1;
        } else if (sceneCode == 4) {
            code = 5;
        } else if (sceneCode == 7) {
            code = 0;
        } else {
            // Only scene 8 has a code among the remaining values; every other input comes back as
            // null here.
            return (sceneCode == 8) ? 6 : null;
        }

        return code;
    }

    /**
     * Lowercases the platform with the root locale so matching does not depend on the device
     * language, then picks from the table for the scene. For example, "GDT" with scene 4 becomes
     * "gdt" and returns "txr". A null platform, an unlisted platform or an unlisted scene all
     * return null.
     */
    public final String getPlatformCode(String platform, int sceneCode) {
        String platformLower = null;
        if (platform != null) {
            platformLower = platform.toLowerCase(Locale.ROOT);
        }
        String platformLower2 = platformLower;

        String str = null;
        if (sceneCode == 1) {
            if (platformLower2 != null) {
                switch (platformLower2) {
                    case "YLH":
                    case "ylh":
                    case "gdt":
                        str = "txs";
                        break;
                    case "baidu":
                        str = "bds";
                        break;
                    case "pangle":
                        str = "pls";
                        break;
                    case "ks":
                        str = "kws";
                        break;
                }
                return str;
            }
        } else if (sceneCode == 2) {
            if (platformLower2 != null) {
                switch (platformLower2) {
                    case "YLH":
                    case "ylh":
                    case "gdt":
                        str = "tx1";
                        break;
                    case "baidu":
                        str = "bd1";
                        break;
                    case "pangle":
                        // Scenes 2 and 6 share every code except pangle's, which is "plnhv" here
                        // and "pl1" for scene 6.
                        str = "plnhv";
                        break;
                    case "ks":
                        str = "kw1";
                        break;
                }
                return str;
            }
        } else if (sceneCode == 4) {
            if (platformLower2 != null) {
                switch (platformLower2) {
                    case "YLH":
                    case "ylh":
                    case "gdt":
                        str = "txr";
                        break;
                    case "baidu":
                        str = "bdr";
                        break;
                    case "pangle":
                        str = "plr";
                        break;
                    case "ks":
                        str = "kwr";
                        break;
                }
                return str;
            }
        } else if (sceneCode == 6) {
            if (platformLower2 != null) {
                switch (platformLower2) {
                    case "YLH":
                    case "ylh":
                    case "gdt":
                        str = "tx1";
                        break;
                    case "baidu":
                        str = "bd1";
                        break;
                    case "pangle":
                        str = "pl1";
                        break;
                    case "ks":
                        str = "kw1";
                        break;
                }
                return str;
            }
        } else if (sceneCode == 7) {
            if (platformLower2 != null) {
                switch (platformLower2) {
                    case "YLH":
                    case "ylh":
                    case "gdt":
                        str = "txne";
                        break;
                    case "baidu":
                        str = "bdne";
                        break;
                    case "pangle":
                        str = "plnf";
                        break;
                    case "ks":
                        str = "kwne";
                        break;
                }
                return str;
            }
        } else if (sceneCode == 8 && platformLower2 != null) {
            switch (platformLower2) {
                case "YLH":
                case "ylh":
                case "gdt":
                    str = "txfv";
                    break;
                case "baidu":
                    str = "bdfv";
                    break;
                case "pangle":
                    str = "plfv";
                    break;
                case "ks":
                    str = "kwfv";
                    break;
            }
            return str;
        }
        return null;
    }

    // The two codes above, under the names the ad classes call them by.
    public final String formatAdnName(String platform, int sceneCode) { return getPlatformCode(platform, sceneCode); }
    public final String truncate(String platform, int sceneCode) { return getPlatformCode(platform, sceneCode); }
    public final Integer networkCode(int sceneCode) { return mapSceneCode(sceneCode); }
    public final Integer adTypeCode(int sceneCode) { return mapSceneCode(sceneCode); }
    public final Integer getAdnCode(int sceneCode) { return mapSceneCode(sceneCode); }
    public final Integer toInteger(int sceneCode) { return mapSceneCode(sceneCode); }

    public abstract boolean isReady();

    public abstract void loadAd();

    /**
     * Empties the container before dropping the reference, so the ad views are detached from it.
     * The loading, shown and reuse flags are left unchanged, so a reused instance keeps its
     * earlier state.
     */
    public void destroy() {
        if (container != null) {
            container.removeAllViews();
        }
        container = null;
        activity = null;
    }

    /**
     * Sets the listener on the shared reporter, which reporter and eventReporter also name, and
     * returns this so the call can be chained. A second call replaces the earlier listener, and
     * passing null clears it.
     */
    public final AdInstance withTask(NoOpPageListener task) {
        if (this.holder != null) {
            this.holder.listener = task;
        }
        return this;
    }

    /**
     * The reward item is not read; a reward only triggers onPageLoad on the listener stored by
     * withTask, and nothing happens if none was set.
     */
    public final void notifyRewarded(RewardItem item) {
        NoOpPageListener listener;
        if (this.holder != null && (listener = this.holder.listener) != null) {
            listener.onPageLoad();
        }
    }
}
