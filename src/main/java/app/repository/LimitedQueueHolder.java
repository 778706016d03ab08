package app.repository;

import session.SwitchTask;

public final class LimitedQueueHolder implements lv.a_2 {
    public final ro.q_2 queue;

    public LimitedQueueHolder() {
        // The task receives this holder, so it can refer back to it.
        SwitchTask lazy = new SwitchTask(16, this);
        this.queue = new ro.q_2(lazy);
    }
}
