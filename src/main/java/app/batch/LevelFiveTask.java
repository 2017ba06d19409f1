package app.batch;

import app.info.storage.ConfigHelper;
import app.text.lookup.StringDecoder;

public class LevelFiveTask extends BatchTask {

    public static LevelFiveTask create() {
        return new LevelFiveTask();
    }

    @Override
    public String getName() {
        return StringDecoder.StringDecryptor.decrypt("");
    }

    @Override
    public int getPriority() {
        return TASK_FIVE;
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
