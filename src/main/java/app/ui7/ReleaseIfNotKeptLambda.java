/*
 * Runs a coroutine block in Kotlin's suspend-lambda form. invoke uses create to build a fresh copy
 * bound to the caller's continuation, then runs that copy's body through invokeSuspend. The body
 * passes its input to AppUtils.throwIfFailed, releases the stored ResourceHandle unless
 * keepResources is true, and returns Unit. It contains no suspension point, so it finishes in one
 * step. The two index values lead to identical bodies.
 */
package app.ui7;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.support.AppUtils;
import focus.ResourceHandle;

/**
 * Suspend block that releases the handle unless keepResources is set.
 */
public final class ReleaseIfNotKeptLambda extends SuspendLambda implements Function2 {
    public final boolean keepResources;
    public final ResourceHandle handle;
    public final int caseIndex;

    /**
     * Arity 2 matches invoke's two arguments, the scope and the continuation.
     */
    public ReleaseIfNotKeptLambda(boolean keepResources, ResourceHandle handle, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.keepResources = keepResources;
        this.handle = handle;
    }

    /**
     * Copies the flag and handle into a new instance tied to the given continuation and ignores
     * the first argument. Any index other than 0 becomes 1 in the copy.
     */
    @Override
    public final Continuation create(Object o, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                return new ReleaseIfNotKeptLambda(this.keepResources, this.handle, continuation, 0);
            }
            default: {
                return new ReleaseIfNotKeptLambda(this.keepResources, this.handle, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs on a new copy rather than on this instance, so each call gets its own
        // completion continuation.
        switch (this.caseIndex) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                return ((ReleaseIfNotKeptLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                return ((ReleaseIfNotKeptLambda) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object state) {
        switch (this.caseIndex) {
            case 0: {
                AppUtils.throwIfFailed(state);
                // When keepResources is true the handle is left as is; otherwise the static
                // ResourceHandle.release receives it.
                if (!this.keepResources) {
                    ResourceHandle.release(this.handle);
                }
                return Unit.INSTANCE;
            }
            default: {
                AppUtils.throwIfFailed(state);
                if (!this.keepResources) {
                    ResourceHandle.release(this.handle);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
