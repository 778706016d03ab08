/*
 * One class serving four roles, in which the value, data and count fields mean different things
 * depending on which interface method is called. As a store action, apply() inserts or increments
 * a dropped-events counter for each log source and reason pair. As a Task, execute() persists a
 * value for a transport context. As a Continuation, resume() forwards to a config fetch, and as a
 * FutureResolver, addTimeout() links a channel to a future and schedules a timeout. Callers must
 * build it with the field types the method they call expects, because each method casts the
 * fields.
 */
package scheduling;

import app.concurrent.ObservableFuture;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import color.spaces.KeyFactoryDispatcher;

import cd.EventStoreInterface;
import cd.PersistEventAction;
import cd.SQLiteEventStore;

import app.delivery.util.Awaiter;

import i6.DispatchRunnable;

import identity.HasId;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.dispatch4.CancelScheduledRunnable;
import app.dispatch4.FutureUtils;
import app.dispatch4.TimeoutRunnable;

import app.coroutine5.LayoutUtils;

import app.tasks3.AsyncResult;
import app.tasks3.Continuation;

import task.Task;

import vc.TransportContext;

import vh.ConfigFetcher;

import kotlinx.coroutines.channels.Channel;
import x5.CompleterFuture;
import x5.FutureResolver;
import x5.ResolvableFuture;

import common.DropReason;

public final class DroppedEventRecorder implements Task, EventStoreInterface, FutureResolver, Continuation {
    public final int type;
    public final Object value;

    /**
     * Shape used by resume(): value is the ConfigFetcher, count is passed on as the interval and
     * data as the headers map.
     */
    public DroppedEventRecorder(ConfigFetcher configFetcher, long count, HashMap headers) {
        this.type = 4;
        this.value = configFetcher;
        this.count = count;
        this.data = headers;
    }

    /**
     * The type code is read only in addTimeout, where 2 selects the ObservableFuture branch and
     * any other value selects the CompleterFuture branch.
     */
    public DroppedEventRecorder(long count, Object value, Object data, int type) {
        this.type = type;
        this.value = value;
        this.count = count;
        this.data = data;
    }
    public final Object data;
    public final long count;

    @Override // cd.EventStoreInterface
    public final Object apply(Object obj) {
        // In this role value is the log source and data the drop reason; the reason is stored and
        // matched by its numeric code.
        String logSource = (String) this.value;
        DropReason reason = (DropReason) this.data;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        boolean exists = (Boolean) SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(reason.getNumber())}), new KeyFactoryDispatcher(8));
        long droppedCount = this.count;
        // The first drop for a pair inserts a row that starts at count. Later calls add to it, so
        // counts of 5 and then 3 leave events_dropped_count at 8.
        if (!exists) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", logSource);
            contentValues.put("reason", Integer.valueOf(reason.getNumber()));
            contentValues.put("events_dropped_count", Long.valueOf(droppedCount));
            database.insert("log_event_dropped", (String) null, contentValues);
            return null;
        }
        // The increment is joined into the SQL text as a long, while the source and reason stay
        // bound parameters.
        database.execSQL(LayoutUtils.concatLongWith("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ", droppedCount, " WHERE log_source = ? AND reason = ?"), new String[]{logSource, Integer.toString(reason.getNumber())});
        return null;
    }

    @Override // task.Task
    public final Object execute() {
        ApiSource apiSource = (ApiSource) this.value;
        TransportContext transportContext = (TransportContext) this.data;
        SQLiteEventStore eventStore = (SQLiteEventStore) apiSource.eventStore;
        // The persisted value is the clock's getId() result plus count; for example, 1000 plus 500
        // gives 1500.
        long id = ((HasId) apiSource.clock).getId() + this.count;
        eventStore.runInTransaction(new PersistEventAction(id, transportContext));
        return null;
    }

    @Override // app.tasks3.Continuation
    public final Object resume(AsyncResult result) {
        ConfigFetcher configFetcher = (ConfigFetcher) this.value;
        long interval = this.count;
        return configFetcher.fetch(result, interval, (HashMap) this.data);
    }

    @Override // x5.FutureResolver
    public final Object addTimeout(Channel channel) {
        int type = this.type;
        long timeoutMillis = this.count;
        switch (type) {
            case 2: {
                ObservableFuture future = (ObservableFuture) this.value;
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.data;
                // propagate is called before the done check, so an already finished future still
                // goes through it and no timer is scheduled.
                FutureUtils.propagate(future, channel);
                if (!future.isDone()) {
                    // The timer fires after count milliseconds. A CancelScheduledRunnable wrapping
                    // it is then added as a listener on the same future.
                    ScheduledFuture schedule = scheduledExecutorService.schedule(new TimeoutRunnable(channel, future, timeoutMillis), timeoutMillis, TimeUnit.MILLISECONDS);
                    future.addListener(new CancelScheduledRunnable(schedule, 0), Awaiter.getDefaultHolder());
                }
                return "TimeoutFuture[" + future + "]";
            }
            default: {
                CompleterFuture completerFuture = (CompleterFuture) this.value;
                ScheduledExecutorService scheduledExecutorService2 = (ScheduledExecutorService) this.data;
                FutureUtils.propagate(completerFuture, channel);
                ResolvableFuture delegate = completerFuture.delegate;
                // This branch checks and listens on the wrapped delegate rather than on
                // completerFuture itself, and it runs a DispatchRunnable with code 12 on timeout.
                if (!delegate.isDone()) {
                    ScheduledFuture schedule = scheduledExecutorService2.schedule(new DispatchRunnable(12, channel, completerFuture), timeoutMillis, TimeUnit.MILLISECONDS);
                    CancelScheduledRunnable cancelTask = new CancelScheduledRunnable(schedule, 1);
                    delegate.addListener(cancelTask, Awaiter.getDefaultHolder());
                }
                return "TimeoutFuture[" + completerFuture + "]";
            }
        }
    }
}
