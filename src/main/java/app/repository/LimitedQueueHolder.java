/*
 * Koin component whose queue is a Lazy over SwitchTask(16, this), built on first access; getKoin
 * uses KoinComponent's default implementation.
 */
package app.repository;

import session.SwitchTask;

public final class LimitedQueueHolder implements org.koin.core.component.KoinComponent {
    public final kotlin.Lazy queue;

    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }

    public LimitedQueueHolder() {
        SwitchTask lazy = new SwitchTask(16, this);
        this.queue = kotlin.LazyKt.lazy(lazy);
    }
}
