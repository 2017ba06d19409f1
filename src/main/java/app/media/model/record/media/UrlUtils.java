package app.media.model.record.media;

import android.text.TextUtils;

import java.net.URI;

import app.text.lookup.StringDecoder.StringDecryptor;

public class UrlUtils {
    public UrlUtils() {
    }

    public static int parsePort(String src) {
        if (!TextUtils.isEmpty(src)) {
            int port = -1;
            try {
                URI u = new URI(src);
                port = u.getPort();
                return port;
            } catch (Exception ex) {
            }
        }
        return -1;
    }

    public static final String resolveUrl(String sourceUrl, String targetUrl) {
        String targetHost = targetUrl;

        if (!TextUtils.isEmpty(sourceUrl) && !TextUtils.isEmpty(targetUrl) && !targetUrl.startsWith(StringDecryptor.decrypt(""))) {
            String urlScheme = getScheme2(sourceUrl);
            if (targetUrl.startsWith(StringDecryptor.decrypt(""))) {
                targetHost = StringDecryptor.decrypt("") + targetUrl;
            } else if (targetUrl.startsWith(StringDecryptor.decrypt(""))) {
                String host = getHost(sourceUrl);
                int port = parsePort(sourceUrl);
                if (port > 0)
                    host = host + StringDecryptor.decrypt("") + port;
                host = urlScheme + StringDecryptor.decrypt("") + host;
                targetHost = host + targetUrl;
            } else {
                int index = sourceUrl.indexOf(StringDecryptor.decrypt(""));
                if (index > 0)
                    sourceUrl = sourceUrl.substring(0, index);
                if (sourceUrl.endsWith(StringDecryptor.decrypt("")) &&
                        sourceUrl.length() > 1)
                    sourceUrl = sourceUrl.substring(0, sourceUrl.length() - 1);
                index = sourceUrl.lastIndexOf(StringDecryptor.decrypt(""));
                if (index > 0)
                    targetHost = sourceUrl.substring(0, index + 1) + targetUrl;
            }
        }
        return targetHost;
    }

    public static String getHost(String url) {
        if (url == null)
            return "";
        String scheme = null;
        int index = url.indexOf('/', 8);
        if (index != -1) {
            scheme = url.substring(0, index);
        } else {
            scheme = url;
        }
        URI u = null;
        try {
            u = new URI(scheme);
        } catch (Exception ex) {
        }

        String host = null;
        if (u != null)
            host = u.getHost();
        return host != null ? host : stripScheme(scheme);
    }

    public static final String getScheme2(String src) {
        String result = StringDecryptor.decrypt("");
        if (!TextUtils.isEmpty(src)) {
            try {
                URI u = new URI(src);
                result = u.getScheme();
            } catch (Exception ex) {

            }
        }
        return result;
    }

    public static String stripScheme(String url) {
        if (url == null)
            return null;
        String urlStr = url.trim();
        int i = 0;
        if (urlStr.startsWith(StringDecryptor.decrypt(""))) {
            i = StringDecryptor.decrypt("").length();
        } else if (urlStr.startsWith(StringDecryptor.decrypt(""))) {
            i = StringDecryptor.decrypt("").length();
        }
        try {
            url = urlStr.substring(i);
        } catch (Exception ex) {
        }
        return url;
    }

    public static boolean containsMarker(String url) {
        if (TextUtils.isEmpty(url))
            return false;
        return url.contains(StringDecryptor.decrypt(""));
    }
}
