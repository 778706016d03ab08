/*
 * Creates the Room database lazily from the stored context and returns the same instance on every
 * later call.
 */
package ru.wb.quatalio.di.singletons;

import android.content.Context;

import androidx.room.Room;

import ru.wb.quatalio.Utils.AppDatabase;

/**
 * Holds the app's one way sheet database, opened on first use.
 */
public class ManagerDatabase {
    private static final String NAME_DATABASE = "quatalio.db";

    private final Context context;
    private AppDatabase appDatabase;

    public ManagerDatabase(Context context) {
        this.context = context;
    }

    /**
     * synchronized keeps two first callers on different threads from building two database
     * instances.
     */
    public synchronized AppDatabase getAppDatabase() {
        if (appDatabase == null)
            appDatabase = Room.databaseBuilder(context, AppDatabase.class, NAME_DATABASE).build();
        return appDatabase;
    }
}
