/*
 * No-argument action that logs a show event, derives a task type from the fragment's current task
 * info and submits a sign relation through the registered SignRelationView. It reads the number
 * and text from the shared holders at call time, so the values last stored there are the ones
 * submitted. The callback passed along hands the returned bean to the fragment's
 * measureClaimReward.
 */
package app.task;

import com.weldeza.bridge.coin.SignRelationTaskBean;
import com.weldeza.bridge.coin.TaskInfoEntity;

import analytics.events.EventLogger;
import app.coin.task.SignRelationView;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.component.registry.ComponentLocator;

public final class TaskLoader extends Lambda<Unit> implements Function0<Unit> {

    public final HomeCoinFragment fragment;
    public final Ref.DoubleRef valueRef;
    public final Ref.ObjectRef<String> textRef;

    public TaskLoader(HomeCoinFragment fragment, Ref.DoubleRef valueRef, Ref.ObjectRef<String> textRef){
        super(0);
        this.fragment = fragment;
        this.valueRef = valueRef;
        this.textRef = textRef;
    }

    @Override
    public Unit invoke() {
        load();
        return Unit.INSTANCE;
    }

    public final void load() {
        EventLogger.logEvent$default("nu_pkg_sp_show", null, null, null, null, null, null, null, null, null, null, 2046, null);
        TaskInfoEntity currentTaskInfo = fragment.getTaskInfoEntity();

            // Only the first flag decides the type; null task info, null flags or an empty array
            // all leave taskFlag at 0. For flags {3, 0}, taskFlag is 3 and the type is
            // "task_new_user".
            int[] taskFlags = currentTaskInfo != null ? (TaskStatusHelper.instance.parseTaskFlags((TaskInfoEntity) currentTaskInfo)) : null;
            int taskFlag = 0;
            if (taskFlags != null) {
                Integer firstFlag = ArraysKt.getOrNull(taskFlags, 0);
                if (firstFlag != null) {
                    taskFlag = firstFlag;
                }
            }

            SignRelationView signRelationView = ((SignRelationView) ComponentLocator.instance.get(SignRelationView.class));
            // The holders are read once here, so later writes to them do not affect this
            // submission.
            double value = valueRef.element;
            String reason = textRef.element;
            Function1 callback;
            String taskType;
            // The branches differ only in the type string; both callbacks call measureClaimReward.
            if(taskFlag == 0)
            {
                callback = new Function1(){
                    public Object invoke(Object context) {
                        fragment.measureClaimReward((SignRelationTaskBean) context);
                        return Unit.INSTANCE;
                    }
                };
                taskType = "task_for_others";
            }else
            {
                callback = new Function1(){
                    public Object invoke(Object context) {
                        fragment.measureClaimReward((SignRelationTaskBean) context);
                        return Unit.INSTANCE;
                    }
                };
                taskType = "task_new_user";
            }
            signRelationView.submitSignRelation(taskType, value, reason, callback);
        }

    }
