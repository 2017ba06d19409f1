package app.batch;

import app.info.storage.ConfigHelper;
import app.text.lookup.StringDecoder;

public class LevelOneTask extends EventUploader {

    public static LevelOneTask create() {
        return new LevelOneTask();
    }

    @Override
    public String getName() {
        return StringDecoder.StringDecryptor.decrypt("");
    }

    @Override
    public int getPriority() {
        return TASK_ONE;
    }

    @Override
    public String getDescription() {
        return ConfigHelper.getConfigString()
        + StringDecoder.StringDecryptor.decrypt("")
                + StringDecoder.StringDecryptor.decrypt("");
    }
}
