/*
 * Process-wide counters for geotrack sends and map failures. They are static atomics, so
 * concurrent callers each get a distinct number, and each event is written to the log.
 */
package app.connectivity;

import app.logging.Log2;

import java.util.concurrent.atomic.AtomicLong;

public abstract class GeoStats {
	public static final AtomicLong wbMapFailureCount = new AtomicLong(0L);
	public static final AtomicLong sendCount = new AtomicLong(0L);
	public static final AtomicLong failureCount = new AtomicLong(0L);

	public static void logSend(int pointCount, boolean success) {
		long sendNumber = sendCount.incrementAndGet();
		long failures;
		if (success) {
			// A successful send reports the failure total unchanged. If send 1 failed and send 2
			// succeeds, send 2 logs failures=1.
			failures = failureCount.get();
		} else {
			failures = failureCount.incrementAndGet();
		}

		Log2.write("GeoStats: geotrack send #" + sendNumber + " points=" + pointCount + " success=" + success
				+ " failures=" + failures, null, 6);
	}

	public static void logMapFailure(String reason) {
		long failureNumber = wbMapFailureCount.incrementAndGet();
		Log2.log(6, "GeoStats: WB_MAP failure #" + failureNumber + ": " + reason, null, null);
	}
}
