package app.netmonitor;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import app.common.ProcessNameResolver;
import app.info.storage.AppSession;
import app.text.lookup.StringDecoder;
import app.analytics.report.IoUtils;

public class EventCounter implements Handler.Callback {
    public static final String storeFileName = ProcessNameResolver.getProcessName() + StringDecoder.StringDecryptor.decrypt("");
    public static final Properties counters = new Properties();
    public static Handler handler;
    public static boolean initialized;
    public final Context context;
    public int pendingWrites;

    public EventCounter(Context context) {
        this.context = context;
    }

    public static void scheduleFlush() {
        if (handler == null) {
            return;
        }
        handler.removeMessages(3);
        handler.sendEmptyMessageDelayed(3, 3000L);
    }

    public static void init(final Context context, final Looper looper) {
        if (initialized) {
            return;
        }
        initialized = true;
        handler = new Handler(looper, new EventCounter(context));
        FileInputStream s = null;
        try {
            s = context.openFileInput(EventCounter.storeFileName);
            if (s != null) {
                EventCounter.counters.load(s);
            } else {
                EventReporter.reportEvent(22);
            }
        } catch (IOException ignored) {
        } catch (IllegalArgumentException e) {
            if (e.getMessage() != null && e.getMessage().contains(StringDecoder.StringDecryptor.decrypt(""))) {
                context.deleteFile(EventCounter.storeFileName);
                EventReporter.reportEvent(21);
            }
        } finally {
            if (s != null) {
                IoUtils.StreamUtil.closeQuietly(s);
            }
        }
    }

    public static void countEvent(final String name) {
        if (handler == null) {
            return;
        }
        handler.sendMessage(handler.obtainMessage(1, name));
    }

    @Override
    public boolean handleMessage(final Message msg) {
        switch (msg.what) {
            case 1:
                final String s = (String) msg.obj;
                final String key = StringDecoder.StringDecryptor.decrypt("") + s;
                int count = 0;
                try {
                    final String property = EventCounter.counters.getProperty(key, StringDecoder.StringDecryptor.decrypt(""));
                    count = Integer.parseInt(property);
                } catch (NumberFormatException ignored) {
                }
                EventCounter.counters.setProperty(key, String.valueOf(count + 1));
                ++this.pendingWrites;
                handler.removeMessages(2);
                if (this.pendingWrites < 10) {
                    handler.sendEmptyMessageDelayed(2, 3000L);
                } else {
                    handler.sendMessageAtFrontOfQueue(handler.obtainMessage(2));
                }
                return false;
            case 2:
                FileOutputStream out = null;
                try {
                    out = this.context.openFileOutput(EventCounter.storeFileName, 0);
                    if (out != null) {
                        EventCounter.counters.store(out, null);
                        this.pendingWrites = 0;
                    }
                } catch (AssertionError ignored) {
                } catch (Exception ignored) {
                } finally {
                    if (out != null) {
                        IoUtils.StreamUtil.closeQuietly(out);
                    }
                }
                return false;
            case 3:
                for (final Enumeration<Object> keys = EventCounter.counters.keys(); keys.hasMoreElements(); ) {
                    final String propertyKey = (String) keys.nextElement();
                    if (propertyKey.startsWith(StringDecoder.StringDecryptor.decrypt(""))) {
                        final String eventName = propertyKey.substring(StringDecoder.StringDecryptor.decrypt("").length());
                        int storedCount = 0;
                        try {
                            final String storedValue = EventCounter.counters.getProperty(propertyKey, StringDecoder.StringDecryptor.decrypt(""));
                            storedCount = Integer.parseInt(storedValue);
                        } catch (NumberFormatException ignored) {
                        }
                        if (storedCount > 0) {
                            final Bundle bundle = new Bundle();
                            bundle.putString(StringDecoder.StringDecryptor.decrypt(""), eventName);
                            bundle.putInt(StringDecoder.StringDecryptor.decrypt(""), storedCount);
                            try {
                                Thread.sleep(1L);
                            } catch (InterruptedException e) {
                            }
                            EventReporter.getService().reportEventWithBundle(67297397, bundle);
                        }
                    }
                }
                AppSession.setInstallTime(System.currentTimeMillis());
                EventCounter.counters.clear();
                handler.sendEmptyMessage(2);
                return false;
            default:
                return false;
        }
    }
}
