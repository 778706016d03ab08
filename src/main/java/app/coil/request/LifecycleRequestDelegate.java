/*
 * Couples a JobHandle with an Android Lifecycle; start and dispose pass this observer to the
 * lifecycle's a and b methods, and await delegates its suspension to Awaiter with the lifecycle.
 */
package app.coil.request;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.context.JobHandle;

import app.delivery.util.Awaiter;

import app.di4.SuspendContinuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Cancels the request's job once the lifecycle is destroyed. */
public final class LifecycleRequestDelegate implements RequestDelegate, DefaultLifecycleObserver {

    public final Lifecycle lifecycle;
    public final JobHandle job;

    public LifecycleRequestDelegate(Lifecycle lifecycle, JobHandle job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final Object await(SuspendContinuation continuation) {
        Object result = Awaiter.await(this.lifecycle, continuation);
        // Any result other than COROUTINE_SUSPENDED is replaced by Unit, so callers never see
        // Awaiter's own value, while the suspended marker passes through unchanged so the caller
        // stays suspended.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.job.cancel(null);
    }

    @Override
    public final void start() {
        this.lifecycle.a(this);
    }

    @Override
    public final void dispose() {
        this.lifecycle.b(this);
    }
}
