package app.api.base;

import java.net.URLEncoder;

import app.text.lookup.StringDecoder.StringDecryptor;
import app.util2.RandomStrings;
import app.crypto.CryptoUtils;
import app.common.DigestHelper;

public abstract class RequestSigner<T> extends BaseApi<T> {

    /**
     * Encrypts the value joined with a random 8-character nonce and returns it URL-encoded,
     * or an empty string if encoding fails.
     */
    public final String buildSignedUrl(double timestamp) {
        // The random 8-character suffix makes two plaintexts for one timestamp differ, e.g. 12.5
        // gives "12.5|" plus eight random characters.
        String plain = timestamp + "|" + RandomStrings.randomString(8);
        String encrypted = CryptoUtils.desEncrypt(plain, DigestHelper.getSeedString());
        String base64Encoded = CryptoUtils.toBase64(encrypted);

        // Stays empty if URL encoding throws, so callers get an empty string instead of an
        // exception.
        String encoded = "";
        try {
            encoded = URLEncoder.encode(base64Encoded, StringDecryptor.decrypt("JjAgHks="));
        } catch (Exception ignored) {
        }
        return encoded;
    }
}
