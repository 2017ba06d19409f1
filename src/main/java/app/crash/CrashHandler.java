package app.crash;

import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import app.crash.sender.ReportPayload;
import app.crash.sender.ReportSender;
import app.text.lookup.StringDecoder;

public class CrashHandler implements UncaughtCallback {

    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final ReportSender component;

    public CrashHandler(Thread.UncaughtExceptionHandler defaultHandler, ReportSender component) {
        this.defaultHandler = defaultHandler;
        this.component = component;
    }

    @NonNull
    public static String nullToEmpty(@Nullable String s) {
        return s == null ? "" : s;
    }

    public static ReportPayload buildReport(@NonNull Thread thread, @NonNull Throwable throwable, boolean isMainThread) {
        String className = null;
        Class<? extends Throwable> clazz = throwable.getClass();
        if (clazz != null) {
            className = clazz.getName();
        }

        String message = throwable.getMessage();

        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        String stackTrace = stringWriter.toString();

        String threadName = thread.getName();
        List<String> messages = new ArrayList<>();
        List<String> causeClassNames = new ArrayList<>();

        int traverseCount = 0;
        Throwable current = throwable;
        while (current != null && traverseCount <= 10) {
            traverseCount++;
            messages.add(current.getMessage());

            Class<? extends Throwable> cls = current.getClass();
            if (cls != null) {
                String nm = cls.getName();
                if (nm != null) {
                    causeClassNames.add(nm);
                }
            }

            current = current.getCause();
        }

        return new CrashInfo(
                nullToEmpty(message),
                nullToEmpty(className),
                nullToEmpty(stackTrace),
                nullToEmpty(threadName),
                isMainThread,
                messages,
                causeClassNames
        );
    }

    public static class CrashInfo implements ReportPayload {
        public final String message;
        public final String className;
        public final String stackTrace;
        public final String threadName;
        public final boolean isMainThread;
        public final List<String> messages;
        public final List<String> causeClassNames;

        public CrashInfo(String message, String className, String stackTrace, String threadName, boolean isMainThread, List<String> messages, List<String> causeClassNames) {
            this.message = message;
            this.className = className;
            this.stackTrace = stackTrace;
            this.threadName = threadName;
            this.isMainThread = isMainThread;
            this.messages = messages;
            this.causeClassNames = causeClassNames;
        }

        @Override
        public @NonNull
        List<String> getMessages() {
            return causeClassNames;
        }

        @Override
        public String toString() {
            return StringDecoder.StringDecryptor.decrypt("") + message + '\'' +
                    StringDecoder.StringDecryptor.decrypt("") + className + '\'' +
                    StringDecoder.StringDecryptor.decrypt("") + stackTrace + '\'' +
                    StringDecoder.StringDecryptor.decrypt("") + threadName + '\'' +
                    StringDecoder.StringDecryptor.decrypt("") + isMainThread +
                    StringDecoder.StringDecryptor.decrypt("") + messages +
                    StringDecoder.StringDecryptor.decrypt("") + causeClassNames +
                    '}';
        }
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        boolean isMainThread = Looper.getMainLooper().getThread() == thread;
        ReportPayload report = buildReport(thread, throwable, isMainThread);

        if (this.component.isReportable(report)) {

            Log.w(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt("") + throwable, throwable);

            app.cachefiles.CrashHandler.reportException(throwable);

            System.exit(0);
        } else {

            Log.v(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt("") + throwable);
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
