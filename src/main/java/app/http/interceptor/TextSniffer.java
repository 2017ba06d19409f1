package app.http.interceptor;

import java.io.EOFException;

import app.text.lookup.StringDecoder;
import app.util.ArgChecker;
import kotlin.jvm.internal.DefaultConstructorMarker;

import okio.Buffer;

public final class TextSniffer {
    public static final Checker checker = new Checker(null);

    public static final class Checker {
        public Checker() {
        }

        public Checker(DefaultConstructorMarker constructorMarker) {
            this();
        }

        // Looks at up to 16 code points from the first 64 bytes and rejects control characters.
        public final boolean isPlainText(Buffer channelReader) {
            ArgChecker.checkArgumentNotNull(channelReader, StringDecoder.StringDecryptor.decrypt("EREAVRYW"));
            boolean result = false;
            try {
                Buffer prefix = new Buffer();
                channelReader.copyTo(prefix, 0, channelReader.size() < 64 ? channelReader.size() : 64);
                for (int i = 0; i < 16; i++) {
                    if (!prefix.exhausted()) {
                        int codePoint = prefix.readUtf8CodePoint();
                        if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                            return false;
                        }
                    } else {
                        return true;
                    }
                }
                return true;
            } catch (EOFException unused) {
                return result;
            }
        }
    }
}
