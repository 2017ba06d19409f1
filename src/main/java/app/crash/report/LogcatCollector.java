package app.crash.report;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.text.lookup.StringDecoder.StringDecryptor;
import crash.report.BaseCrashHandler;
import crash.report.CrashReport;

public class LogcatCollector extends BaseCrashHandler {

    @Override
    public void handleCrash(CrashReport crashReport, Thread t, Throwable e) {
        List<String> commandLine = new ArrayList<>();
        commandLine.add(StringDecryptor.decrypt(""));
        commandLine.add(StringDecryptor.decrypt(""));
        commandLine.add(StringDecryptor.decrypt(""));
        commandLine.add(StringDecryptor.decrypt(""));
        commandLine.add(StringDecryptor.decrypt(""));
        commandLine.add(StringDecryptor.decrypt(""));

        try {
            Process logcatProcess = Runtime.getRuntime().exec(commandLine.toArray(new String[commandLine.size()]));
            InputStream logcatOutput = logcatProcess.getInputStream();
            crashReport.getMemoryStore().putFile(StringDecryptor.decrypt(""), logcatOutput);
        } catch (Throwable ignored) {
        }
    }
}
