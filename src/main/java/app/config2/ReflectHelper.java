package app.config2;

import app.text.lookup.StringDecoder.StringDecryptor;

public class ReflectHelper {
    public static String invokeStringMethod(String key, String defValue) {
        Class<?> clazz;
        try {
            clazz = Class.forName(StringDecryptor.decrypt(""));
        } catch (Exception ignored) {
            return defValue;
        }
        String methodName = StringDecryptor.decrypt("");
        try {
            return (String) clazz.getMethod(methodName, String.class, String.class).invoke(null, key, defValue);
        } catch (Exception ignored) {

        }
        return defValue;
    }
}
