package app.text.lookup;

/**
 * The app's hidden strings. Each call site hands in the text it stores, and gets it back unchanged: no
 * decoding is done here. {@link StringDecryptor} is the same lookup under the name most callers import.
 */
public class StringDecoder {

    public static String decrypt(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }

    public static final class StringDecryptor {

        public static String decrypt(String text) {
            return StringDecoder.decrypt(text);
        }
    }
}
