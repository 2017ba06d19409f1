package app.config2;

import android.text.TextUtils;

import app.text.lookup.StringDecoder.StringDecryptor;

public class ChannelConfig {
    public static final String channel = ReflectHelper.invokeStringMethod(StringDecryptor.decrypt(""), null);
    public static final boolean channelPresent;

    static {
        channelPresent = !TextUtils.isEmpty(channel);
        boolean equals = StringDecryptor.decrypt("").equals(channel);
        boolean equals2 = StringDecryptor.decrypt("").equals(channel);
        boolean equals3 = StringDecryptor.decrypt("").equals(channel);
    }

    public static boolean isChannelPresent() {
        return channelPresent;
    }
}
