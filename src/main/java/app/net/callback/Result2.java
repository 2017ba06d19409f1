package app.net.callback;

/** The outcome of a request: code 0 with the parsed data, or an error code (with the HTTP status and the exception when known). */
public class Result2<T> {
    public int code;
    public int status;
    public T data;
    public Exception error;

    public Result2(T data) {
        this.data = data;
        this.status = 200;
    }

    public Result2(int code) {
        this.code = code;
    }

    public Result2(int code, int status) {
        this.code = code;
        this.status = status;
    }

    public Result2(int code, int status, Exception error) {
        this(code, status);
        this.error = error;
    }
}
