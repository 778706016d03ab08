/*
 * One class with three roles chosen by which interface method is called, and each role reads the
 * store, events, context and delay fields differently. schedule() gives a Runnable or Callable,
 * wrapped together with the Completer, to a DelegatingExecutorService's scheduler after delay in
 * the given TimeUnit. execute() increments the attempt count of a batch of events and then
 * persists a value for their transport context. writeSession() passes the fields on to the
 * native-session proxy.
 */
package scheduling;

import app.ui.Completer;

import ah.DatabaseAction;

import bh.DelayedScheduler;
import bh.DelegatingExecutorService;
import bh.ScheduledCallableTask;
import bh.ScheduledRunnableTask;

import cd.PersistEventAction;
import cd.SQLiteEventStore;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;

import identity.HasId;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kh.ComponentProvider;
import kh.NativeSessionWriter;

import task.Task;

import vc.TransportContext;

public final class EventUpdateTask implements Task, DelayedScheduler, NativeSessionWriter {
    public final int type;
    public final Object store;
    public final Object events;
    public final Object context;

    /**
     * Type 0 shape used by execute(): store is the ApiSource, events the event ids and context the
     * transport context.
     */
    public EventUpdateTask(ApiSource apiSource,  Iterable iterable, TransportContext transportContext, long delay) {
        this.type = 0;
        this.store = apiSource;
        this.events = iterable;
        this.context = transportContext;
        this.delay = delay;
    }
    public final long delay;


    public EventUpdateTask(Object store, Object events, long delay, Object context, int type) {
        this.type = type;
        this.store = store;
        this.events = events;
        this.delay = delay;
        this.context = context;
    }

    @Override // bh.DelayedScheduler
    public final ScheduledFuture schedule(Completer completer) {
        // Type 1 treats events as a Runnable; every other type, including 0, treats it as a
        // Callable.
        switch (this.type) {
            case 1: {
                DelegatingExecutorService executorService = (DelegatingExecutorService) this.store;
                Runnable runnable = (Runnable) this.events;
                TimeUnit timeUnit = (TimeUnit) this.context;
                return executorService.scheduler.schedule(new ScheduledRunnableTask(executorService, runnable, completer, 1), this.delay, timeUnit);
            }
            default: {
                DelegatingExecutorService executorService2 = (DelegatingExecutorService) this.store;
                Callable callable = (Callable) this.events;
                TimeUnit timeUnit2 = (TimeUnit) this.context;
                return executorService2.scheduler.schedule(new ScheduledCallableTask(executorService2, callable, completer), this.delay, timeUnit2);
            }
        }
    }

    @Override // task.Task
    public final Object execute() {
        ApiSource apiSource = (ApiSource) this.store;
        Iterable iterable = (Iterable) this.events;
        TransportContext transportContext = (TransportContext) this.context;
        final SQLiteEventStore eventStore = (SQLiteEventStore) apiSource.eventStore;
        // An empty batch is skipped, so no UPDATE is built with an empty id list.
        if (iterable.iterator().hasNext()) {
            // One statement increments num_attempts for every listed id; for example, events 4 and
            // 7 each go from 0 to 1.
            eventStore.runInTransaction(new DatabaseAction(5, eventStore, "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(SQLiteEventStore.toIdList(iterable))));
        }
        // This runs after the update, in a separate transaction; the persisted value is the clock
        // reading plus delay.
        long id = ((HasId) apiSource.clock).getId() + this.delay;
        eventStore.runInTransaction(new PersistEventAction(id, transportContext));
        return null;
    }

    @Override // kh.NativeSessionWriter
    public final void writeSession(ComponentProvider provider) {
        // In this role store and events are strings and context is the session data; delay is
        // passed on unchanged.
        String str = (String) this.store;
        String str2 = (String) this.events;
        StaticSessionData staticSessionData = (StaticSessionData) this.context;
        long delay = this.delay;
        CrashlyticsNativeComponentDeferredProxy.a(str, str2, delay, staticSessionData, provider);
    }
}
