/*
 * Component contract for a walking feature. It supplies a home fragment, opens pages, covers
 * login, config, privacy and account lookups, and reports steps and workouts. Asynchronous results
 * come back through Kotlin function callbacks rather than return values.
 */
package bridge.walk.api;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.weldeza.bridge.mine.bean.AccountInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.component.registry.Component;

public interface WalkBridge extends Component {

    Fragment getHomeFragment();

    void openPage(Context context);

    void openEntry(Context context);

    boolean isLogin();

    void initialize(Context context);

    String encryptParam(Context context, String seed);

    void fetchConfig(Context context, Function1<? super Boolean, Unit> callback);

    void showPrivacyDialog(Activity activity, Function1<? super Boolean, Unit> callback);

    void loadAccountInfo(boolean forceRefresh, Function1<? super AccountInfo, Unit> callback);

    /**
     * The callback receives two Integer values for the given package name.
     */
    void queryRank(String packageName, Function2<? super Integer, ? super Integer, Unit> callback);

    /**
     * Sends two step counts and a distance in kilometres, tagged with a source string. The
     * callback receives a Boolean result.
     */
    void reportSteps(Context context,
                     int dailySteps,
                     int todaySteps,
                     double distanceKm,
                     String source,
                     Function1<? super Boolean, Unit> callback);

    /**
     * Sends a duration in minutes, a rep count and calories, along with source and package
     * strings. The callback receives a Boolean result.
     */
    void reportWorkout(Context context,
                       int durationMinutes,
                       int repCount,
                       double calories,
                       String source,
                       String packageName,
                       Function1<? super Boolean, Unit> callback);

    void refresh();
}
