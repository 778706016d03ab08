/*
 * Opens the app's SQLite file through the Android SQLDelight driver, creating the schema when it
 * is absent. Each time the file is opened it turns on foreign key enforcement, so the schema's
 * constraints are checked.
 */
package ru.wb.quatalio.data.database

import androidx.sqlite.db.SupportSQLiteDatabase
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import ru.wb.quatalio.App
import ru.wb.quatalio.cache.MileRoDataBase

fun createDriver(): SqlDriver {
    return AndroidSqliteDriver(
        schema = MileRoDataBase.Schema,
        context = App.INSTANCE,
        name = "test.db",
        callback = object: AndroidSqliteDriver.Callback(MileRoDataBase.Schema) {
            override fun onOpen(db: SupportSQLiteDatabase) {
                db.setForeignKeyConstraintsEnabled(true)
            }
        }
    )
}
