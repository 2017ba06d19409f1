package app.batch;

import app.info.storage.ConfigHelper;
import app.text.lookup.StringDecoder;

public class LevelSixTask extends BatchTask {

    public static LevelSixTask create() {
        return new LevelSixTask();
    }

    @Override
    public String getName() {
        return StringDecoder.StringDecryptor.decrypt("");
    }

    @Override
    public int getPriority() {
        return TASK_SIX;
    }

    @Override
    public String getDescription() {
        return ConfigHelper.getConfigString()
                + StringDecoder.StringDecryptor.decrypt("")
                + StringDecoder.StringDecryptor.decrypt("");
    }

    @Override
    public String getStoreName() {
        return StringDecoder.StringDecryptor.decrypt("");
    }
}
