/*
 * Defines the SQLDelight database for the cached app data. It wires one generated query object per
 * table to a single shared SqlDriver, and gives some of them column adapters for custom-typed
 * columns. The nested Schema object builds every table at version 2 for a fresh database. It
 * upgrades older databases step by step, and runs caller callbacks between steps. All query
 * objects and the transaction support from TransacterImpl use the same driver, so transactions
 * opened through this class cover statements issued by any of the query properties.
 */
package ru.wb.quatalio.cache.shared

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import ru.wb.quatalio.cache.AuthBottomSheetQueries
import ru.wb.quatalio.cache.AvailableBoxQueries
import ru.wb.quatalio.cache.BankInfoQueries
import ru.wb.quatalio.cache.Box
import ru.wb.quatalio.cache.BoxQueries
import ru.wb.quatalio.cache.CurrentTaskTable
import ru.wb.quatalio.cache.CurrentTaskTableQueries
import ru.wb.quatalio.cache.DeliveryInfoTable
import ru.wb.quatalio.cache.DeliveryInfoTableQueries
import ru.wb.quatalio.cache.DeliveryOfficesTableQueries
import ru.wb.quatalio.cache.DeliveryRegularBoxesTable
import ru.wb.quatalio.cache.DeliveryRegularBoxesTableQueries
import ru.wb.quatalio.cache.DocumentTableQueries
import ru.wb.quatalio.cache.LorvoTorQueries
import ru.wb.quatalio.cache.EvveLinEventTableQueries
import ru.wb.quatalio.cache.EvvelinAccess
import ru.wb.quatalio.cache.EvvelinAccessQueries
import ru.wb.quatalio.cache.LocationQueries
import ru.wb.quatalio.cache.LocationTable
import ru.wb.quatalio.cache.NewsFeedTableQueries
import ru.wb.quatalio.cache.OfficeByWarehouseTable
import ru.wb.quatalio.cache.OfficeByWarehouseTableQueries
import ru.wb.quatalio.cache.OfficesTableQueries
import ru.wb.quatalio.cache.RegularBoxShipment
import ru.wb.quatalio.cache.RegularBoxShipmentQueries
import ru.wb.quatalio.cache.RegularRouteQueries
import ru.wb.quatalio.cache.RouteQueries
import ru.wb.quatalio.cache.TimerTableQueries
import ru.wb.quatalio.cache.TransportRequestCarInfo
import ru.wb.quatalio.cache.TransportRequestCarInfoQueries
import ru.wb.quatalio.cache.TransportTableQueries
import ru.wb.quatalio.cache.UserTable
import ru.wb.quatalio.cache.UserTableQueries
import ru.wb.quatalio.cache.MileRoDataBase
import ru.wb.quatalio.cache.WarehouseTableQueries
import ru.wb.quatalio.cache.Warehouses
import ru.wb.quatalio.cache.WarehousesQueries

/**
 * Receives one SqlDriver plus one column adapter for each table that has custom-typed columns. The
 * driver goes to TransacterImpl, so transaction and afterCommit handling use the same connection
 * as every query property below. Each adapter is handed only to the query class of its own table,
 * so a new table with custom column types needs a new constructor parameter wired into its query
 * object here.
 */
internal class MileRoDataBaseImpl(
  driver: SqlDriver,
  BoxAdapter: Box.Adapter,
  CurrentTaskTableAdapter: CurrentTaskTable.Adapter,
  DeliveryInfoTableAdapter: DeliveryInfoTable.Adapter,
  DeliveryRegularBoxesTableAdapter: DeliveryRegularBoxesTable.Adapter,
  EvvelinAccessAdapter: EvvelinAccess.Adapter,
  LocationTableAdapter: LocationTable.Adapter,
  OfficeByWarehouseTableAdapter: OfficeByWarehouseTable.Adapter,
  RegularBoxShipmentAdapter: RegularBoxShipment.Adapter,
  TransportRequestCarInfoAdapter: TransportRequestCarInfo.Adapter,
  UserTableAdapter: UserTable.Adapter,
  WarehousesAdapter: Warehouses.Adapter
) : TransacterImpl(driver),
    MileRoDataBase {
  /**
   * Query objects without an adapter only read and write columns of plain SQL-mapped types. They
   * are built once in the constructor, so each property returns the same instance for the life of
   * this database object.
   */
  public override val authBottomSheetQueries: AuthBottomSheetQueries =
      AuthBottomSheetQueries(driver)

  public override val availableBoxQueries: AvailableBoxQueries = AvailableBoxQueries(driver)

  public override val bankInfoQueries: BankInfoQueries = BankInfoQueries(driver)

  /**
   * BoxQueries gets BoxAdapter so that the Box columns declared with custom Kotlin types can be
   * converted to and from their stored SQL values.
   */
  public override val boxQueries: BoxQueries = BoxQueries(driver, BoxAdapter)

  public override val currentTaskTableQueries: CurrentTaskTableQueries =
      CurrentTaskTableQueries(driver, CurrentTaskTableAdapter)

  public override val deliveryInfoTableQueries: DeliveryInfoTableQueries =
      DeliveryInfoTableQueries(driver, DeliveryInfoTableAdapter)

  public override val deliveryOfficesTableQueries: DeliveryOfficesTableQueries =
      DeliveryOfficesTableQueries(driver)

  public override val deliveryRegularBoxesTableQueries: DeliveryRegularBoxesTableQueries =
      DeliveryRegularBoxesTableQueries(driver, DeliveryRegularBoxesTableAdapter)

  public override val documentTableQueries: DocumentTableQueries = DocumentTableQueries(driver)

  public override val lorvoTorQueries: LorvoTorQueries =
      LorvoTorQueries(driver)

  public override val evveLinEventTableQueries: EvveLinEventTableQueries =
      EvveLinEventTableQueries(driver)

  public override val evvelinAccessQueries: EvvelinAccessQueries =
      EvvelinAccessQueries(driver, EvvelinAccessAdapter)

  public override val locationQueries: LocationQueries = LocationQueries(driver,
      LocationTableAdapter)

  public override val newsFeedTableQueries: NewsFeedTableQueries = NewsFeedTableQueries(driver)

  public override val officeByWarehouseTableQueries: OfficeByWarehouseTableQueries =
      OfficeByWarehouseTableQueries(driver, OfficeByWarehouseTableAdapter)

  public override val officesTableQueries: OfficesTableQueries = OfficesTableQueries(driver)

  public override val regularBoxShipmentQueries: RegularBoxShipmentQueries =
      RegularBoxShipmentQueries(driver, RegularBoxShipmentAdapter)

  public override val regularRouteQueries: RegularRouteQueries = RegularRouteQueries(driver)

  public override val routeQueries: RouteQueries = RouteQueries(driver)

  public override val timerTableQueries: TimerTableQueries = TimerTableQueries(driver)

  public override val transportRequestCarInfoQueries: TransportRequestCarInfoQueries =
      TransportRequestCarInfoQueries(driver, TransportRequestCarInfoAdapter)

  public override val transportTableQueries: TransportTableQueries = TransportTableQueries(driver)

  public override val userTableQueries: UserTableQueries = UserTableQueries(driver,
      UserTableAdapter)

  public override val warehouseTableQueries: WarehouseTableQueries = WarehouseTableQueries(driver)

  public override val warehousesQueries: WarehousesQueries = WarehousesQueries(driver,
      WarehousesAdapter)

  /**
   * Tells the SQLDelight driver helpers how to build or upgrade the database file. It is a
   * stateless object, so every call works only through the driver it is given.
   */
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // Must match the highest version handled in migrateInternal. Version 2 corresponds to the
    // single step that adds two UserTable columns. Raising this without adding a matching step
    // would leave upgraded databases missing columns that create() defines.
    public override val version: Long
      get() = 2

    // Builds every table directly in its version 2 form, so a fresh install never goes through
    // migrate. The statements run one after another with no parameters, and a failing statement
    // throws before the remaining tables are created.
    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE AuthBottomSheet(
          |    userId INTEGER PRIMARY KEY NOT NULL,
          |    bottomSheetState TEXT DEFAULT NULL,
          |    sticker TEXT DEFAULT NULL,
          |    ttlTo TEXT DEFAULT NULL
          |)
          """.trimMargin(), 0)
      // The single-column primary key allows at most one row per transferId. A second insert of
      // the same id is rejected unless the query uses a conflict clause.
      driver.execute(null, """
          |CREATE TABLE AvailableBox (
          |    transferId INTEGER NOT NULL,
          |    PRIMARY KEY (transferId)
          |)
          """.trimMargin(), 0)
      // Keyed by userId, so each user holds at most one set of bank details.
      driver.execute(null, """
          |CREATE TABLE BankInfo (
          |    userId INTEGER PRIMARY KEY NOT NULL,
          |    bankId INTEGER NOT NULL ,
          |    bankAccount TEXT NOT NULL,
          |    bankName TEXT NOT NULL,
          |    bankBic TEXT NOT NULL,
          |    bankCorrAccount TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // The composite key lets the same box id appear more than once for one user. For example,
      // rows (userId 5, id 10, type A) and (userId 5, id 10, type B) can both exist because type
      // differs.
      driver.execute(null, """
          |CREATE TABLE Box (
          |    id INTEGER NOT NULL,
          |    status TEXT NOT NULL,
          |    dstOfficeId INTEGER,
          |    srcOfficeId INTEGER,
          |    userId INTEGER NOT NULL,
          |    type TEXT NOT NULL,
          |    scanDate TEXT DEFAULT NULL,
          |    itemType INTEGER,
          |    PRIMARY KEY (userId, id, type, srcOfficeId)
          | )
          """.trimMargin(), 0)
      // Keyed by userId, so it stores at most one current task per user.
      driver.execute(null, """
          |CREATE TABLE CurrentTaskTable(
          |    userId INTEGER PRIMARY KEY NOT NULL,
          |    name TEXT NOT NULL,
          |    taskType TEXT NOT NULL,
          |    shipmentId INTEGER NOT NULL,
          |    timeTravel TEXT NOT NULL,
          |    totalDistance INTEGER NOT NULL,
          |    totalReward REAL NOT NULL,
          |    plateNumber TEXT NOT NULL,
          |    status TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE DeliveryInfoTable (
          |    userId INTEGER PRIMARY KEY NOT NULL,
          |    id INTEGER NOT NULL,
          |    taskType TEXT NOT NULL,
          |    isAvia INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Keyed by the pair (deliveryId, officeId), so one office can belong to several deliveries
      // but appears only once within each. isWarehouse is stored as an INTEGER flag.
      driver.execute(null, """
          |CREATE TABLE DeliveryOfficesTable (
          |    deliveryId INTEGER NOT NULL,
          |    officeId INTEGER NOT NULL,
          |    latitude REAL NOT NULL,
          |    longitude REAL NOT NULL,
          |    address TEXT NOT NULL,
          |    gate TEXT NOT NULL,
          |    ttnId INTEGER NOT NULL,
          |    closeTime TEXT NOT NULL,
          |    isWarehouse INTEGER NOT NULL,
          |
          |    PRIMARY KEY (deliveryId, officeId)
          |)
          """.trimMargin(), 0)
      // The pair (officeId, transferBoxId) is unique, so the same box can be listed under
      // different offices.
      driver.execute(null, """
          |CREATE TABLE DeliveryRegularBoxesTable(
          |    officeId INTEGER NOT NULL,
          |    transferBoxId INTEGER NOT NULL,
          |    dateTime TEXT DEFAULT NULL,
          |    itemType TEXT NOT NULL,
          |
          |    PRIMARY KEY (officeId, transferBoxId)
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE DocumentTable (
          |  id INTEGER PRIMARY KEY NOT NULL,
          |  text TEXT DEFAULT NULL
          |)
          """.trimMargin(), 0)
      // One row per userId. name and phoneNumber may be NULL, while the two id columns are
      // required.
      driver.execute(null, """
          |CREATE TABLE LorvoTor (
          |    userId INTEGER PRIMARY KEY NOT NULL,
          |    assistantId INTEGER NOT NULL,
          |    employeeId INTEGER NOT NULL,
          |    name TEXT,
          |    phoneNumber TEXT
          |)
          """.trimMargin(), 0)
      // No primary key is declared, so identical event rows for the same user and office can be
      // stored repeatedly.
      driver.execute(null, """
          |CREATE TABLE EvveLinEventTable (
          |    userId INTEGER NOT NULL,
          |    officeId INTEGER NOT NULL,
          |    event TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // userId alone is the key and officeId is not, so a user keeps a single access record even
      // if the office changes.
      driver.execute(null, """
          |CREATE TABLE EvvelinAccess (
          |    officeId INTEGER NOT NULL,
          |    userId INTEGER PRIMARY KEY NOT NULL,
          |    type TEXT NOT NULL,
          |    code TEXT,
          |    link TEXT,
          |    ssid TEXT,
          |    passcode TEXT
          |)
          """.trimMargin(), 0)
      // No primary key is declared, so several rows can share the same id.
      driver.execute(null, """
          |CREATE TABLE LocationTable (
          |    id TEXT NOT NULL,
          |    latitude REAL NOT NULL,
          |    longitude REAL NOT NULL,
          |    type  TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // The table is named NewsFeed, not NewsFeedTable, so SQL written against it must use this
      // name.
      driver.execute(null, """
          |CREATE TABLE NewsFeed (
          |    id INTEGER PRIMARY KEY NOT NULL,
          |    title TEXT NOT NULL,
          |    body TEXT NOT NULL,
          |    createdAt TEXT NOT NULL,
          |    link TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // officeId alone is the primary key, so an office appears once even though userId and
      // warehouseId are also stored. An insert of the same office under another warehouse collides
      // with the existing row. isExpensive defaults to 0 when it is not supplied.
      driver.execute(null, """
          |CREATE TABLE OfficeByWarehouseTable (
          |          userId INTEGER NOT NULL,
          |          warehouseId INTEGER NOT NULL ,
          |          task_type TEXT NOT NULL,
          |          officeId INTEGER PRIMARY KEY NOT NULL,
          |          latitude REAL NOT NULL,
          |          longitude REAL NOT NULL,
          |          address TEXT,
          |          boxesCount INTEGER DEFAULT NULL,
          |          gate TEXT NOT NULL,
          |          reward REAL NOT NULL,
          |          reservedBoxes INTEGER NOT NULL,
          |          priceBox INTEGER DEFAULT NULL,
          |          isExpensive INTEGER DEFAULT 0
          |)
          """.trimMargin(), 0)
      // Keyed by officeId alone. Most scheduling and distance-factor columns are nullable and
      // default to NULL when an insert omits them.
      driver.execute(null, """
          |CREATE TABLE OfficesTable (
          |   userId INTEGER NOT NULL,
          |   taskName TEXT,
          |   officeId INTEGER PRIMARY KEY NOT NULL,
          |   latitude REAL NOT NULL,
          |   longitude REAL NOT NULL,
          |   address TEXT,
          |   boxesCount INTEGER DEFAULT NULL,
          |   gate TEXT NOT NULL,
          |   reward REAL NOT NULL,
          |   reservedBoxes INTEGER NOT NULL,
          |   priceBox INTEGER DEFAULT NULL,
          |   distanceFactorNear REAL DEFAULT NULL,
          |   distanceFactorMedium REAL DEFAULT NULL,
          |   distanceFactorFar REAL DEFAULT NULL,
          |   routeId TEXT DEFAULT NULL,
          |   openTime TEXT DEFAULT NULL,
          |   closeTime TEXT DEFAULT NULL,
          |   gateId INTEGER DEFAULT NULL
          |)
          """.trimMargin(), 0)
      // Unique per (userId, officeId, transferBoxId), so one box can be recorded for several
      // offices or users.
      driver.execute(null, """
          |CREATE TABLE RegularBoxShipment (
          |    userId INTEGER NOT NULL,
          |    officeId INTEGER NOT NULL,
          |    transferBoxId INTEGER NOT NULL,
          |    type TEXT NOT NULL,
          |    dateTime TEXT NOT NULL,
          |
          |    PRIMARY KEY (userId, officeId, transferBoxId)
          |)
          """.trimMargin(), 0)
      // The table is named RegularRoutes, plural, and is keyed by a text id.
      driver.execute(null, """
          |CREATE TABLE RegularRoutes (
          |  id TEXT PRIMARY KEY NOT NULL,
          |  userId INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE Route (
          |  id TEXT PRIMARY KEY NOT NULL,
          |  userId INTEGER,
          |  name TEXT,
          |  routesId TEXT
          |)
          """.trimMargin(), 0)
      // One timer per user. started defaults to 0 when an insert omits it.
      driver.execute(null, """
          |CREATE TABLE TimerTable (
          |  userId INTEGER PRIMARY KEY NOT NULL ,
          |  started INTEGER DEFAULT 0,
          |  currentValue INTEGER,
          |  localTimeWhenTimerWillBeEnd INTEGER
          | )
          """.trimMargin(), 0)
      // One car record per user. haveTrailer defaults to 0, and every other column except userId
      // may stay NULL.
      driver.execute(null, """
          |CREATE TABLE TransportRequestCarInfo (
          |    userId INTEGER PRIMARY KEY NOT NULL,
          |    carNumber TEXT DEFAULT NULL,
          |    carCountry TEXT DEFAULT NULL,
          |    carNumberPlate TEXT DEFAULT NULL,
          |    carCubature INTEGER DEFAULT NULL,
          |    haveTrailer INTEGER DEFAULT 0,
          |    trailerNumber TEXT DEFAULT NULL,
          |    trailerCountry TEXT DEFAULT NULL,
          |    trailerNumberPlate TEXT DEFAULT NULL,
          |    trailerCubature INTEGER DEFAULT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE TransportTable (
          |    userId INTEGER PRIMARY KEY NOT NULL,
          |    carName TEXT,
          |    carNumber TEXT,
          |    towedName TEXT,
          |    towedNumber TEXT,
          |    towedVolume TEXT
          |)
          """.trimMargin(), 0)
      // Already includes isLastMile and supplierId, the two columns that the version 1 to 2 step
      // appends. A fresh database and a migrated one therefore end with the same columns in the
      // same order.
      driver.execute(null, """
          |CREATE TABLE UserTable (
          |    id INTEGER PRIMARY KEY NOT NULL,
          |    phone TEXT NOT NULL,
          |    refreshToken TEXT DEFAULT NULL,
          |    name TEXT DEFAULT NULL,
          |    role TEXT DEFAULT NULL,
          |    legalType TEXT DEFAULT NULL,
          |    hasJoinBySupplier INTEGER DEFAULT NULL,
          |    isTitular INTEGER DEFAULT NULL,
          |    isEnableScToSc INTEGER  DEFAULT NULL,
          |    citizenship TEXT DEFAULT NULL,
          |    vat TEXT DEFAULT NULL,
          |    inn TEXT DEFAULT NULL,
          |    supplierName TEXT DEFAULT NULL,
          |    supplierPhone TEXT DEFAULT NULL,
          |    verified INTEGER DEFAULT NULL,
          |    missingPhotos TEXT DEFAULT NULL,
          |    missingDocuments TEXT DEFAULT NULL,
          |    driverEmployeeId INTEGER,
          |    isLastMile INTEGER DEFAULT NULL,
          |    supplierId INTEGER
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE WarehouseTable (
          |    userId INTEGER NOT NULL,
          |    id INTEGER PRIMARY KEY NOT NULL,
          |    taskName TEXT NOT NULL,
          |    address TEXT NOT NULL,
          |    latitude REAL NOT NULL,
          |    longitude REAL NOT NULL,
          |    availableBoxes INTEGER NOT NULL,
          |    availableOffices INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Keyed by (userId, id). The foreign key cascades deletes and id changes from UserTable to
      // this table. SQLite enforces this only while foreign key support is switched on for the
      // connection.
      driver.execute(null, """
          |CREATE TABLE Warehouses (
          |    userId INTEGER NOT NULL,
          |    id INTEGER NOT NULL,
          |    taskType TEXT NOT NULL,
          |    address TEXT NOT NULL,
          |    latitude REAL NOT NULL,
          |    longitude REAL NOT NULL,
          |    availableBoxes INTEGER NOT NULL,
          |    availableOffices INTEGER NOT NULL,
          |
          |    PRIMARY KEY (userId, id),
          |
          |    FOREIGN KEY (userId) REFERENCES UserTable(id)
          |    ON DELETE CASCADE
          |    ON UPDATE CASCADE
          |)
          """.trimMargin(), 0)
      // The results of the individual execute calls are not inspected. Completion is reported as a
      // synchronous QueryResult.Unit.
      return QueryResult.Unit
    }

    // Callbacks whose afterVersion falls outside oldVersion until newVersion are ignored. For
    // example, with old 1 and new 2, only callbacks with afterVersion 1 run.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> {
      // Tracks the version the schema has reached so far, so each migrateInternal call starts
      // where the previous one stopped.
      var lastVersion = oldVersion

      // Run schema migrations up to each callback's version, then the callback itself.
      callbacks.filter { it.afterVersion in oldVersion until newVersion }
          .sortedBy { it.afterVersion }
          .forEach { callback ->
        migrateInternal(driver, lastVersion, callback.afterVersion + 1)
        // The callback sees the schema already at afterVersion + 1. With old 1, new 2 and a
        // callback at 1, the UserTable columns are added first and the block runs afterwards.
        callback.block(driver)
        // Moving lastVersion past the callback's version keeps the same steps from running twice
        // when several callbacks are given.
        lastVersion = callback.afterVersion + 1
      }

      // Covers any steps after the last callback, or all steps when no callback matched. In the
      // old 1, new 2 case with a callback at 1, lastVersion is already 2, so nothing more runs
      // here.
      if (lastVersion < newVersion) {
        migrateInternal(driver, lastVersion, newVersion)
      }
      return QueryResult.Unit
    }

    // Applies every schema step in the half-open range from oldVersion up to newVersion. Each step
    // checks whether the range crosses its own version.
    private fun migrateInternal(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
    ): QueryResult.Value<Unit> {
      // Fires for any start version of 1 or lower whose target is above 1. A call of (2, 2) skips
      // it, which avoids the error that adding an existing column would raise. The two ALTER
      // statements are not wrapped in a transaction here, so a failure after the first leaves only
      // isLastMile added.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, """
            |ALTER TABLE UserTable ADD COLUMN isLastMile INTEGER
            """.trimMargin(), 0)
        driver.execute(null, """
            |ALTER TABLE UserTable ADD COLUMN supplierId INTEGER
            """.trimMargin(), 0)
      }

      // Reached after the applicable steps have run, or immediately when the range crosses no
      // step.
      return QueryResult.Unit
    }
  }
}
