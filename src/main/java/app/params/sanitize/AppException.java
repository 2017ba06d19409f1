package app.params.sanitize;

/** Thrown for an event parameter the app must never send (see ParamSanitizer). */
public class AppException extends RuntimeException {
    public AppException(String message) {
        super(message);
    }
}
