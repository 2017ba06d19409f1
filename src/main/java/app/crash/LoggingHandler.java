package app.crash;

import androidx.annotation.NonNull;

import crash.report.CrashReporter;

public class LoggingHandler implements UncaughtCallback {

    public final Thread.UncaughtExceptionHandler delegate;

    public LoggingHandler(Thread.UncaughtExceptionHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        CrashReporter.reportException(e);

        delegate.uncaughtException(t, e);
    }
}
