package app.net.api.request;

/** A request of the login and account client: built through its builder, then executed. */
public interface RequestOptions<T> {
    RequestBuilder<T> createBuilder();

    void execute();
}
