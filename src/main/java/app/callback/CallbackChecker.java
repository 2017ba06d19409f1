package app.callback;

import app.text.lookup.StringDecoder.StringDecryptor;
import app.util.ArgChecker;

/**
 * 回调参数检查
 */
public final class CallbackChecker {
    public static final CallbackChecker instance = new CallbackChecker();
    
    public final void check(String name, Callback2 callback) {
        ArgChecker.checkParameter(name, StringDecryptor.decrypt("GAEf"));
        ArgChecker.checkParameter(callback, StringDecryptor.decrypt("Hw=="));
    }
}
