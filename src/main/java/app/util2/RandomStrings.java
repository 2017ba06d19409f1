package app.util2;

import java.util.Random;

import app.text.lookup.StringDecoder.StringDecryptor;

public class RandomStrings {

    public static final Random random = new Random();

    public static String randomString(int count) {
        return randomStringFiltered(count, false, false);
    }

    public static String randomStringInRange(int count, int start, int end, boolean letters, boolean digits) {
        return randomStringFromChars(count, start, end, letters, digits, null, random);
    }

    public static String randomStringFromChars(int count, int start, int end, boolean letters, boolean digits, char[] chars, Random random) {
        if (count == 0) {
            return "";
        } else if (count < 0) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("") + count + StringDecryptor.decrypt("") );
        } else {
            if (start == 0 && end == 0) {
                end = 123;
                start = 32;
                if (!letters && !digits) {
                    start = 0;
                    end = Integer.MAX_VALUE;
                }
            }

            char[] buffer = new char[count];
            int gap = end - start;

            while(count != 0) {
                int codePoint = random.nextInt(gap) + start;
                char ch;
                if (chars == null) {
                    ch = (char) codePoint;
                } else {
                    ch = chars[codePoint];
                }

                if ((!letters || (!Character.isLetter(ch)) ) && (!digits || !Character.isDigit(ch)) && (letters || digits)) {
                    continue;
                }

                if (ch >= '\uDC00' && ch <= '\uDFFF') {
                    if (count == 1) {
                        continue;
                    }

                    buffer[--count] = ch;
                    buffer[--count] = (char)(55296 + random.nextInt(128));
                } else if (ch >= '\uD800' && ch <= '\uDB7F') {
                    if (count == 1) {
                        continue;
                    }

                    buffer[--count] = (char)(56320 + random.nextInt(128));
                    buffer[--count] = ch;
                } else if (ch >= '\uDB80' && ch <= '\uDBFF') {
                    continue;
                } else {
                    buffer[--count] = ch;
                }
            }

            return new String(buffer);
        }
    }

    public static String randomStringFiltered(int count, boolean letters, boolean digits) {
        return randomStringInRange(count, 0, 0, letters, digits);
    }

    public static String randomAlphanumeric(int count) {
        return randomStringFiltered(count, true, true);
    }
}
