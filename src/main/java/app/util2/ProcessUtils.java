package app.util2;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;

import app.util.ArgChecker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.text.lookup.StringDecoder.StringDecryptor;

public final class ProcessUtils {

    /** Shared instance for process name lookup. */
    public static final ProcessInfo processInfo = new ProcessInfo(null);

    /** Resolves the name of the current process. */
    public static final class ProcessInfo {

        public ProcessInfo() {}

        public ProcessInfo(DefaultConstructorMarker marker) {
            this();
        }

        @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
        public final String getProcessName() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return Application.getProcessName();
            }

            String processName = readFromProcFile();
            if (processName != null) {
                return processName;
            }

            return readFromPrivateAppApi();
        }

        private String readFromProcFile() {
            BufferedReader reader = null;
            String line = null;

            try {
                File procFile = new File(StringDecryptor.decrypt("") + android.os.Process.myPid() + StringDecryptor.decrypt(""));
                reader = new BufferedReader(new FileReader(procFile));
                String firstLine = reader.readLine();
                ArgChecker.checkNotNull(firstLine, StringDecryptor.decrypt(""));
                int begin = 0;
                int end = firstLine.length() - 1;
                boolean isEnd = false;

                // Trims characters up to the space from both ends
                while (begin <= end) {
                    boolean ch = (isEnd == false ? firstLine.charAt(begin) : firstLine.charAt(end)) <= 32;

                    if (isEnd == false) {
                        if (ch == false) isEnd = true;
                        else begin++;
                    } else {
                        if (ch == true) end--;
                        else break;
                    }
                }

                line = firstLine.subSequence(begin, end + 1).toString();
                reader.close();
            } catch (Exception ex) {
                line = null;
            }

            return line;
        }

        private String readFromPrivateAppApi() {
            String processName = null;
            Class<?> appClass;

            try {
                appClass = Class.forName(
                        StringDecryptor.decrypt(""),
                        false,
                        Application.class.getClassLoader()
                );
            } catch (Throwable e) {
                appClass = null;
            }

            if (appClass == null) {
                return null;
            }

            try {
                Method method = appClass.getDeclaredMethod(
                        StringDecryptor.decrypt("")
                );
                method.setAccessible(true);
                Object result = method.invoke(null);
                if (result instanceof String) {
                    processName = (String) result;
                }
            } catch (Throwable ignored) {
            }

            return processName;
        }
    }
}
