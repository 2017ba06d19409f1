package app.net.request;

import okhttp3.RequestBody;

/**
 * A request of the upload pipeline ({@code RequestCallback}): the body it posts, the address it posts it to
 * ({@link #getBody()}) and the name it is known by ({@link #getFileName()}).
 */
public abstract class BodyEncoder extends RequestBody {

    public abstract String getFileName();

    public abstract String getBody();
}
