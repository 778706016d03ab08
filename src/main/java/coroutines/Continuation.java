/*
 * A continuation base that carries its own coroutine context and caches an intercepted wrapper of
 * itself. intercepted() builds that wrapper once from the interceptor found in the context.
 * releaseIntercepted() tears it down: it disposes any ShipmentViewModel left as the guard's state,
 * then marks the cache with CoroutineSingletons.RESET.
 */
package coroutines;

import context.HeaderBuilder;
import context.ShipmentViewModel;
import guard.GuardState;
import guard.ResumeGuard;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class Continuation extends BaseContinuation {
    private transient kotlin.coroutines.Continuation intercepted;
    private final CoroutineContext _context;

    public Continuation(kotlin.coroutines.Continuation continuation) {
        // With a null parent the stored context is null, and getContext then throws on its null
        // check.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        coroutineContext.getClass();
        return coroutineContext;
    }

    /**
     * The result is cached. With a HeaderBuilder interceptor in the context, the continuation is
     * wrapped in a ResumeGuard; otherwise it is returned as is. Later calls reuse the cached
     * value.
     */
    public final kotlin.coroutines.Continuation intercepted() {
        kotlin.coroutines.Continuation continuation = intercepted;
        if (continuation == null) {
            HeaderBuilder continuationInterceptor = (HeaderBuilder) getContext().get(ContinuationInterceptor.Key);
            if (continuationInterceptor != null) {
                continuation = new ResumeGuard(continuationInterceptor, this);
            } else {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override // coroutines.BaseContinuation
    public void releaseIntercepted() {
        kotlin.coroutines.Continuation continuation = this.intercepted;
        // Nothing is released if intercepted() was never called or returned this continuation
        // unwrapped.
        if (!(continuation == null || continuation == this)) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            element.getClass();
            // The cast fails fast when the interceptor is not of the expected type.
            HeaderBuilder continuationInterceptor = (HeaderBuilder) element;
            ResumeGuard guard = (ResumeGuard) continuation;
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = ResumeGuard.STATE_UPDATER;
            // Spin until the guard leaves its transient state.
            while (atomicReferenceFieldUpdater.get(guard) == GuardState.UNDECIDED) {
            }
            // After the wait, a ShipmentViewModel stored as the guard's state is disposed; any
            // other state is left alone.
            Object obj = atomicReferenceFieldUpdater.get(guard);
            ShipmentViewModel viewModel = obj instanceof ShipmentViewModel ? (ShipmentViewModel) obj : null;
            if (viewModel != null) {
                viewModel.dispose();
            }
        }
        this.intercepted = CoroutineSingletons.RESET;
    }

    public Continuation(kotlin.coroutines.Continuation continuation, CoroutineContext context) {
        super(continuation);
        this._context = context;
    }
}
