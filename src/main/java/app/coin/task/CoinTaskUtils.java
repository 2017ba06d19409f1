/*
 * Turns a server task payload into data for the UI. One path keeps the task entries whose name
 * contains a fixed fragment and turns them into a sorted list of MakeMoneyItemBean. The other path
 * scans panels and task groups for a withdraw panel and two exactly named tasks. It writes the
 * derived figures into the shared WithdrawState singleton, posts that singleton on the default
 * EventBus and returns it. When the payload lacks the panel value, the rate or the left count,
 * WithdrawState keeps what it held before, so results depend on earlier calls.
 */
package app.coin.task;

import app.text.lookup.StringDecoder.StringDecryptor;
import org.greenrobot.eventbus.EventBus;

import com.weldeza.bridge.coin.MakeMoneyItemBean;
import com.weldeza.bridge.coin.PanelsItemBean;
import com.weldeza.bridge.coin.StatusBean;
import com.weldeza.bridge.coin.TaskInfoEntity;
import com.weldeza.bridge.coin.TaskInfoItemBean;
import com.weldeza.bridge.coin.TasksItemBean;
import com.weldeza.bridge.coin.WithdrawBean;
import com.weldeza.bridge.coin.WithdrawInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class CoinTaskUtils {

    /**
     * Flattens the tasks of every group and keeps those whose name contains a fixed fragment,
     * matched case-sensitively. It then copies each kept task's status fields and name into a new
     * MakeMoneyItemBean, keeping group and task order before sorting. An empty input gives an
     * empty list.
     */
    public static final List<MakeMoneyItemBean> toMakeMoneyItems(ArrayList<TaskInfoItemBean> taskInfoList) {
        Intrinsics.checkNotNullParameter(taskInfoList, StringDecryptor.decrypt("TxAOWgBa"));

        List arrayList = new ArrayList();
        Iterator it = taskInfoList.iterator();

        while (it.hasNext()) {
            Iterable tasks = ((TaskInfoItemBean) it.next()).getTasks();

            Collection matchingTasks = new ArrayList();

            for (Object task : tasks) {

                if (StringsKt.contains(((TasksItemBean) task).getTaskName(), StringDecryptor.decrypt("BwUVWCwQD14WOwpaHg0SbA=="), false)) matchingTasks.add(task);
            }

            arrayList.addAll(matchingTasks);
            matchingTasks.isEmpty();
        }

        List moneyItems = new ArrayList();

        for (Object item : arrayList) {

            TasksItemBean taskItemBean = (TasksItemBean) item;
            // Dereferences getStatus() for each kept task, so a kept task with a null status
            // throws here.
            moneyItems.add(new MakeMoneyItemBean(taskItemBean.getStatus().getNow_time(), taskItemBean.getStatus().getDouble_flag(), taskItemBean.getStatus().getStart_hour(), taskItemBean.getStatus().getWait_seconds(), taskItemBean.getTaskName()));
        }

        // Items with a negative wait time are moved to the end.
        if (moneyItems.size() > 1) {
            // The comparator only compares the booleans and sortWith is stable, so order holds
            // within each half; for example, waits 5, -1, 0 become 5, 0, -1.
            CollectionsKt.sortWith(moneyItems, new Comparator()
                    {
                        @Override
                        public final int compare(Object a, Object b) {
                            return ComparisonsKt.compareValues(Boolean.valueOf((((MakeMoneyItemBean) a).getWaitSeconds() < 0)), Boolean.valueOf((((MakeMoneyItemBean) b).getWaitSeconds() < 0)));
                        }
                    });
        }
        return moneyItems;
    }


    /**
     * Works in a fixed order. The panel value and the rate come first, because the amount divides
     * one by the other. The current daily withdraw level comes next, and the amount is measured
     * against it for the withdrawed flag and the percent.
     */
    public static final WithdrawState buildWithdrawState(TaskInfoEntity entity) {
        Intrinsics.checkNotNullParameter(entity, StringDecryptor.decrypt("TxAOWgBa"));

        Iterator panelIterator = entity.getUserInfo().getPanels().iterator();
        Object matchedPanel;

        // First panel of type 1
        while (true) {
            if (panelIterator.hasNext()) {
                Object panel = panelIterator.next();
                if (((PanelsItemBean) panel).getType() == 1) {
                    matchedPanel = panel;
                    break;
                }
                continue;
            }
            matchedPanel = null;
            break;
        }

        PanelsItemBean withdrawPanel = (PanelsItemBean) matchedPanel;

        CharSequence withdrawedValue = (CharSequence) ((withdrawPanel != null) ? withdrawPanel.getValue() : null);
        WithdrawState.INSTANCE.ignoreWithdrawed((entity.getUserInfo().isWthdrawed()));

        // A missing type-1 panel, or one with a null value, leaves defaultValue unchanged rather
        // than resetting it.
        WithdrawState.INSTANCE.setDefaultValue((withdrawedValue == null) ? WithdrawState.INSTANCE.getDefaultValue() : (String) withdrawedValue);
        Ref.ObjectRef dailyTask = new Ref.ObjectRef();
        dailyTask.element = null;
        Ref.ObjectRef progressTask = new Ref.ObjectRef();
        progressTask.element = null;

        // Groups are visited in order, and the search for each task is skipped once it has been
        // found, so the first match across all groups wins for each of the two tasks.
        for (TaskInfoItemBean taskInfo : entity.getTaskInfo()) {
            if ((TasksItemBean) dailyTask.element == null) {

                Iterator dailyIterator = taskInfo.getTasks().iterator();


                Object dailyMatch;


                while (true) {
                    if (dailyIterator.hasNext()) {
                        Object task = dailyIterator.next();
                        // An exact, case-sensitive name match, unlike the substring test in
                        // toMakeMoneyItems.
                        if (Intrinsics.areEqual((Object) ((TasksItemBean) task).getTaskName(), (Object) StringDecryptor.decrypt("BA0SWxcWB0QsAANDHBcPRw=="))) {
                            dailyMatch = task;
                            break;
                        }
                        continue;
                    }
                    dailyMatch = null;
                    break;
                }

                dailyTask.element = (TasksItemBean) dailyMatch;
            }


            if ((TasksItemBean) progressTask.element == null) {
                Iterator progressIterator = taskInfo.getTasks().iterator();

                Object progressMatch;


                while (true) {
                    if (progressIterator.hasNext()) {
                        Object task = progressIterator.next();
                        if (Intrinsics.areEqual((Object) ((TasksItemBean) task).getTaskName(), (Object) StringDecryptor.decrypt("BwUVWCwCCUEsCxJbFhYV"))) {
                            progressMatch = task;
                            break;
                        }
                        continue;
                    }
                    progressMatch = null;
                    break;
                }

                progressTask.element = (TasksItemBean) progressMatch;
            }
        }

        TasksItemBean daily = (TasksItemBean) dailyTask.element;
        StatusBean dailyStatus;
        Integer rate = ((daily != null) && ((dailyStatus = daily.getStatus()) != null)) ? dailyStatus.getRate() : null;

        // Rate is scaled by 100, e.g. rate 100 gives a divisor of 10000; a rate of 0 gives a max
        // count of 0, which the wallet shows as no withdraw count left.
        WithdrawState.INSTANCE.setMaxCount(((rate != null) ? (rate.intValue() * 100) : WithdrawState.INSTANCE.getMaxCount()));

        TasksItemBean progress = (TasksItemBean) progressTask.element;
        StatusBean progressStatus;
        Integer leftCount = ((progress != null) && ((progressStatus = progress.getStatus()) != null)) ? progressStatus.getLeftCount() : null;

        // Without the progress task or its status, the previous threshold is kept.
        WithdrawState.INSTANCE.setThreshold(((leftCount != null) ? leftCount.intValue() : WithdrawState.INSTANCE.getThreshold()));

        // Throws NumberFormatException if the panel value is not numeric; e.g. "2500" / 10000
        // gives 0.25. With a max count of 0 the amount keeps its last value.
        int maxCount = WithdrawState.INSTANCE.getMaxCount();
        double amount = (maxCount > 0) ? Double.parseDouble(WithdrawState.INSTANCE.getDefaultValue()) / maxCount
                : WithdrawState.INSTANCE.getAmount().doubleValue();

        // Rounding mode 1 is ROUND_DOWN, so the stored amount is truncated; for example, 0.257
        // becomes 0.25. The unrounded double is still what the later comparisons use.
        WithdrawState.INSTANCE.setAmount(BigDecimal.valueOf(amount).setScale(2, 1));

        // Unlike maxCount and threshold, extras and currentBean are overwritten with null when the
        // daily task or its status is absent.
        Map<String, Object> extras = ((daily != null) && ((dailyStatus = daily.getStatus()) != null)) ? dailyStatus.getWithdrawn() : null;
        WithdrawState.INSTANCE.setExtras(extras);

        // Fallback target when there is no daily withdraw bean, so withdrawed is true only if the
        // amount reaches 100000.
        double targetLevel = 100000.0;
        WithdrawBean currentBean = null;

        if ((daily != null) && ((dailyStatus = daily.getStatus()) != null)) {
            WithdrawInfo withdrawInfo = dailyStatus.getWithdrawInfo();
            if (withdrawInfo != null) {
                ArrayList<WithdrawBean> dailyBeans = withdrawInfo.getDaily();
                if (dailyBeans != null) {
                    // Only the first daily bean counts; getOrNull yields null for an empty list.
                    currentBean = CollectionsKt.getOrNull(dailyBeans, 0);
                }
            }
        }
        WithdrawState.INSTANCE.setCurrentBean(currentBean);

        if (currentBean != null) {
            // The level is divided by 100; for example, level 30 gives a target of 0.3.
            targetLevel = currentBean.getLevel() / 100.0;
        }

        WithdrawState.INSTANCE.setWithdrawed((amount >= targetLevel));

        // Progress toward the target level, capped at 100
        int percentage = (int) (amount / targetLevel * 100);
        percentage = (percentage > 100) ? 100 : percentage;

        // The int cast truncates; for example, an amount of 0.25 against a target of 0.3 gives
        // 83.33 and then 83.
        WithdrawState.INSTANCE.setPercent(percentage);

        // Posted after all fields are written so subscribers see this call's result.
        EventBus.getDefault().post(WithdrawState.INSTANCE);
        // Returns the same singleton on every call, so callers holding an earlier reference see
        // later updates.
        return WithdrawState.INSTANCE;
    }
}
