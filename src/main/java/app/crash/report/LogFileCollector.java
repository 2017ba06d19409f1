package app.crash.report;

import android.content.Context;

import app.crash.util.CacheUtils;

import app.text.lookup.StringDecoder.StringDecryptor;

import crash.report.BaseCrashHandler;
import crash.report.CrashReport;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;

public class LogFileCollector extends BaseCrashHandler {
    public Context context;

    public LogFileCollector(Context context) {
        this.context = context;
    }

    public static boolean hasLogPrefix(String str) {
        return null != str && str.startsWith(StringDecryptor.decrypt(""));
    }

    @Override
    public void collect(CrashReport report, Thread thread, Throwable throwable) {
        boolean success = false;
        final String packageName = context.getPackageName();
        File file = new File(StringDecryptor.decrypt(""));

        if (file.exists()) {
            try {
                BufferedReader bufferedReader;
                FileWriter fileWriter;

                File store = report.getFileStore().putByFile(StringDecryptor.decrypt(""));
                report.setFilterStrategy(StringDecryptor.decrypt(""), CrashReport.FilterStrategy.REPORT);
                bufferedReader = new BufferedReader(new FileReader(file));
                fileWriter = new FileWriter(store);
                String content;
                String last = "";
                boolean b = false;
                try {
                    String mark = StringDecryptor.decrypt("");
                    while (null != (content = bufferedReader.readLine())) {
                        if (!b && (content.contains(mark) && content.contains(packageName))) {
                            b = true;
                            success = true;
                        }
                        if (b) {
                            fileWriter.write(last + "\n");
                        }
                        if (b && content.contains(StringDecryptor.decrypt(""))) {
                            fileWriter.write(content + "\n");
                            b = false;
                        }
                        last = content;
                    }
                    fileWriter.flush();
                    CacheUtils.close(fileWriter);
                    CacheUtils.close(bufferedReader);

                    if(!success && store.exists()) {
                        store.delete();
                    }
                } catch (Throwable ignored) {
                }
            } catch (Throwable ignored) {
            }
        }

        if(!success) {
            file = new File(StringDecryptor.decrypt(""));
            if (file.exists()) {
                File[] files = file.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        return name.contains(packageName);
                    }
                });
                if(null != files) {
                    for (File f : files) {
                        try {
                            String n= f.getName();
                            if (!n.startsWith(StringDecryptor.decrypt(""))) {
                                n = StringDecryptor.decrypt("") + n;
                            }
                            report.getFileStore().putByCopy(n, f);

                            report.setFilterStrategy(StringDecryptor.decrypt(""), CrashReport.FilterStrategy.REPORT);
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        }
    }

}
