package app.batch;

import app.info.storage.ConfigHelper;
import app.text.lookup.StringDecoder;

public class LevelFourTask extends BatchTask {

    public static LevelFourTask create() {
        return new LevelFourTask();
    }

    @Override
    public String getName() {
        return StringDecoder.StringDecryptor.decrypt("");
    }

    @Override
    public int getPriority() {
        return TASK_FOUR;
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
