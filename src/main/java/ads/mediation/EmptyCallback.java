/*
 * Image load callback that does nothing on either success or failure, for callers that need no
 * result.
 */
package ads.mediation;

import app.image.ImageLoader;

public final class EmptyCallback
        implements ImageLoader.ResultCallback<Object> {

    @Override
    public void onSuccess(Object result) {

    }

    @Override
    public void onFailure() {

    }
}
