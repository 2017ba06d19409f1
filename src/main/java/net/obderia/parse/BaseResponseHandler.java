/*
 * Base handler holding the request record currently being processed; setting a record also
 * forwards its tag to setTag, which does nothing here and can be overridden by subclasses.
 */
package net.obderia.parse;

import app.net.record.RequestRecord;

public abstract class BaseResponseHandler<T> implements ResponseHandler<T> {

	// 当前执行的请求
	public RequestRecord currentRecord;

	public void setTag(String str) {
	}

	public final RequestRecord getCurrentRecord() {
		return currentRecord;
	}

	public final void setCurrentRecord(RequestRecord requestRecord) {
		this.currentRecord = requestRecord;
		setTag(requestRecord.getTag());
	}
}
