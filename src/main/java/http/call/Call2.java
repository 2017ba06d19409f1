package http.call;

import app.net.request.Request2;

public interface Call2<T> {
    void enqueue(Request2<T> callback);
    void cancel();
}
