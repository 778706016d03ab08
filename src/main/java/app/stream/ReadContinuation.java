/*
 * Frame for a suspended StreamReader.read that keeps its working values across suspension. On
 * resumption it stores the result, sets the sign bit of state and calls read again, passing
 * itself.
 */
package app.stream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.ktor.utils.io.i0;

public final class ReadContinuation extends ContinuationImpl {

	public Object value;
	public i0 channel;
	public Object payload;
	public final StreamReader owner;
	public int state;
	public Chunk chunk;
	public AutoCloseable resource;

	public ReadContinuation(StreamReader owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override public final Object invokeSuspend(Object value) {
		this.value = value;
		// The set sign bit tells read that this frame is being resumed rather than newly entered.
		this.state |= Integer.MIN_VALUE;

		return owner.read(null, this);
	}

}
