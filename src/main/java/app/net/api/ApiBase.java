/*
 * Abstract generic base that adds nothing to RequestOptions beyond binding T.
 */
package app.net.api;

import app.net.api.request.RequestOptions;

public abstract class ApiBase<T> implements RequestOptions<T> {
}
