package app.analytics.report;

import app.text.lookup.StringDecoder;

public class DownloadException extends Exception {

    public int code;

    public DownloadException(int code, String detailMessage) {
        super(detailMessage);
        this.code = code;
    }

    public DownloadException(int code, String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        this.code = code;
    }

    public DownloadException(int code, Throwable throwable) {
        super(throwable);
        this.code = code;
    }

    public static DownloadException raiseForStatus(int code, String message) throws DownloadException {
        String description = StringDecoder.StringDecryptor.decrypt("") + code + " " + message;
        if (code >= 400 && code < 600)
            throw new DownloadException(code, description);
        else if (code >= 300 && code < 400)
            throw new DownloadException(493, description);
        else
            throw new DownloadException(494, description);
    }

    public int getCode() {
        return code;
    }
}
