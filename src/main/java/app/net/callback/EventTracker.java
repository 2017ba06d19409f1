/*
 * Records timing data for HTTP calls as a tree: one call-level record holds start time, duration,
 * URLs, response code and failure, and owns attempts; each attempt owns connection and exchange
 * records created on demand. Callers pass "now" timestamps, and each duration is the end timestamp
 * minus a start value stored earlier, so the start setter must run before its matching end method
 * on the same clock.
 */
package app.net.callback;

import android.os.SystemClock;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class EventTracker {

	/**
	 * Shared generator seeded once from the wall clock when the class loads; every tracker draws
	 * its id from it.
	 */
	public static final Random random = new Random(System.currentTimeMillis());

	public static String describe(Object obj) {
		return String.valueOf(obj);
	}

	/**
	 * Random 64-bit value drawn at construction; the constructor argument does not affect it.
	 */
	public final long callId;
	
	public long callStart;
	
	/**
	 * Set by either callFailed or callEnd as now minus callStart, so it is only meaningful after
	 * callStarted ran with the same clock.
	 */
	public long callDuration;
	
	public HttpUrl originalUrl;

	public HttpUrl finalUrl;

	public int responseCode;

	/**
	 * Attempts are appended in creation order by newAttempt and never removed.
	 */
	public final List<AttemptTimings> attempts = new ArrayList<>();

	public boolean callEnded;
	
	public IOException exception;

	public EventTracker(boolean record) {
		callId = random.nextLong();
	}

	@Override
	public String toString() {
		return describe(this);
	}

	public void callStarted(Call call, long now) {
		originalUrl = call.request().url();
		callStart = now;
	}

	public AttemptTimings newAttempt() {
		AttemptTimings attemptTimings = new AttemptTimings();
		attempts.add(attemptTimings);
		return attemptTimings;
	}

	public void responseReceived(Response response) {
		responseCode = response.code();
	}

	/**
	 * Unlike callEnd, leaves callEnded false and keeps the exception, so a failed call is told
	 * apart by callEnded plus a non-null exception.
	 */
	public void callFailed(IOException e, Call call, long now) {
		callDuration = now - callStart;
		exception = e;
	}

	public void callEnd(Call call, long now) {
		callDuration = now - callStart;
		callEnded = true;
	}
	
	public static class AttemptTimings {
		public long startTime;

		public long duration;
		
		public final List<ConnectionTimings> connections = new ArrayList<>();
		public final List<RequestTimings> exchanges = new ArrayList<>();

		/**
		 * Network class captured once when the attempt is constructed, via the application
		 * context.
		 */
		public final byte storedFlag = netinfo.NetworkInfoUtils.getNetworkClass(app.device.ids.AppContext.getContext());

		@Override
		public String toString() {
			return describe(this);
		}

		public ConnectionTimings newConnection() {
			ConnectionTimings connectionTimings = new ConnectionTimings();
			connections.add(connectionTimings);
			return connectionTimings;
		}

		public void setStartTime(long startTime) {
			this.startTime = startTime;
		}

		/**
		 * Duration is zero-based on setStartTime, e.g. start 2000 and end 2350 gives 350.
		 */
		public void recordEnd(long now) {
			duration = now - startTime;
		}

		public RequestTimings newExchange() {
			RequestTimings t = new RequestTimings();
			exchanges.add(t);
			return t;
		}
	}

	public static class ConnectionTimings {
		public long connectStartTime;
		public long connectDuration;
		public InetSocketAddress remoteAddress;
		public long localAddressTime;
		public long secureDuration;
		public long proxyTime;
		
		@Override
		public String toString() {
			return describe(this);
		}

		public void setConnectStartTime(long connectStartTime) {
			this.connectStartTime = connectStartTime;
		}

		/**
		 * The connect timestamp is kept in localAddressTime, which recordSecureEnd later subtracts
		 * from; the proxy argument is not stored.
		 */
		public void recordConnect(long now, InetSocketAddress inetSocketAddress, Proxy proxy) {
			localAddressTime = now;
			this.remoteAddress = inetSocketAddress;
		}

		public void recordConnectEnd(long now) {
			connectDuration = now - connectStartTime;
		}

		/**
		 * Measured from recordConnect, not connectStartTime: recordConnect at 1000 and
		 * recordSecureEnd at 1150 gives 150.
		 */
		public void recordSecureEnd(long now) {
			secureDuration = now - localAddressTime;
		}

		public void setProxyTime(long proxyTime) {
			this.proxyTime = proxyTime;
		}

		public void onConnectStart(long now) {
		}
	}

	public static class RequestTimings {
		public long createdAt;
		public long requestTime;
		public long headerTime;
		public long responseDelay;
		public long dispatchTime;
		public long sinkTime;
		public long requestWriteDelay;
		public long responseTime;
		public long endTime;
		public long requestStartTime;
		public long readDuration;
		public long writeStart;
		public long dnsStart;
		public long begin;

		@Override
		public String toString() {
			return describe(this);
		}

		public RequestTimings() {
			// Defaults to elapsed realtime since boot; setCreatedAt can overwrite it.
			createdAt = SystemClock.elapsedRealtime();
		}

		public void recordHeaders(long now) {
			headerTime = now;
			Math.max(endTime, requestTime);
		}

		public void setBegin(long begin) {
			this.begin = begin;
		}

		public void setDispatchTime(long dispatchTime) {
			this.dispatchTime = dispatchTime;
		}

		public void setRequestStartTime(long requestStartTime) {
			this.requestStartTime = requestStartTime;
		}

		public void recordRequest(long now, Request request) {
			requestTime = now;
			// With setRequestStartTime(500) then recordRequest(620), the write delay is 120.
			requestWriteDelay = requestTime - requestStartTime;
		}

		public void recordWrite(long start, long now) {
			writeStart = start;
			responseTime = now;
			// Measured from the value given to setBegin, which must be set first or the result is
			// the raw timestamp.
			sinkTime = responseTime - begin;
		}

		public void recordResponse(Response response, long now) {
			// Relies on recordHeaders having stored headerTime earlier in the exchange.
			readDuration = now - headerTime;
			response.code();
		}

		public void onStart(long requestStartTime) {
		}

		public void setCreatedAt(long createdAt) {
			this.createdAt = createdAt;
		}

		public void recordRead(long start, long now) {
			dnsStart = start;
			endTime = now;
			// Measured from the value set by setDispatchTime, e.g. dispatch 100 and read end 180
			// gives 80.
			responseDelay = endTime - dispatchTime;
		}
	}
}
