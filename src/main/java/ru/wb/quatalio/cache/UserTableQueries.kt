/*
 * Reads and writes rows of the UserTable SQLite table through an SqlDriver, converting role, legal
 * type, citizenship, VAT and list columns to and from strings with the adapters held in
 * UserTable.Adapter. Most reads come in two forms: a generic method that hands raw column values
 * to a caller's mapper, and an overload that passes a row-type constructor as that mapper. Reads
 * return Query objects, which run their SQL only when executed and register listeners on the
 * UserTable table. Every write executes its statement through the driver and then calls
 * notifyQueries, naming the tables whose listeners should re-run their queries.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.VatType
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.Role

/**
 * Extends TransacterImpl, which supplies the protected driver used by every method and the
 * notifyQueries hook; UserTableAdapter is the only route by which non-primitive column types are
 * encoded on write and decoded on read.
 */
public class UserTableQueries(
  driver: SqlDriver,
  private val UserTableAdapter: UserTable.Adapter,
) : TransacterImpl(driver) {
  /**
   * Maps a row by column position, so indices 0 to 19 must match the column order that SELECT *
   * returns; reordering the table's columns would feed wrong values to the mapper. Columns 0 and 1
   * are force-unwrapped and throw if NULL, while each adapter-backed column is decoded only when
   * its string is non-null, so a NULL role stays null rather than reaching roleAdapter.
   */
  public fun <T : Any> getById(id: Long, mapper: (
    id: Long,
    phone: String,
    refreshToken: String?,
    name: String?,
    role: Role?,
    legalType: LegalType?,
    isTitular: Boolean?,
    isEnableScToSc: Boolean?,
    hasJoinBySupplier: Boolean?,
    citizenship: Country?,
    vat: VatType?,
    supplierName: String?,
    supplierPhone: String?,
    inn: String?,
    verified: Boolean?,
    missingPhotos: List<String>?,
    missingDocuments: List<String>?,
    driverEmployeeId: Long?,
    isLastMile: Boolean?,
    supplierId: Long?,
  ) -> T): Query<T> = GetByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4)?.let { UserTableAdapter.roleAdapter.decode(it) },
      cursor.getString(5)?.let { UserTableAdapter.legalTypeAdapter.decode(it) },
      cursor.getBoolean(6),
      cursor.getBoolean(7),
      cursor.getBoolean(8),
      cursor.getString(9)?.let { UserTableAdapter.citizenshipAdapter.decode(it) },
      cursor.getString(10)?.let { UserTableAdapter.vatAdapter.decode(it) },
      cursor.getString(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getBoolean(14),
      cursor.getString(15)?.let { UserTableAdapter.missingPhotosAdapter.decode(it) },
      cursor.getString(16)?.let { UserTableAdapter.missingDocumentsAdapter.decode(it) },
      cursor.getLong(17),
      cursor.getBoolean(18),
      cursor.getLong(19)
    )
  }

  /**
   * The lambda names its first parameter id_ so that it does not shadow the id argument of this
   * method; each value is passed straight into the UserTable constructor in the same order.
   */
  public fun getById(id: Long): Query<UserTable> = getById(id) { id_, phone, refreshToken, name, role, legalType, isTitular, isEnableScToSc, hasJoinBySupplier, citizenship, vat, supplierName, supplierPhone, inn, verified, missingPhotos, missingDocuments, driverEmployeeId, isLastMile, supplierId ->
    UserTable(
      id_,
      phone,
      refreshToken,
      name,
      role,
      legalType,
      isTitular,
      isEnableScToSc,
      hasJoinBySupplier,
      citizenship,
      vat,
      supplierName,
      supplierPhone,
      inn,
      verified,
      missingPhotos,
      missingDocuments,
      driverEmployeeId,
      isLastMile,
      supplierId
    )
  }

  /**
   * Builds the query with the library's Query factory instead of a private subclass, because there
   * is no parameter to bind; the array names UserTable as the only table whose changes re-run it.
   * The cursor mapping is identical to getById, so both must change together if columns change.
   */
  public fun <T : Any> getAll(mapper: (
    id: Long,
    phone: String,
    refreshToken: String?,
    name: String?,
    role: Role?,
    legalType: LegalType?,
    isTitular: Boolean?,
    isEnableScToSc: Boolean?,
    hasJoinBySupplier: Boolean?,
    citizenship: Country?,
    vat: VatType?,
    supplierName: String?,
    supplierPhone: String?,
    inn: String?,
    verified: Boolean?,
    missingPhotos: List<String>?,
    missingDocuments: List<String>?,
    driverEmployeeId: Long?,
    isLastMile: Boolean?,
    supplierId: Long?,
  ) -> T): Query<T> = Query(-127301727, arrayOf("UserTable"), driver, "UserTable.sq", "getAll",
      "SELECT * FROM UserTable") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4)?.let { UserTableAdapter.roleAdapter.decode(it) },
      cursor.getString(5)?.let { UserTableAdapter.legalTypeAdapter.decode(it) },
      cursor.getBoolean(6),
      cursor.getBoolean(7),
      cursor.getBoolean(8),
      cursor.getString(9)?.let { UserTableAdapter.citizenshipAdapter.decode(it) },
      cursor.getString(10)?.let { UserTableAdapter.vatAdapter.decode(it) },
      cursor.getString(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getBoolean(14),
      cursor.getString(15)?.let { UserTableAdapter.missingPhotosAdapter.decode(it) },
      cursor.getString(16)?.let { UserTableAdapter.missingDocumentsAdapter.decode(it) },
      cursor.getLong(17),
      cursor.getBoolean(18),
      cursor.getLong(19)
    )
  }

  /**
   * Returns every row as UserTable, one element per row; an empty table gives an empty result
   * rather than an error.
   */
  public fun getAll(): Query<UserTable> = getAll { id, phone, refreshToken, name, role, legalType, isTitular, isEnableScToSc, hasJoinBySupplier, citizenship, vat, supplierName, supplierPhone, inn, verified, missingPhotos, missingDocuments, driverEmployeeId, isLastMile, supplierId ->
    UserTable(
      id,
      phone,
      refreshToken,
      name,
      role,
      legalType,
      isTitular,
      isEnableScToSc,
      hasJoinBySupplier,
      citizenship,
      vat,
      supplierName,
      supplierPhone,
      inn,
      verified,
      missingPhotos,
      missingDocuments,
      driverEmployeeId,
      isLastMile,
      supplierId
    )
  }

  /**
   * Selects a single column, so the cursor index is 0 here, not the 2 used for refreshToken in
   * getById. An absent id yields no rows, while a present id with a NULL token yields one row
   * whose value is null.
   */
  public fun <T : Any> getRefreshToken(id: Long, mapper: (refreshToken: String?) -> T): Query<T> =
      GetRefreshTokenQuery(id) { cursor ->
    mapper(
      cursor.getString(0)
    )
  }

  /**
   * Wraps the possibly-null token in GetRefreshToken so the generic mapper's non-null T bound is
   * met even when the column is NULL.
   */
  public fun getRefreshToken(id: Long): Query<GetRefreshToken> = getRefreshToken(id) { refreshToken ->
    GetRefreshToken(
      refreshToken
    )
  }

  /**
   * Has no mapper overload and force-unwraps the column, so a row whose phone is NULL throws a
   * NullPointerException when mapped.
   */
  public fun getPhone(id: Long): Query<String> = GetPhoneQuery(id) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Decodes legalType through legalTypeAdapter only when the stored string is non-null, as in
   * getById.
   */
  public fun <T : Any> getLegalType(id: Long, mapper: (legalType: LegalType?) -> T): Query<T> =
      GetLegalTypeQuery(id) { cursor ->
    mapper(
      cursor.getString(0)?.let { UserTableAdapter.legalTypeAdapter.decode(it) }
    )
  }

  public fun getLegalType(id: Long): Query<GetLegalType> = getLegalType(id) { legalType ->
    GetLegalType(
      legalType
    )
  }

  /**
   * The mapper receives the two columns in SELECT order: supplierName at index 0, supplierPhone at
   * index 1.
   */
  public fun <T : Any> getSupplierInfo(id: Long, mapper: (supplierName: String?, supplierPhone: String?) -> T): Query<T> = GetSupplierInfoQuery(id) { cursor ->
    mapper(
      cursor.getString(0),
      cursor.getString(1)
    )
  }

  public fun getSupplierInfo(id: Long): Query<GetSupplierInfo> = getSupplierInfo(id) { supplierName, supplierPhone ->
    GetSupplierInfo(
      supplierName,
      supplierPhone
    )
  }

  /**
   * Single-column read of citizenship decoded with citizenshipAdapter; NULL maps to a null
   * Country.
   */
  public fun <T : Any> getCitizenship(id: Long, mapper: (citizenship: Country?) -> T): Query<T> =
      GetCitizenshipQuery(id) { cursor ->
    mapper(
      cursor.getString(0)?.let { UserTableAdapter.citizenshipAdapter.decode(it) }
    )
  }

  public fun getCitizenship(id: Long): Query<GetCitizenship> = getCitizenship(id) { citizenship ->
    GetCitizenship(
      citizenship
    )
  }

  /**
   * Same pattern as getCitizenship, but for the vat column and vatAdapter.
   */
  public fun <T : Any> getVat(id: Long, mapper: (vat: VatType?) -> T): Query<T> = GetVatQuery(id) {
      cursor ->
    mapper(
      cursor.getString(0)?.let { UserTableAdapter.vatAdapter.decode(it) }
    )
  }

  public fun getVat(id: Long): Query<GetVat> = getVat(id) { vat ->
    GetVat(
      vat
    )
  }

  /**
   * Reads inn as stored, with no adapter.
   */
  public fun <T : Any> getINN(id: Long, mapper: (inn: String?) -> T): Query<T> = GetINNQuery(id) {
      cursor ->
    mapper(
      cursor.getString(0)
    )
  }

  public fun getINN(id: Long): Query<GetINN> = getINN(id) { inn ->
    GetINN(
      inn
    )
  }

  /**
   * Reads role and decodes it with roleAdapter when present.
   */
  public fun <T : Any> getRole(id: Long, mapper: (role: Role?) -> T): Query<T> = GetRoleQuery(id) {
      cursor ->
    mapper(
      cursor.getString(0)?.let { UserTableAdapter.roleAdapter.decode(it) }
    )
  }

  public fun getRole(id: Long): Query<GetRole> = getRole(id) { role ->
    GetRole(
      role
    )
  }

  /**
   * getBoolean yields null for a NULL column, so the mapper sees three states: true, false or
   * null.
   */
  public fun <T : Any> isVerified(id: Long, mapper: (verified: Boolean?) -> T): Query<T> = IsVerifiedQuery(id) { cursor ->
    mapper(
      cursor.getBoolean(0)
    )
  }

  public fun isVerified(id: Long): Query<IsVerified> = isVerified(id) { verified ->
    IsVerified(
      verified
    )
  }

  /**
   * With INSERT OR REPLACE, a conflicting existing row is deleted and a new one inserted, so
   * columns not listed here, such as name or role, do not carry over from that row but take their
   * defaults.
   */
  public fun insertUser(
    id: Long?,
    phone: String,
    refreshToken: String?,
  ) {
    // The same identifier is passed to notifyQueries below; the driver may use it as a key for
    // caching the prepared statement, so each distinct SQL string keeps its own value.
    driver.execute(1165684826, """
        |INSERT OR REPLACE INTO UserTable(id, phone, refreshToken)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          // bindLong accepts null, in which case NULL is bound for the id placeholder.
          bindLong(0, id)
          bindString(1, phone)
          bindString(2, refreshToken)
        }
    // Only UserTable listeners are notified after an insert, whereas every update and delete below
    // also notifies Warehouses.
    notifyQueries(1165684826) { emit ->
      emit("UserTable")
    }
  }

  /**
   * A plain UPDATE: if no row has this id, nothing changes and no error is raised, so insertUser
   * must have created the row first for these values to be kept.
   */
  public fun updateUserInfo(
    name: String?,
    isTitular: Boolean?,
    legalType: LegalType?,
    isEnableScToSc: Boolean?,
    hasJoinBySupplier: Boolean?,
    driverEmployeeId: Long?,
    citizenship: Country?,
    id: Long,
  ) {
    driver.execute(412774968, """
        |UPDATE UserTable
        |SET name =?,
        |    isTitular =?,
        |    legalType =?,
        |    isEnableScToSc  =?,
        |    hasJoinBySupplier =?,
        |    driverEmployeeId =?,
        |    citizenship =? WHERE id =?
        """.trimMargin(), 8) {
          // Bind indices are zero-based and follow the placeholder order in the SQL, so name is 0
          // and the id in the WHERE clause is 7, last, even though id is not last in table order.
          bindString(0, name)
          bindBoolean(1, isTitular)
          // Enum-like values are encoded to strings before binding; a null value binds NULL
          // instead of calling the adapter.
          bindString(2, legalType?.let { UserTableAdapter.legalTypeAdapter.encode(it) })
          bindBoolean(3, isEnableScToSc)
          bindBoolean(4, hasJoinBySupplier)
          bindLong(5, driverEmployeeId)
          bindString(6, citizenship?.let { UserTableAdapter.citizenshipAdapter.encode(it) })
          bindLong(7, id)
        }
    // Listeners on both UserTable and Warehouses are told to re-run after this update.
    notifyQueries(412774968) { emit ->
      emit("UserTable")
      emit("Warehouses")
    }
  }

  /**
   * Despite the name, this issues only an UPDATE, so an id with no row leaves the table unchanged;
   * it overwrites six status columns at once, and a null argument clears its column.
   */
  public fun upsertUserStatusOnly(
    legalType: LegalType?,
    citizenship: Country?,
    role: Role?,
    verified: Boolean?,
    missingDocuments: List<String>?,
    missingPhotos: List<String>?,
    id: Long,
  ) {
    driver.execute(-243757394, """
        |UPDATE UserTable
        |SET legalType =?,
        |    citizenship =?,
        |    role =?,
        |    verified =?,
        |    missingDocuments =?,
        |    missingPhotos =? WHERE id =?
        """.trimMargin(), 7) {
          bindString(0, legalType?.let { UserTableAdapter.legalTypeAdapter.encode(it) })
          bindString(1, citizenship?.let { UserTableAdapter.citizenshipAdapter.encode(it) })
          bindString(2, role?.let { UserTableAdapter.roleAdapter.encode(it) })
          bindBoolean(3, verified)
          // missingDocuments binds to index 4 and missingPhotos to 5, following the SET clause; in
          // getById the order is reversed, photos at 15 and documents at 16, so the two orders
          // must not be mixed up.
          bindString(4, missingDocuments?.let {
              UserTableAdapter.missingDocumentsAdapter.encode(it) })
          bindString(5, missingPhotos?.let { UserTableAdapter.missingPhotosAdapter.encode(it) })
          bindLong(6, id)
        }
    notifyQueries(-243757394) { emit ->
      emit("UserTable")
      emit("Warehouses")
    }
  }

  /**
   * Updates a different set of columns from updateUserInfo: it adds supplierId and isLastMile and
   * leaves legalType and citizenship untouched, so the caller picks the method by which fields it
   * has.
   */
  public fun upsertUserInfoOnly(
    name: String?,
    isTitular: Boolean?,
    isEnableScToSc: Boolean?,
    hasJoinBySupplier: Boolean?,
    driverEmployeeId: Long?,
    supplierId: Long?,
    isLastMile: Boolean?,
    id: Long,
  ) {
    // The SQL reads isEnableScToSc  =? with two spaces, which SQL ignores; any edit to the string
    // should keep the eight placeholders matched to the eight binds below.
    driver.execute(1513595242, """
        |UPDATE UserTable
        |SET name =?,
        |    isTitular =?,
        |    isEnableScToSc  =?,
        |    hasJoinBySupplier =?,
        |    driverEmployeeId =?,
        |    supplierId =?,
        |    isLastMile =?
        |WHERE id =?
        """.trimMargin(), 8) {
          bindString(0, name)
          bindBoolean(1, isTitular)
          bindBoolean(2, isEnableScToSc)
          bindBoolean(3, hasJoinBySupplier)
          bindLong(4, driverEmployeeId)
          bindLong(5, supplierId)
          bindBoolean(6, isLastMile)
          bindLong(7, id)
        }
    notifyQueries(1513595242) { emit ->
      emit("UserTable")
      emit("Warehouses")
    }
  }

  /**
   * UPDATE OR REPLACE changes how a uniqueness conflict is handled: SQLite deletes the conflicting
   * rows and applies the update instead of aborting, and the same holds for the single-column
   * updates that follow.
   */
  public fun updateHasJoinBySupplier(hasJoinBySupplier: Boolean?, id: Long) {
    driver.execute(1876115720,
        """UPDATE OR REPLACE UserTable SET hasJoinBySupplier = ? WHERE id = ?""", 2) {
          bindBoolean(0, hasJoinBySupplier)
          bindLong(1, id)
        }
    notifyQueries(1876115720) { emit ->
      emit("UserTable")
      emit("Warehouses")
    }
  }

  /**
   * Passing null clears the stored token, after which getRefreshToken reports one row with a null
   * value.
   */
  public fun updateToken(refreshToken: String?, id: Long) {
    driver.execute(1305156410,
        """UPDATE OR REPLACE UserTable SET refreshToken = ? WHERE id = ?""", 2) {
          bindString(0, refreshToken)
          bindLong(1, id)
        }
    notifyQueries(1305156410) { emit ->
      emit("UserTable")
      emit("Warehouses")
    }
  }

  /**
   * phone is non-null here, so this method cannot store the NULL that would make getPhone throw.
   */
  public fun updatePhone(phone: String, id: Long) {
    driver.execute(1301257903,
        """UPDATE OR REPLACE UserTable SET phone = ? WHERE id = ?""", 2) {
          bindString(0, phone)
          bindLong(1, id)
        }
    notifyQueries(1301257903) { emit ->
      emit("UserTable")
      emit("Warehouses")
    }
  }

  /**
   * Changes only name; updateUserInfo and upsertUserInfoOnly also write name alongside other
   * fields.
   */
  public fun updateUserName(name: String?, id: Long) {
    driver.execute(412911637,
        """UPDATE OR REPLACE UserTable SET name = ? WHERE id = ?""", 2) {
          bindString(0, name)
          bindLong(1, id)
        }
    notifyQueries(412911637) { emit ->
      emit("UserTable")
      emit("Warehouses")
    }
  }

  /**
   * VAT has no other writer in this class, so this is the only way to set it.
   */
  public fun updateVat(vat: VatType?, id: Long) {
    driver.execute(2075100330, """UPDATE OR REPLACE UserTable SET vat = ? WHERE id = ?""", 2) {
          bindString(0, vat?.let { UserTableAdapter.vatAdapter.encode(it) })
          bindLong(1, id)
        }
    notifyQueries(2075100330) { emit ->
      emit("UserTable")
      emit("Warehouses")
    }
  }

  /**
   * inn is stored as given, with no adapter.
   */
  public fun updateINN(inn: String?, id: Long) {
    driver.execute(2075087210, """UPDATE OR REPLACE UserTable SET inn = ? WHERE id = ?""", 2) {
          bindString(0, inn)
          bindLong(1, id)
        }
    notifyQueries(2075087210) { emit ->
      emit("UserTable")
      emit("Warehouses")
    }
  }

  /**
   * Sets both supplier columns together, so passing null for one clears it even if only the other
   * was meant to change.
   */
  public fun updateSupplierInfo(
    supplierName: String?,
    supplierPhone: String?,
    id: Long,
  ) {
    driver.execute(537784377,
        """UPDATE OR REPLACE  UserTable SET supplierName = ?, supplierPhone = ? WHERE id = ?""", 3) {
          bindString(0, supplierName)
          bindString(1, supplierPhone)
          bindLong(2, id)
        }
    notifyQueries(537784377) { emit ->
      emit("UserTable")
      emit("Warehouses")
    }
  }

  /**
   * Encodes role with roleAdapter; null binds NULL.
   */
  public fun updateRole(role: Role?, id: Long) {
    driver.execute(-96505067,
        """UPDATE OR REPLACE  UserTable SET role = ? WHERE id = ?""", 2) {
          bindString(0, role?.let { UserTableAdapter.roleAdapter.encode(it) })
          bindLong(1, id)
        }
    notifyQueries(-96505067) { emit ->
      emit("UserTable")
      emit("Warehouses")
    }
  }

  /**
   * A null argument stores NULL, which isVerified then reports as null rather than false.
   */
  public fun updateVerified(verified: Boolean?, id: Long) {
    driver.execute(-1314805273,
        """UPDATE OR REPLACE  UserTable SET verified = ? WHERE id = ?""", 2) {
          bindBoolean(0, verified)
          bindLong(1, id)
        }
    notifyQueries(-1314805273) { emit ->
      emit("UserTable")
      emit("Warehouses")
    }
  }

  /**
   * Despite the name, SET replaces the stored list instead of appending to it: writing listOf("a")
   * over a stored list of "b" leaves only "a".
   */
  public fun addMissingDocuments(missingDocuments: List<String>?, id: Long) {
    driver.execute(224774461,
        """UPDATE OR REPLACE  UserTable SET missingDocuments = ? WHERE id = ?""", 2) {
          bindString(0, missingDocuments?.let { UserTableAdapter.missingDocumentsAdapter.encode(it)
              })
          bindLong(1, id)
        }
    notifyQueries(224774461) { emit ->
      emit("UserTable")
      emit("Warehouses")
    }
  }

  /**
   * Same replace-not-append behaviour as addMissingDocuments, for the photos column.
   */
  public fun addMissingPhotos(missingPhotos: List<String>?, id: Long) {
    driver.execute(-162387940,
        """UPDATE OR REPLACE  UserTable SET missingPhotos = ? WHERE id = ?""", 2) {
          bindString(0, missingPhotos?.let { UserTableAdapter.missingPhotosAdapter.encode(it) })
          bindLong(1, id)
        }
    notifyQueries(-162387940) { emit ->
      emit("UserTable")
      emit("Warehouses")
    }
  }

  /**
   * Deleting an id that has no row changes nothing, yet the listeners below are still notified.
   */
  public fun delete(id: Long) {
    driver.execute(-213392671, """DELETE FROM UserTable WHERE id = ?""", 1) {
          bindLong(0, id)
        }
    notifyQueries(-213392671) { emit ->
      emit("UserTable")
      emit("Warehouses")
    }
  }

  /**
   * No placeholders, so the parameter count is 0 and no binder lambda is passed.
   */
  public fun deleteAll() {
    driver.execute(-629397760, """DELETE FROM UserTable""", 0)
    notifyQueries(-629397760) { emit ->
      emit("UserTable")
      emit("Warehouses")
    }
  }

  /**
   * An inner class, so it shares the outer driver; it holds the id to bind and the row mapper
   * given to the Query base class, and each execution re-reads the current row.
   */
  private inner class GetByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers only on UserTable, so this query re-runs after any notifyQueries that names that
     * table, whichever row changed.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("UserTable", listener = listener)
    }

    /**
     * Must be given the same listener that was passed to addListener for the driver to drop it.
     */
    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("UserTable", listener = listener)
    }

    /**
     * The base class supplies the mapper that walks the cursor; this method only supplies the SQL
     * and binds id at index 0.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(348655058, """SELECT * FROM UserTable WHERE id = ?""", mapper, 1) {
      bindLong(0, id)
    }

    /**
     * A fixed label combining the query file and query name, used when the query is printed.
     */
    override fun toString(): String = "UserTable.sq:getById"
  }

  /**
   * Same structure as GetByIdQuery, selecting only citizenship; the cursor mapper therefore reads
   * index 0.
   */
  private inner class GetCitizenshipQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("UserTable", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("UserTable", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1203629988, """SELECT citizenship FROM UserTable WHERE id = ?""",
        mapper, 1) {
      bindLong(0, id)
    }

    override fun toString(): String = "UserTable.sq:getCitizenship"
  }

  /**
   * Selects only inn; listener registration matches the other single-id queries.
   */
  private inner class GetINNQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("UserTable", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("UserTable", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-127294999, """SELECT inn FROM UserTable WHERE id = ?""", mapper, 1) {
      bindLong(0, id)
    }

    override fun toString(): String = "UserTable.sq:getINN"
  }

  /**
   * Selects only legalType for the bound id.
   */
  private inner class GetLegalTypeQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("UserTable", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("UserTable", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(513601427, """SELECT legalType FROM UserTable WHERE id = ?""", mapper,
        1) {
      bindLong(0, id)
    }

    override fun toString(): String = "UserTable.sq:getLegalType"
  }

  /**
   * Selects only phone; the force-unwrap lives in getPhone's mapper, not here.
   */
  private inner class GetPhoneQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("UserTable", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("UserTable", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-2064135314, """SELECT phone FROM UserTable WHERE id = ?""", mapper, 1)
        {
      bindLong(0, id)
    }

    override fun toString(): String = "UserTable.sq:getPhone"
  }

  /**
   * Selects only refreshToken for the bound id.
   */
  private inner class GetRefreshTokenQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("UserTable", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("UserTable", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-43419170, """SELECT refreshToken FROM UserTable WHERE id = ?""",
        mapper, 1) {
      bindLong(0, id)
    }

    override fun toString(): String = "UserTable.sq:getRefreshToken"
  }

  /**
   * Selects only role; decoding happens in getRole's mapper.
   */
  private inner class GetRoleQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("UserTable", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("UserTable", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(349123190, """SELECT role FROM UserTable WHERE id = ?""", mapper, 1) {
      bindLong(0, id)
    }

    override fun toString(): String = "UserTable.sq:getRole"
  }

  /**
   * Selects two columns, so its mapper reads indices 0 and 1.
   */
  private inner class GetSupplierInfoQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("UserTable", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("UserTable", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(2019344026,
        """SELECT supplierName, supplierPhone FROM UserTable WHERE id = ?""", mapper, 1) {
      bindLong(0, id)
    }

    override fun toString(): String = "UserTable.sq:getSupplierInfo"
  }

  /**
   * Selects only vat for the bound id.
   */
  private inner class GetVatQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("UserTable", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("UserTable", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-127281879, """SELECT vat FROM UserTable WHERE id = ?""", mapper, 1) {
      bindLong(0, id)
    }

    override fun toString(): String = "UserTable.sq:getVat"
  }

  /**
   * Selects only verified; like every query here, it listens on UserTable alone.
   */
  private inner class IsVerifiedQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("UserTable", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("UserTable", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1706793032, """SELECT verified FROM UserTable WHERE id = ?""", mapper,
        1) {
      bindLong(0, id)
    }

    /**
     * Label used when this query is printed.
     */
    override fun toString(): String = "UserTable.sq:isVerified"
  }
}
