package app.crash;

public interface UncaughtCallback extends Thread.UncaughtExceptionHandler {
}
