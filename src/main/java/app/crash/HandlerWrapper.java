package app.crash;

import app.core.AppInfo;
import app.crash.sender.ReportSender;

public class HandlerWrapper {

    public static Thread.UncaughtExceptionHandler wrapWithLogging(Thread.UncaughtExceptionHandler handler) {
        if (handler instanceof LoggingHandler) {
            return handler;
        }
        return new LoggingHandler(handler);
    }

    public static Thread.UncaughtExceptionHandler wrapWithCrashHandler(Thread.UncaughtExceptionHandler handler, ReportSender component) {
        if (handler instanceof CrashHandler) {
            return handler;
        }
        return new CrashHandler(handler, component);
    }

    public static Thread.UncaughtExceptionHandler wrapWithAppInfo(Thread.UncaughtExceptionHandler handler, AppInfo appInfo) {
        if (handler instanceof UncaughtCallback) {
            return handler;
        }
        Thread.UncaughtExceptionHandler h = wrapWithLogging(handler);
        if (appInfo.isProduction()) {
            h = wrapWithCrashHandler(h, appInfo.getComponent());
        }

        return h;
    }
}
