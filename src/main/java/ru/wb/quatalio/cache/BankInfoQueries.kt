/*
 * Stores bank details per user in the BankInfo table. get returns a query for one userId that
 * re-runs when the table changes, because GetQuery registers its listener under "BankInfo" and
 * both upsert and delete notify that name after writing. Every column read is asserted non-null.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class BankInfoQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun get(userId: Long): Query<BankInfo> = get(userId) { userId_, bankId, bankAccount, bankName, bankBic, bankCorrAccount ->
    BankInfo(
      userId_,
      bankId,
      bankAccount,
      bankName,
      bankBic,
      bankCorrAccount
    )
  }

  /**
   * Mapping is positional over SELECT *, so columns 0–5 must keep the order userId, bankId,
   * bankAccount, bankName, bankBic, bankCorrAccount; any NULL in them throws.
   */
  public fun <T : Any> get(userId: Long, mapper: (
    userId: Long,
    bankId: Long,
    bankAccount: String,
    bankName: String,
    bankBic: String,
    bankCorrAccount: String,
  ) -> T): Query<T> = GetQuery(userId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!
    )
  }

  public fun upsert(
    userId: Long?,
    bankId: Long,
    bankAccount: String,
    bankName: String,
    bankBic: String,
    bankCorrAccount: String,
  ) {
    // Replaces a conflicting row rather than failing, and a null userId is bound as SQL NULL.
    driver.execute(-1577940158, """
        |INSERT OR REPLACE INTO BankInfo(userId, bankId, bankAccount, bankName, bankBic, bankCorrAccount)
        |VALUES(?, ?,?, ?, ?, ?)
        """.trimMargin(), 6) {
          bindLong(0, userId)
          bindLong(1, bankId)
          bindString(2, bankAccount)
          bindString(3, bankName)
          bindString(4, bankBic)
          bindString(5, bankCorrAccount)
        }
    notifyQueries(-1577940158) { emit ->
      emit("BankInfo")
    }
  }

  /**
   * Deleting a userId that has no row changes nothing but still notifies listeners.
   */
  public fun delete(userId: Long) {
    driver.execute(-2075002946, """DELETE FROM BankInfo WHERE userId = ?""", 1) {
          bindLong(0, userId)
        }
    notifyQueries(-2075002946) { emit ->
      emit("BankInfo")
    }
  }

  private inner class GetQuery<out T : Any>(
    public val userId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("BankInfo", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("BankInfo", listener = listener)
    }

    /**
     * The integer is the statement identifier the driver may use to cache the prepared statement.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(1458212387, """SELECT * FROM BankInfo WHERE userId = ?""", mapper, 1) {
      bindLong(0, userId)
    }

    override fun toString(): String = "BankInfo.sq:get"
  }
}
