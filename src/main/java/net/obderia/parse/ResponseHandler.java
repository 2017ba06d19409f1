/*
 * Contract for turning an OkHttp response into a Result2, using the request record supplied
 * beforehand through setCurrentRecord.
 */
package net.obderia.parse;

import okhttp3.Response;

import app.net.callback.Result2;
import app.net.record.RequestRecord;

public interface ResponseHandler<T> {

	void setCurrentRecord(RequestRecord currentRecord);

	Result2<T> parse(Response response);
}
