/*
 * Stores the arguments of one renderInfoRow call and replays them as a Compose function of a
 * Composer and a changed-flags int. Each invoke passes the stored fields to
 * ApiSource.renderInfoRow with freshly computed flags and returns Unit.
 */
package app.transfer.state;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.core7.Unit;
import app.delivery.util.ApiSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.button.Tone;
import content.ContentNode;
import filters.Modifier2;

public final class RequestInvoker implements Function2 {
	public final String title;
	public final String subtitle;
	public final String label;
	public final Function0 callback;
	public final Modifier2 position;
	public final long timeout;
	public final long retryDelay;
	public final long deadline;
	public final ContentNode decorator;
	public final long priority;
	public final Tone scheduler;
	public final boolean enabled;
	/**
	 * Sent to renderInfoRow only through updateChangedFlags, in the second flags slot.
	 */
	public final int retryCount;
	/**
	 * Passed unchanged as the last renderInfoRow argument.
	 */
	public final int maxRetries;

	public RequestInvoker(String title, String subtitle, String label, Function0 callback, Modifier2 position, long timeout, long retryDelay, long deadline, ContentNode decorator, long priority, Tone scheduler, boolean enabled, int flags, int retryCount, int maxRetries) {
		this.title = title;
		this.subtitle = subtitle;
		this.label = label;
		this.callback = callback;
		this.position = position;
		this.timeout = timeout;
		this.retryDelay = retryDelay;
		this.deadline = deadline;
		this.decorator = decorator;
		this.priority = priority;
		this.scheduler = scheduler;
		this.enabled = enabled;
		this.retryCount = retryCount;
		this.maxRetries = maxRetries;
	}


	@Override
	public final Object invoke(Object arg1, Object arg2) {
		// The casts throw ClassCastException unless arg1 is a Composer and arg2 an Integer.
		Composer $composer = (Composer) arg1;
		((Integer) arg2).intValue();

		// The fixed flag word and retryCount both pass through updateChangedFlags before the call.
		int i = RecomposeScopeImplKt.updateChangedFlags(24577);
		int i2 = RecomposeScopeImplKt.updateChangedFlags(retryCount);

		// The argument order must match renderInfoRow's parameters, because swapping same-typed
		// values such as the four longs or three strings would still compile.
		ApiSource.renderInfoRow(title, subtitle, label, callback, position, timeout, retryDelay, deadline, decorator, priority, scheduler, enabled, $composer, i, i2, maxRetries);

		return Unit.UNIT;
	}
}
