/*
 * Turns a loaded byte count into a fraction of the total, capped at 1, and emits it with
 * config.connectivity as a ProgressEvent to the sink behind source. When the total is unknown,
 * nothing is emitted. A suspended emit is handed back, otherwise Unit is returned.
 */
package app.fetch2;

import app.core7.Unit;
import app.net.builder.FontWeightUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import flow.SinkDelegate;
import flow.SinkProvider;
import progress.ProgressEvent;
import ranges.FloatBound;
import tasks.CallerContinuation;

public final class ProgressReporter {

	public final SinkProvider source;
	public final HttpFetcher config;

	public ProgressReporter(SinkProvider source, HttpFetcher config) {
		this.source = source;
		this.config = config;
	}


	// Отчет о том, что обновился прогресс
	public final Object reportProgress(long loaded, Long total, CallerContinuation continuation) {
		Float value = null;

		// если длина содержимого известна
		if(total != null) {
			// Example: 50 of 200 bytes gives 0.25, while 300 of 200 gives 1.5, which is capped to
			// 1.
			float fraction = (float) loaded / total;
			Float coerced = (Float) FontWeightUtils.coerceAtMost(Float.valueOf(fraction), new FloatBound(1.0F));

			// A NaN fraction emits no event.
			value = Float.isNaN(coerced) ? null : coerced;
		}

		if(value != null) {
			ProgressEvent event = new ProgressEvent(value, config.connectivity);
			// The cast requires source to be a SinkDelegate.
			Object emit = ((SinkDelegate) source).sink.emit(event, continuation);

			if(emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
				return emit;
			}
		}

		return Unit.UNIT;
	}
}
