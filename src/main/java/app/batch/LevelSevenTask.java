package app.batch;

import app.info.storage.ConfigHelper;
import app.text.lookup.StringDecoder;

public class LevelSevenTask extends BatchTask {

    public static LevelSevenTask create() {
        return new LevelSevenTask();
    }

    @Override
    public String getName() {
        return StringDecoder.StringDecryptor.decrypt("");
    }

    @Override
    public int getPriority() {
        return TASK_SEVEN;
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
