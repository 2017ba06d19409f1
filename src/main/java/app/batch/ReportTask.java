package app.batch;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import app.monitor.StatsReporter;
import app.parcel.ParcelableRule;
import app.scheduler.DefaultIntervalCheck;
import app.scheduler.DelegatingReminderScheduler;
import app.scheduler.IntervalCheck;
import base.core.info.EventTracker;
import app.text.lookup.StringDecoder;

public class ReportTask extends TaskBase {

    public Handler handler;

    public static ReportTask create() {
        return new ReportTask();
    }

    public ReportTask() {
        ShadowHandlerThread childThread = new ShadowHandlerThread(StringDecoder.StringDecryptor.decrypt("")
                , StringDecoder.StringDecryptor.decrypt(""));
        ShadowThread.setThreadName(childThread, StringDecoder.StringDecryptor.decrypt(""));
        childThread.start();
        initHandler(childThread.getLooper());
    }

    @Override
    public String getName() {
        return null;
    }

    public final IntervalCheck getPayloadProvider() {
        return new DefaultIntervalCheck();
    }

    public final void sendReport(int reason) {
        if (!EventTracker.ENABLE_ALEX.isEnable()) {
            return;
        }
        handler.removeMessages(WHAT_RPT);
        ParcelableRule parcelable = ParcelableRule.wrap(getPayloadProvider());
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringDecoder.StringDecryptor.decrypt(""), parcelable);
        bundle.putInt(StringDecoder.StringDecryptor.decrypt(""), reason);
        Message msg = handler.obtainMessage();
        msg.what = WHAT_RPT;
        msg.setData(bundle);
        handler.sendMessageDelayed(msg, 5 * 1000);
    }

    public final void initHandler(Looper looper) {
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                if (!StatsReporter.getInstance().isStarted()) {
                    return;
                }
                switch (msg.what) {
                    case WHAT_RPT:
                        new DelegatingReminderScheduler().schedule(msg.getData(), ReportTask.this);
                        break;
                }
            }
        };
    }

    @Override
    public int getPriority() {
        return TASK_THREE;
    }

    @Override
    public String getDescription() {
        return null;
    }
}
