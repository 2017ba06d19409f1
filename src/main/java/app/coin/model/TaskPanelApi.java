/*
 * Component contract for a task panel. Callers ask whether a task can show, load the panel for an
 * ad position, request coin tasks and open a task dialog. Loading and requesting return void, so
 * their results come back only through the Kotlin function callbacks passed in.
 */
package app.coin.model;

import android.content.Context;

import app.component.registry.Component;
import app.core.coin.task.position.AdPositionType;

import com.weldeza.bridge.coin.TaskInfoEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface TaskPanelApi extends Component {

    Class<?> getViewClass();

    long getIntervalMillis();

    void setIntervalMillis(long millis);

    boolean canShowTask(Context context);

    void setTaskListener(Function1<? super TaskInfoEntity, Unit> listener);

    boolean isTaskEnabled();

    /**
     * onReward receives a Double and a String, while the other callbacks take no arguments.
     */
    void loadTaskPanel(Context context, AdPositionType position, Function0<Unit> onLoading, Function2<? super Double, ? super String, Unit> onReward, Function0<Unit> onPosition, Function0<Unit> onError, boolean attachCanvas);

    void requestCoinTasks(Context context, Function0<Unit> onRefresh);

    boolean isReady();

    void showTaskDialog(Context context, int target);

    boolean isLoading();

    void updateCount(int amount);

    boolean hasReward();

}
