package app.media.model.record.media;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import app.text.lookup.StringDecoder.StringDecryptor;

public class FileUtils {
    public FileUtils() {
    }

    public static String readFile(String dataPath) throws IOException {
        FileInputStream in = new FileInputStream(dataPath);

        int size = in.available();

        byte[] buffer = new byte[size];
        in.read(buffer);

        String result = new String(buffer, StringDecryptor.decrypt(""));
        in.close();
        return result;
    }

    public static List<String> listFileNames(File folder) {
        List<String> ret = null;

        if (folder == null)
            return ret;

        ret = new ArrayList<String>();
        File[] listFiles = folder.listFiles();
        for (int i = 0; i < listFiles.length; i++) {
            File file = listFiles[i];
            if (file.isFile() &&
                    !file.getName().toLowerCase().contains(StringDecryptor.decrypt("")))
                ret.add(file.getName());
        }
        return ret;
    }

    public static synchronized boolean writeFile(String dataPath, String text) throws IOException {
        OutputStreamWriter fsw = new OutputStreamWriter(new FileOutputStream(dataPath));
        BufferedWriter bufWriter = new BufferedWriter(fsw);
        bufWriter.write(text);
        bufWriter.close();
        fsw.close();
        return true;
    }

    public static List<String> listPathFiles(String folderPath) {
        List<String> nameList = null;

        if (TextUtils.isEmpty(folderPath))
            return nameList;

        File emp = new File(folderPath);
        if (!emp.exists())
            return nameList;
        if (emp.isDirectory()) {
            nameList = listFileNames(emp);
        } else {
            nameList = listFileNames(emp.getParentFile());
        }
        return nameList;
    }
}
