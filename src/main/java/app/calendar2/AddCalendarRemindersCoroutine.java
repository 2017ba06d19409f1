/*
 * Runs the weekly calendar-reminder write as a coroutine body that
 * CalendarHelper.addCalendarReminders launches on the IO dispatcher. invokeSuspend returns at once
 * if fewer than seven days have passed since the stored "last_write_calendar_time". Otherwise it
 * adds four one-hour events for today, at 09:00, 12:00, 18:00 and 21:00, through
 * CalendarWriter.addReminderEvent, and each title embeds the user id. CalendarWriter sets that
 * timestamp after its first successful reminder insert. create and invoke each build a fresh
 * instance holding the same Context, and the body never suspends.
 */
package app.calendar2;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.util2.date.DateFormatter;
import app.storage2.MmkvStore;
import app.device.ids.AppContext;

@DebugMetadata(c = "com.weldeza.stepcount.makemoney.calendar.CalendarHelper$Companion$addCalendar$1", f = "CalendarHelper.kt", l = {}, m = "invokeSuspend")
public final class AddCalendarRemindersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Passed to every addReminderEvent call, which then switches to the application context.
    public final Context context;

    public AddCalendarRemindersCoroutine(Context context, Continuation<? super AddCalendarRemindersCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AddCalendarRemindersCoroutine(this.context, (Continuation) completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Continuation completion = (Continuation) p2;
        // Builds a new instance per call, so no coroutine state is shared between runs.
        return new AddCalendarRemindersCoroutine(this.context, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(result);
        // Reminders are written at most once a week
        if (System.currentTimeMillis() - MmkvStore.accessor
            .getLong("last_write_calendar_time") < 7 * 24 * 60 * 60 * 1000) {
            return Unit.INSTANCE;
        }
        String curTime = DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        Intrinsics.checkNotNullExpressionValue(curTime, "curTime");
        // Splitting "yyyy-MM-dd HH:mm:ss" on the space leaves the date in element 0, and each slot
        // time is appended to that date.
        List ltime = StringsKt.split(curTime, new String[]{" "}, false, 0);
        String firstTime = ltime.get(0) + " 09:00:00";
        // DateFormatter.parse turns the date and slot text back into epoch millis for the event
        // start. The 09:00 event is written first, so its start time is the likeliest one to be
        // stored.
        CalendarHelper.CalendarWriter.addReminderEvent(CalendarHelper.writer, this.context, "09:00 - 09:59 <" + AppContext.getUserId() +">" + " 抢红包，马上开始，点开app开启赚钱！", DateFormatter.parse(firstTime));
        String secondTime = ltime.get(0) + " 12:00:00";
        CalendarHelper.CalendarWriter.addReminderEvent(CalendarHelper.writer, this.context, "12:00 - 12:59 <" + AppContext.getUserId() +">" + " 午饭打卡领红包！最高可赚66元！", DateFormatter.parse(secondTime));
        String thirdTime = ltime.get(0) + " 18:00:00";
        CalendarHelper.CalendarWriter.addReminderEvent(CalendarHelper.writer, this.context, "18:00 - 18:59 <" + AppContext.getUserId() +">" + " 晚饭打卡领红包！最高可赚88元！", DateFormatter.parse(thirdTime));
        String forthTime = ltime.get(0) + " 21:00:00";
        CalendarHelper.CalendarWriter.addReminderEvent(CalendarHelper.writer, this.context, "21:00 - 21:59 <" + AppContext.getUserId() +">" + " 今日最后一次红包翻倍 点开app开启赚钱！", DateFormatter.parse(forthTime));
        return Unit.INSTANCE;
    }
}
