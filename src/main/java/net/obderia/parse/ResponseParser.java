/*
 * Parses framed binary responses: a non-successful HTTP status gives a -2 result, otherwise the
 * body is read as a one-byte magic, a four-byte length, a four-byte CRC32 and then the payload. A
 * verified payload is XOR-decoded with a key and handed to the subclass decode. Both the magic and
 * the key come from the current record, so setCurrentRecord must be called with a RecordConfig
 * before parse.
 */
package net.obderia.parse;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;

import okhttp3.Response;
import okio.BufferedSource;

import app.device.ids.AppContext;
import app.net.collect.EventTracker;
import app.net.callback.Result2;
import app.net.record.RecordConfig;
import app.net.io.XorInputStream;
import app.text.lookup.StringDecoder;
import app.analytics.report.IoUtils;

/**
 * 可以校验格式(魔术字符)的response解析器
 */
public abstract class ResponseParser<T> extends BaseResponseHandler<T> {

	public abstract T decode(ByteBuffer data) throws IOException;

	public Context context;

	public ResponseParser(Context context) {
		this.context = context;
	}

	public final Context getContext() {
		return context;
	}

	public void prepare(BufferedSource source) {
	}

	@Override
	public final Result2<T> parse(Response response) {
		// 请求发生错误
		if (!response.isSuccessful()) {
			return new Result2<>(-2, response.code());
		}
		return decodeResponse(response);
	}

	public final Result2<T> decodeResponse(Response response) {
		// Starts as a -3 result carrying the HTTP code, returned unchanged on bad magic, negative
		// length, checksum mismatch or any exception.
		Result2<T> result = new Result2<>(-3, response.code());
		BufferedSource source = response.body().source();
		try {
			this.prepare(source);
			byte magic = source.readByte();
			RecordConfig debugDetailConfig = (RecordConfig) getCurrentRecord();
			// 格式错误
			if (magic != debugDetailConfig.getMagic()) {
				return result;
			}
			// 长度
			int size = source.readInt();
			// 错误检验
			long checkSum = source.readInt();
			if (size < 0) {
				return result;
			}
			// 内容
			source.require(size);
			byte[] data = new byte[size];
			source.readFully(data);

			// 网速记录
			int speed = (int) ((float) (size + 9) / Math.max(System.currentTimeMillis() - response.receivedResponseAtMillis(), 1));
			EventTracker.recordSpeed(debugDetailConfig.getContext(), debugDetailConfig.getUrl().toString(), speed);

			CRC32 checksum = new CRC32();
			checksum.update(data);
			// The CRC value is truncated to int and the stored checksum is a signed int widened to
			// long, so both sides sign-extend alike and values with the top bit set still match.
			if ((int) checksum.getValue() == checkSum) {
				result = parseBytes(data);
				result.status = response.code();
			}
		} catch (Exception e) {
			// 解析失败时返回默认的错误结果
		} finally {
			// 启动超过20秒后才关闭数据源
			if (System.currentTimeMillis() - AppContext.getStartTime() > 20000 &&
				source != null) {
				try {
					source.close();
				} catch (IOException ignored) {
				}
			}
		}
		return result;
	}

	/**
	 * A null decode result gives a plain -3 result, while an exception gives -3 with status 200
	 * and the exception attached.
	 */
	public final Result2<T> parseBytes(byte[] data) {
		byte key = ((RecordConfig) getCurrentRecord()).getKey();
		XorInputStream bais = new XorInputStream(new ByteArrayInputStream(data), key);
		try {
			T parse = decode(ByteBuffer.wrap(IoUtils.StreamUtil.readAll(bais)));
			if (parse != null) {
				return new Result2<>(parse);
			}
		} catch (Exception e) {
			return new Result2<>(-3, 200, e);
		} finally {
			try {
				bais.close();
			} catch (IOException e) {
			}
		}
		return new Result2<>(-3);
	}

	@Override
	public void setTag(String tag) {
		String string = StringDecoder.StringDecryptor.decrypt("KQETQF0iClIHJhNVFQEUYxIWFVYBSg==") + tag;
	}
}
