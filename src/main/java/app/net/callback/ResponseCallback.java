/*
 * Callback contract receiving either a parsed Result2 or the exception that prevented producing
 * one.
 */
package app.net.callback;

public abstract interface ResponseCallback<T> {
	public abstract void onResponse(Result2<T> result);

	public abstract void onFailure(Exception exc);
}
