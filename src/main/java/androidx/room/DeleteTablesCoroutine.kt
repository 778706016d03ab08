/*
 * Optionally defers foreign key checks, then deletes every row from each named table, passing each
 * backtick-quoted statement to IconUtils.runInTransaction with the receiver.
 */
package androidx.room

import database.ProcessingEvent
import app.ui.icons3.IconUtils
import app.coroutine5.LayoutUtils

suspend fun ProcessingEvent.DeleteTablesCoroutine(deferForeignKeys: Boolean, tableNames: Array<String>) {
    if (deferForeignKeys) {
        IconUtils.runInTransaction(this, "PRAGMA defer_foreign_keys = TRUE")
    }
    for (tableName in tableNames) {
        val sql = LayoutUtils.concatStringChar("DELETE FROM `", tableName, '`')
        IconUtils.runInTransaction(this, sql)
    }
}
