/*
 * Keeps a set of transfer ids in AvailableBox. getBoxes lists them as a query that listens on the
 * table, and addBox or deleteAll write first and then notify that table so listeners re-run.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

public class AvailableBoxQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Returns column 0 of each row, and a NULL there throws.
   */
  public fun getBoxes(): Query<Long> = Query(881754894, arrayOf("AvailableBox"), driver,
      "AvailableBox.sq", "getBoxes", "SELECT * FROM AvailableBox") { cursor ->
    cursor.getLong(0)!!
  }

  public fun addBox(transferId: Long) {
    driver.execute(1713773877, """
        |INSERT OR REPLACE INTO AvailableBox(transferId)
        |VALUES (?)
        """.trimMargin(), 1) {
          bindLong(0, transferId)
        }
    notifyQueries(1713773877) { emit ->
      emit("AvailableBox")
    }
  }

  public fun deleteAll() {
    driver.execute(892969035, """DELETE FROM AvailableBox""", 0)
    notifyQueries(892969035) { emit ->
      emit("AvailableBox")
    }
  }
}
