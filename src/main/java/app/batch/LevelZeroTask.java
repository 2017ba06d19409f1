package app.batch;

import app.info.storage.ConfigHelper;
import app.text.lookup.StringDecoder;

public class LevelZeroTask extends EventUploader {

    public static LevelZeroTask create() {
        return new LevelZeroTask();
    }

    @Override
    public String getName() {
        return StringDecoder.StringDecryptor.decrypt("");
    }

    @Override
    public int getPriority() {
        return TASK_ZERO;
    }

    @Override
    public String getDescription() {
        return ConfigHelper.getConfigString()
                + StringDecoder.StringDecryptor.decrypt("")
                + StringDecoder.StringDecryptor.decrypt("");
    }
}
