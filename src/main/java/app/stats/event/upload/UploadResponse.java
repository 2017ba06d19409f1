package app.stats.event.upload;

import java.util.Map;

/** The tag service's answer: the tags (name to value), their version, a message, and the raw body. */
public class UploadResponse {
    public Map<String, String> headers;
    public String body;
    public int statusCode;
    public String message;
}
