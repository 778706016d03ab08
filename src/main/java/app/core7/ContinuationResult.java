/*
 * A continuation with an empty coroutine context that stores whatever it is resumed with in result
 * and clears delegate, so a caller can read the outcome afterwards.
 */
package app.core7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.Composer;

public final class ContinuationResult implements Continuation {
	public Composer scope;
	public Continuation delegate;
	public Object result;

	@Override
	public final CoroutineContext getContext() {
		return EmptyCoroutineContext.INSTANCE;
	}

	@Override
	public final void resumeWith(Object value) {
		this.delegate = null;
		this.result = value;
	}

}
