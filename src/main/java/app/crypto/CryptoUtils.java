package app.crypto;

import android.text.TextUtils;
import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import app.text.lookup.StringDecoder.StringDecryptor;

/**
 * Produces and parses a dotted text format of base64 parts: salt, IV and ciphertext, or just IV
 * and ciphertext when no salt is given.
 */
public class CryptoUtils {

    /**
     * DES (ECB, PKCS5 padding) of the text's UTF-8 bytes under the first 8 bytes of the key; the cipher bytes come
     * back one char each (ISO-8859-1), for {@link #toBase64(String)}. Null if it fails.
     */
    public static String desEncrypt(String plain, String key) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(java.util.Arrays.copyOf(key.getBytes(java.nio.charset.StandardCharsets.UTF_8), 8), "DES"));
            return new String(cipher.doFinal(plain.getBytes(java.nio.charset.StandardCharsets.UTF_8)), java.nio.charset.StandardCharsets.ISO_8859_1);
        } catch (Exception e) {
            return null;
        }
    }

    /** Base64 (no wrap) of a string of byte chars as {@link #desEncrypt} gives them; null stays null. */
    public static String toBase64(String bytes) {
        return bytes == null ? null : encodeBase64(bytes.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
    }

    public static byte[] getDefaultSalt() {
        return new byte[]{'S', 'A', 'L', 'T', 'S', 'A', 'L', 'T',};
    }

    /**
     * byte to ASCII(base64) string
     *
     * @param bytes the buffer needed transform
     * @return the transformed string, or null if failed
     */
    public static String encodeBase64(byte[] bytes) {
        String string = null;

        if (bytes == null)
            return null;

        try {

            // transform by base64
            string = Base64.encodeToString(bytes, Base64.NO_WRAP);

        } catch (Exception ignored) {
        }

        return string;
    }

    /**
     * A fresh random salt is drawn per call and embedded in the output, so the same input and
     * password produce different results each time. Returns null if key derivation or encryption
     * fails.
     */
    public static byte[] encryptBytes(byte[] plainBytes, String password) {
        byte[] salt = generateSalt();
        SecretKey key = deriveKey(salt, password, StringDecryptor.decrypt("MiE1"));
        String string = "";

        byte[] bytes = null;

        if (key == null)
            return null;

        string = encryptToString(plainBytes, key, salt);

        if (!TextUtils.isEmpty(string))
            bytes = string.getBytes();

        return bytes;
    }

    /**
     * encrypt bytes with the secret key and a random IV, then transform it by base64,
     * finally return the encrypted string
     *
     * @param plainBytes the bytes needed to be encrypted
     * @param key        the secret key
     * @param salt       the salt used in secret key deriving
     * @return the encrypted string, or null if failed
     */
    public static String encryptToString(byte[] plainBytes, SecretKey key, byte[] salt) {
        String finalString = null,
                ivString = null, dataString = null, saltString = null;

        try {
            // create cipher object

            String cipherTrans = StringDecryptor.decrypt("MiE1HDAmJRwjLyVgRjQHVxcNCFQ=");
            Cipher cipher = Cipher.getInstance(cipherTrans);

            // generate random bytes of blocksize for IV Parameter
            byte[] ivRandomBytes = randomBytes(cipher.getBlockSize());

            // prepare the IV Parameter
            IvParameterSpec ivSpec = new IvParameterSpec(ivRandomBytes);

            // initialize & encrypt
            cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
            byte[] encryptedBytes = cipher.doFinal(plainBytes);

            // transform it by base64

            ivString = encodeBase64(ivRandomBytes);
            if (TextUtils.isEmpty(ivString))
                return null;

            dataString = encodeBase64(encryptedBytes);
            if (TextUtils.isEmpty(dataString))
                return null;

            String patten;

            // Output written without a salt has only two parts and cannot be read back by
            // decryptBytes(String, String), which requires exactly three.
            if (salt != null) {

                saltString = encodeBase64(salt);
                if (TextUtils.isEmpty(saltString))
                    return null;

                patten = StringDecryptor.decrypt("VhdDQFYXQ0BWFw==");

                finalString = String.format(patten, saltString, StringDecryptor.decrypt("Lg=="), ivString, StringDecryptor.decrypt("Lg=="), dataString);
            } else {

                patten = StringDecryptor.decrypt("VhdDQFYX");

                finalString = String.format(patten, ivString, StringDecryptor.decrypt("Lg=="), dataString);

            }


        } catch (Exception e) {
            // Any failure, including an invalid key or transformation, is reported as null rather
            // than thrown.
            return null;
        }


        return finalString;
    }

    /**
     * generate a secret key derived from the given salt & password & algorithm name
     *
     * @param defaultSalt  the salt used in key deriving
     * @param password2key the password in Plaintext
     * @param cryptoType   the algorithm name of the key
     * @return return the secret key, or null if failed
     */
    public static SecretKey deriveKey(byte[] defaultSalt, String password2key, String cryptoType) {

        PBEKeySpec keySpec = null;

        SecretKey key = null;

        try {
            // 1000 iterations producing a 256-bit key, which yields 32 key bytes; decryption must
            // use the same count and length or the key will differ.
            keySpec = new PBEKeySpec(password2key.toCharArray(), defaultSalt, 1000, 256);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(StringDecryptor.decrypt("IyCvudOEBYuFKI9cHyu6glWN"));
            byte[] keyBytes = keyFactory.generateSecret(keySpec).getEncoded();
            // Errors are swallowed, and a null password throws inside the try, so callers get null
            // and must check it.
            key = new SecretKeySpec(keyBytes, cryptoType);


        } catch (Throwable throwable) {
        }

        return key;

    }

    /**
     * Eight random bytes; a separate SecureRandom instance is created on each call.
     */
    public static byte[] generateSalt() {
        byte[] saltRandomBytes = new byte[8];
        SecureRandom random = new SecureRandom();
        random.nextBytes(saltRandomBytes);
        return saltRandomBytes;
    }

    /**
     * generate the specified length of random bytes
     *
     * @param length the length of bytes need to generate
     * @return the generated random bytes
     */
    public static byte[] randomBytes(int length) {

        byte[] bytes = new byte[length];

        SecureRandom secureRandom = new SecureRandom();

        secureRandom.nextBytes(bytes);

        return bytes;

    }

    public static byte[] decodeBase64(String string) {
        byte[] bytes = null;

        if (TextUtils.isEmpty(string))
            return null;

        try {

            bytes = Base64.decode(string, Base64.NO_WRAP);

        } catch (Exception ignored) {
        }

        return bytes;
    }

    public static byte[] decryptBytes(String cipherString, String password) {
        byte[] finalBytes = null;

        // split takes a regular expression, so the separator is interpreted as a pattern here. A
        // null cipherString throws before this point.
        String[] strings = cipherString.split(StringDecryptor.decrypt("Lg=="));
        // Input must have exactly salt, IV and ciphertext parts; any other count returns null.
        if (strings.length != 3)
            return null;

        // transform
        byte[] salt = decodeBase64(strings[0]);
        if (salt == null)
            return null;

        byte[] ivRandomBytes = decodeBase64(strings[1]);
        if (ivRandomBytes == null)
            return null;

        byte[] encryptedBytes = decodeBase64(strings[2]);
        if (encryptedBytes == null)
            return null;

        SecretKey key = deriveKey(salt, password, StringDecryptor.decrypt("MiE1"));
        if (key == null)
            return null;

        finalBytes = decryptBytes(encryptedBytes, key, ivRandomBytes);

        return finalBytes;
    }

    public static byte[] decryptBytes(byte[] encryptedBytes, SecretKey key, byte[] ivRandomBytes) {
        byte[] finalBytes = null;

        try {

            // initialize the cipher
            String cipherTrans = StringDecryptor.decrypt("MiE1HDAmJRwjLyVgRjQHVxcNCFQ=");
            Cipher cipher = Cipher.getInstance(cipherTrans);

            // prepare the IV Parameter
            IvParameterSpec ivSpec = new IvParameterSpec(ivRandomBytes);

            // initialize & decrypt
            cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
            // A wrong password or a damaged ciphertext usually fails here on padding and returns
            // null, but it is not guaranteed to fail.
            finalBytes = cipher.doFinal(encryptedBytes);


        } catch (Exception e) {
            return null;
        }


        return finalBytes;
    }
}
