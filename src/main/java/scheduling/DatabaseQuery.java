/*
 * A Task that runs one of two reads against the SQLite event store of the given ApiSource for one
 * transport context, chosen by the type code. Type 0 answers whether any event is stored for that
 * context. Every other type hands a DatabaseAction with code 6 to the store's runInTransaction and
 * returns its result as an Iterable.
 */
package scheduling;

import ah.DatabaseAction;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cd.SQLiteEventStore;

import task.Task;

import vc.TransportContext;

public final class DatabaseQuery implements Task {
    public final ApiSource source;
    public final TransportContext transportContext;
    public final int type;

    public DatabaseQuery(ApiSource apiSource, TransportContext transportContext, int type) {
        this.type = type;
        this.source = apiSource;
        this.transportContext = transportContext;
    }

    @Override // task.Task
    public final Object execute() {
        switch (this.type) {
            case 0: {
                SQLiteEventStore store = (SQLiteEventStore) this.source.eventStore;
                TransportContext transportContext = this.transportContext;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    Long contextId = SQLiteEventStore.getTransportContextId(database, transportContext);
                    // A context with no id has no stored events, so false is returned without a
                    // query; the transaction is still marked successful before endTransaction
                    // runs.
                    if (contextId == null) {
                        database.setTransactionSuccessful();
                        return Boolean.valueOf(false);
                    }
                    // LIMIT 1 stops at the first match, because only existence matters; whether
                    // moveToNext finds a row is the answer.
                    Cursor cursor = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                    Boolean hasEvents;
                    try {
                        hasEvents = Boolean.valueOf(cursor.moveToNext());
                    } finally {
                        cursor.close();
                    }
                    database.setTransactionSuccessful();
                    return hasEvents;
                } finally {
                    // Running in finally ends the transaction on every path; when an exception
                    // skips setTransactionSuccessful, the transaction is not marked successful.
                    database.endTransaction();
                }
            }
            default: {
                SQLiteEventStore store2 = (SQLiteEventStore) this.source.eventStore;
                DatabaseAction action = new DatabaseAction(6, store2, this.transportContext);
                return (Iterable) store2.runInTransaction(action);
            }
        }
    }
}
