package app.stats.idlist;

import java.util.List;

import app.device.ids.AppContext;
import app.sdk.info.DeviceStorage;
import app.text.lookup.StringDecoder;
import app.user.UserTagLoader;

/**
 * 用户标签来源
 */
public class UserTagSource {

    /**
     * 标志位大于0时读取标签列表，否则返回null
     */
    public static List<String> getUserTags() {
        long status = DeviceStorage.getLong(StringDecoder.decrypt(""), 0L);
        if (status > 0) {
            return UserTagLoader.loadTags(AppContext.getContext());
        } else {
            return null;
        }
    }
}
