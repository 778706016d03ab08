/*
 * Holds the timing state for a consent service. The constructor builds an ElapsedTimer owned by
 * this service, gives it a ConsentCallback, and stamps its start and last times with one
 * elapsed-realtime reading. A main-looper handler is created only when initHandler is first
 * called.
 */
package consent;

import android.os.Looper;
import android.os.SystemClock;

import cache.ElapsedTimer;
import handlers.LooperHandler;
import app.misc.SharedHolder;
import app.tasks2.ServiceHolder;

/**
 * A consent service that tracks elapsed time and lazily owns a handler on the main looper.
 */
public final class ConsentTimerService extends ServiceBase {

	public final ElapsedTimer timer;
	public final SharedHolder listener;
	public final ServiceHolder timeoutTask;
	public LooperHandler handler;
	public boolean enabled;

	public ConsentTimerService(AppMeasurementHelper appMeasurementHelper) {
		super(appMeasurementHelper);

		this.enabled = true;
		this.timeoutTask = new ServiceHolder(9, this);

		this.timer = new ElapsedTimer();

		timer.owner = this;
		AppMeasurementHelper appMeasurementHelper2 = (AppMeasurementHelper) this.helper;
		timer.callback = new ConsentCallback(timer, appMeasurementHelper2, 0);

		// Throws NullPointerException if the helper's clock is null; the timestamp below is read
		// from SystemClock directly.
		appMeasurementHelper2.clock.getClass();
		// Both fields start from the same reading.
		timer.lastTime = timer.startTime = SystemClock.elapsedRealtime();

		this.listener = new SharedHolder(this);
	}

	@Override
	public final boolean isActive() {
		return false;
	}

	/**
	 * Creates the main-looper handler on first use.
	 */
	public final void initHandler() {
		// The initialization check runs before the handler is created, so an uninitialized service
		// never gets a handler.
		checkInitialized();

		if (handler == null) {
			handler = new LooperHandler(Looper.getMainLooper(), 2);
		}
	}
}
