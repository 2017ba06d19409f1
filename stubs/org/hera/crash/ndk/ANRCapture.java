package org.hera.crash.ndk;

/**
 * Stand-in for the native ANR capture of the hera crash SDK (native code, not served by any registry). There is
 * no native signal to hook in the JVM, so starting it does nothing; CrashReporter calls it only on Android 6 and
 * older anyway.
 */
public final class ANRCapture {

    public static void nativeInit() {
    }
}
