/*
 * Turns a task list from the server into four integer flags that callers can test without walking
 * the nested lists. parseTaskFlags scans every task in every task group and matches each by its
 * task name; tasks with other names leave the flags unchanged.
 */
package app.task;

import android.text.TextUtils;

import com.weldeza.bridge.coin.TaskInfoEntity;
import com.weldeza.bridge.coin.TaskInfoItemBean;
import com.weldeza.bridge.coin.TasksItemBean;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TaskStatusHelper {

    public static int defaultFlag = 1;

    public static final TaskStatusHelper instance = new TaskStatusHelper();
    public static final TaskStatusHelper INSTANCE = instance;

    /**
     * 根据任务列表解析结果，1标识对应任务未完成，0标识其他情况，
     * 第一个标识新用户任务，
     * 第二个标识签到任务，
     * 第三个标识七日连续签到任务，
     * 第四个是七日连续签到任务的完成次数
     *
     * @return 解析出的四个标识
     */
    public final int[] parseTaskFlags(TaskInfoEntity taskInfoEntity) {
        Intrinsics.checkParameterIsNotNull(taskInfoEntity, "taskInfoEntity");
        // All four flags start at 0, so a list without a matching task reports that task as not
        // pending.
        int[] taskFlags = new int[]{0, 0, 0, 0};
        // getTaskInfo and each getTasks result are iterated directly, so both must be non-null.
        Iterator<TaskInfoItemBean> iterator = taskInfoEntity.getTaskInfo().iterator();
        while (iterator.hasNext()) {
            TaskInfoItemBean next = iterator.next();
            List<TasksItemBean> tasks = next.getTasks();
            for (TasksItemBean tasksItemBean : tasks) {
                //区分新手
                if (TextUtils.equals(tasksItemBean.getTaskName(), "task_new_user") && tasksItemBean.getStatus().getCompleted() == 0) {
                    // Flags are only ever set to 1 and never cleared, so a single pending entry
                    // among duplicates is enough.
                    taskFlags[0] = 1;
                } else if (TextUtils.equals(tasksItemBean.getTaskName(), "signin1") && tasksItemBean.getStatus().getCompleted() == 0) {
                    //区分签到
                    taskFlags[1] = 1;
                } else if (TextUtils.equals(tasksItemBean.getTaskName(), "task_7days")) {
                    //区分连续签到
                    taskFlags[3] = tasksItemBean.getStatus().getDone();
                    // The done count above is copied whether or not the task is completed; when
                    // several task_7days entries appear, the last one scanned sets it.
                    if (tasksItemBean.getStatus().getCompleted() == 0) {
                        //连续签到未完成标识
                        taskFlags[2] = 1;
                    }
                }
            }
        }
        // Example: signin1 with completed 0 plus task_7days with done 3 and completed 0 gives [0,
        // 1, 1, 3].
        return taskFlags;
    }
}
