package app.net.request;

import okhttp3.RequestBody;

/**
 * A request of the upload pipeline ({@code RequestCallback}): the body it posts, the address it posts it to
 * ({@link #getAddress()}) and the name it is known by ({@link #getName()}).
 */
public abstract class BodyEncoder extends RequestBody {

    public abstract String getName();

    public abstract String getAddress();
}
