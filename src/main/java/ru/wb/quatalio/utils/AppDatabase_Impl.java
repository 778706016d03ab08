/*
 * Builds and runs the Room database for eight tables: LocationDriver, PrileRia, DetailPrileRia,
 * Route, GeoPointOffice, LogArrival, MoreLogArrival and TransferBoxes. Room calls
 * createOpenHelper, whose RoomOpenHelper delegate creates the tables, drops them, checks the live
 * schema against the expected one, and wires up the invalidation tracker when the database opens.
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables
 * each list the same eight tables, so adding or renaming a table means editing every one of them.
 * Each DAO is built lazily on first request and receives this database instance.
 */
package ru.wb.quatalio.Utils;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.wb.quatalio.Api.Dao.DetailPrileRiaDao;
import ru.wb.quatalio.Api.Dao.DetailPrileRiaDao_Impl;
import ru.wb.quatalio.Api.Dao.GeoPointOfficeDao;
import ru.wb.quatalio.Api.Dao.GeoPointOfficeDao_Impl;
import ru.wb.quatalio.Api.Dao.LocationDao;
import ru.wb.quatalio.Api.Dao.LocationDao_Impl;
import ru.wb.quatalio.Api.Dao.LogArrivalDao;
import ru.wb.quatalio.Api.Dao.LogArrivalDao_Impl;
import ru.wb.quatalio.Api.Dao.MoreLogArrivalDao;
import ru.wb.quatalio.Api.Dao.MoreLogArrivalDao_Impl;
import ru.wb.quatalio.Api.Dao.RouteDao;
import ru.wb.quatalio.Api.Dao.RouteDao_Impl;
import ru.wb.quatalio.Api.Dao.TransferBoxesDao;
import ru.wb.quatalio.Api.Dao.TransferBoxesDao_Impl;
import ru.wb.quatalio.Api.Dao.PrileRiaDao;
import ru.wb.quatalio.Api.Dao.PrileRiaDao_Impl;

/**
 * Concrete subclass of AppDatabase that supplies the open helper, the invalidation tracker, the
 * table wipe and the eight DAO getters it declares.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each of the eight volatile DAO fields stays null until its getter first runs; volatile makes
   * the double-checked locking in the getters publish a fully built instance to other threads.
   */
  private volatile PrileRiaDao _prileRiaDao;

  private volatile DetailPrileRiaDao _detailPrileRiaDao;

  private volatile LocationDao _locationDao;

  private volatile GeoPointOfficeDao _geoPointOfficeDao;

  private volatile RouteDao _routeDao;

  private volatile LogArrivalDao _logArrivalDao;

  private volatile MoreLogArrivalDao _moreLogArrivalDao;

  private volatile TransferBoxesDao _transferBoxesDao;

  /**
   * Room calls this once while building the database, and the helper it returns is what later
   * opens the SQLite file.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 17 is the schema version reported to RoomOpenHelper. Room compares it with the version
    // stored in the file to decide whether migrations or a destructive rebuild are needed. The two
    // hash strings passed after the delegate are checked against the hash stored in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes a repeated create harmless. AUTOINCREMENT means SQLite never reuses
        // an id, even after the rows with the highest ids are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationDriver` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `dateTime` TEXT, `provider` TEXT, `isMockProvider` INTEGER NOT NULL)");
        // A plain INTEGER PRIMARY KEY without AUTOINCREMENT aliases the rowid. Inserting a null id
        // gets a new rowid, and after the top row is deleted its id can be handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PrileRia` (`id` INTEGER, `driverId` INTEGER, `routeId` INTEGER, `openDt` TEXT, `srcOfficeId` INTEGER, `isOwner` INTEGER NOT NULL, `isCascade` INTEGER NOT NULL, `isNotAutomatic` INTEGER NOT NULL, `hasMultipleVehicles` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The flag columns declared INTEGER NOT NULL hold 0 or 1 style values. The nullable
        // INTEGER columns, such as synchronizeDate and status, may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DetailPrileRia` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `officeId` INTEGER, `officeName` TEXT, `ttnId` INTEGER, `checkDate` TEXT, `dateTo` TEXT, `prileRiaId` INTEGER, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `date` TEXT, `status` INTEGER, `isDeleted` INTEGER NOT NULL, `isSynchronize` INTEGER NOT NULL, `isProgress` INTEGER NOT NULL, `synchronizeDate` INTEGER, `isNotAutomatic` INTEGER NOT NULL)");
        // Route, like PrileRia, uses a rowid-alias id without AUTOINCREMENT, so ids can be reused
        // after deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Route` (`id` INTEGER, `name` TEXT, `prileRiaId` INTEGER, PRIMARY KEY(`id`))");
        // Unlike LocationDriver, this AUTOINCREMENT id omits NOT NULL. onValidateSchema marks it
        // nullable to match, and the two must change together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GeoPointOffice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `officeId` INTEGER, `prileRiaId` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LogArrival` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `officeId` INTEGER, `officeName` TEXT, `prileRiaId` INTEGER, `isSuccessCheck` INTEGER NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `dateTime` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MoreLogArrival` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prileRiaId` INTEGER, `officeId` INTEGER, `dateTime` TEXT, `actionType` TEXT, `currentSnapshotTable` TEXT)");
        // isSend and isAutomatic are NOT NULL, while every id-like reference column here may be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TransferBoxes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dstOfficeId` INTEGER, `ttnId` INTEGER, `acceptDt` TEXT, `prileRiaId` INTEGER, `transferBoxId` INTEGER, `isSend` INTEGER NOT NULL, `isAutomatic` INTEGER NOT NULL)");
        // Bookkeeping table Room reads on every open to confirm the file was built for this
        // schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under that key. The stored hash must equal the
        // first hash passed to RoomOpenHelper, or Room treats the schema as changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2f6f0ba97b2313c3f04e36a2f4d463ad')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room runs this path for a destructive migration. No table declares foreign keys, so the
        // drop order does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `LocationDriver`");
        _db.execSQL("DROP TABLE IF EXISTS `PrileRia`");
        _db.execSQL("DROP TABLE IF EXISTS `DetailPrileRia`");
        _db.execSQL("DROP TABLE IF EXISTS `Route`");
        _db.execSQL("DROP TABLE IF EXISTS `GeoPointOffice`");
        _db.execSQL("DROP TABLE IF EXISTS `LogArrival`");
        _db.execSQL("DROP TABLE IF EXISTS `MoreLogArrival`");
        _db.execSQL("DROP TABLE IF EXISTS `TransferBoxes`");
        // mCallbacks is null when the builder was given no callbacks. Each registered callback is
        // told about the destructive migration after all eight tables are gone.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only when the database file is first created, after createAllTables has built the
      // tables, so callbacks can seed data into them.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised and before user callbacks run,
        // because both may go through the database instance.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection so the table changes listed in
        // createInvalidationTracker can be observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migration steps alter tables. This schema declares
        // no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Room calls this after creating or migrating the database. For each table it builds the
      // expected TableInfo, reads the real one from SQLite and compares the two. It returns at the
      // first mismatch, so a failure reports only one table, and a false result stops the database
      // from opening.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity matches the number of columns put into it, which is six here.
        final HashMap<String, TableInfo.Column> _columnsLocationDriver = new HashMap<String, TableInfo.Column>(6);
        // The Column arguments are name, declared type, not-null flag, primary-key position and
        // default value. For example, id gets true and 1 because the CREATE declares it NOT NULL
        // and as the first key column, while non-key columns get 0.
        _columnsLocationDriver.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDriver.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDriver.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDriver.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDriver.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDriver.put("isMockProvider", new TableInfo.Column("isMockProvider", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The CREATE statement declares no foreign keys or indices, so both sets stay empty. An
        // index added only to the entity would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationDriver = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationDriver = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationDriver = new TableInfo("LocationDriver", _columnsLocationDriver, _foreignKeysLocationDriver, _indicesLocationDriver);
        // TableInfo.read inspects the table as it actually exists in the file.
        final TableInfo _existingLocationDriver = TableInfo.read(_db, "LocationDriver");
        // equals compares column names, types, nullability, key positions, foreign keys and
        // indices, so any drift between the CREATE statement and this expected description fails
        // here.
        if (!_infoLocationDriver.equals(_existingLocationDriver)) {
          // The message names the entity class and prints both descriptions, which is the main
          // clue when a migration leaves a table in the wrong shape.
          return new RoomOpenHelper.ValidationResult(false, "LocationDriver(ru.wb.quatalio.Api.BaseEntity.LocationDriver).\n"
                  + " Expected:\n" + _infoLocationDriver + "\n"
                  + " Found:\n" + _existingLocationDriver);
        }
        final HashMap<String, TableInfo.Column> _columnsPrileRia = new HashMap<String, TableInfo.Column>(9);
        // PrileRia declares `id` without NOT NULL, so the flag is false here. Adding NOT NULL in
        // either place alone would make validation fail.
        _columnsPrileRia.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable columns in the CREATE statement, such as driverId, take false for the not-null
        // flag.
        _columnsPrileRia.put("driverId", new TableInfo.Column("driverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileRia.put("routeId", new TableInfo.Column("routeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileRia.put("openDt", new TableInfo.Column("openDt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileRia.put("srcOfficeId", new TableInfo.Column("srcOfficeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isOwner through hasMultipleVehicles are the only PrileRia columns declared NOT NULL, so
        // they are the only ones flagged true.
        _columnsPrileRia.put("isOwner", new TableInfo.Column("isOwner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileRia.put("isCascade", new TableInfo.Column("isCascade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileRia.put("isNotAutomatic", new TableInfo.Column("isNotAutomatic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrileRia.put("hasMultipleVehicles", new TableInfo.Column("hasMultipleVehicles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrileRia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrileRia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrileRia = new TableInfo("PrileRia", _columnsPrileRia, _foreignKeysPrileRia, _indicesPrileRia);
        final TableInfo _existingPrileRia = TableInfo.read(_db, "PrileRia");
        if (!_infoPrileRia.equals(_existingPrileRia)) {
          return new RoomOpenHelper.ValidationResult(false, "PrileRia(ru.wb.quatalio.EditPrileRia.Entity.PrileRia).\n"
                  + " Expected:\n" + _infoPrileRia + "\n"
                  + " Found:\n" + _existingPrileRia);
        }
        final HashMap<String, TableInfo.Column> _columnsDetailPrileRia = new HashMap<String, TableInfo.Column>(16);
        // DetailPrileRia uses AUTOINCREMENT but its `id` is still nullable. The false flag has to
        // stay in step with that declaration.
        _columnsDetailPrileRia.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailPrileRia.put("officeId", new TableInfo.Column("officeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailPrileRia.put("officeName", new TableInfo.Column("officeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailPrileRia.put("ttnId", new TableInfo.Column("ttnId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailPrileRia.put("checkDate", new TableInfo.Column("checkDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailPrileRia.put("dateTo", new TableInfo.Column("dateTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // prileRiaId is a plain nullable INTEGER with no foreign key, so SQLite does not check
        // that it points at an existing PrileRia row.
        _columnsDetailPrileRia.put("prileRiaId", new TableInfo.Column("prileRiaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailPrileRia.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailPrileRia.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailPrileRia.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailPrileRia.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailPrileRia.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailPrileRia.put("isSynchronize", new TableInfo.Column("isSynchronize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailPrileRia.put("isProgress", new TableInfo.Column("isProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // synchronizeDate is INTEGER, not TEXT like the other date columns, and it must stay so in
        // both the CREATE statement and here.
        _columnsDetailPrileRia.put("synchronizeDate", new TableInfo.Column("synchronizeDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailPrileRia.put("isNotAutomatic", new TableInfo.Column("isNotAutomatic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDetailPrileRia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDetailPrileRia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDetailPrileRia = new TableInfo("DetailPrileRia", _columnsDetailPrileRia, _foreignKeysDetailPrileRia, _indicesDetailPrileRia);
        final TableInfo _existingDetailPrileRia = TableInfo.read(_db, "DetailPrileRia");
        if (!_infoDetailPrileRia.equals(_existingDetailPrileRia)) {
          return new RoomOpenHelper.ValidationResult(false, "DetailPrileRia(ru.wb.quatalio.EditPrileRia.Entity.DetailPrileRia).\n"
                  + " Expected:\n" + _infoDetailPrileRia + "\n"
                  + " Found:\n" + _existingDetailPrileRia);
        }
        final HashMap<String, TableInfo.Column> _columnsRoute = new HashMap<String, TableInfo.Column>(3);
        // Route's id is nullable with key position 1, matching its PRIMARY KEY(`id`) clause
        // without NOT NULL.
        _columnsRoute.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("prileRiaId", new TableInfo.Column("prileRiaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoute = new TableInfo("Route", _columnsRoute, _foreignKeysRoute, _indicesRoute);
        final TableInfo _existingRoute = TableInfo.read(_db, "Route");
        if (!_infoRoute.equals(_existingRoute)) {
          return new RoomOpenHelper.ValidationResult(false, "Route(ru.wb.quatalio.CreatePrileRia.Entity.Route).\n"
                  + " Expected:\n" + _infoRoute + "\n"
                  + " Found:\n" + _existingRoute);
        }
        final HashMap<String, TableInfo.Column> _columnsGeoPointOffice = new HashMap<String, TableInfo.Column>(5);
        // GeoPointOffice's nullable id pairs with the AUTOINCREMENT declaration that omits NOT
        // NULL.
        _columnsGeoPointOffice.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointOffice.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointOffice.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointOffice.put("officeId", new TableInfo.Column("officeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPointOffice.put("prileRiaId", new TableInfo.Column("prileRiaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeoPointOffice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeoPointOffice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeoPointOffice = new TableInfo("GeoPointOffice", _columnsGeoPointOffice, _foreignKeysGeoPointOffice, _indicesGeoPointOffice);
        final TableInfo _existingGeoPointOffice = TableInfo.read(_db, "GeoPointOffice");
        if (!_infoGeoPointOffice.equals(_existingGeoPointOffice)) {
          return new RoomOpenHelper.ValidationResult(false, "GeoPointOffice(ru.wb.quatalio.EditPrileRia.Entity.GeoPointOffice).\n"
                  + " Expected:\n" + _infoGeoPointOffice + "\n"
                  + " Found:\n" + _existingGeoPointOffice);
        }
        final HashMap<String, TableInfo.Column> _columnsLogArrival = new HashMap<String, TableInfo.Column>(8);
        // LogArrival's id is NOT NULL, so the flag is true, unlike the nullable ids of
        // GeoPointOffice and DetailPrileRia.
        _columnsLogArrival.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogArrival.put("officeId", new TableInfo.Column("officeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogArrival.put("officeName", new TableInfo.Column("officeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogArrival.put("prileRiaId", new TableInfo.Column("prileRiaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogArrival.put("isSuccessCheck", new TableInfo.Column("isSuccessCheck", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogArrival.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogArrival.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogArrival.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogArrival = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogArrival = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogArrival = new TableInfo("LogArrival", _columnsLogArrival, _foreignKeysLogArrival, _indicesLogArrival);
        final TableInfo _existingLogArrival = TableInfo.read(_db, "LogArrival");
        if (!_infoLogArrival.equals(_existingLogArrival)) {
          return new RoomOpenHelper.ValidationResult(false, "LogArrival(ru.wb.quatalio.Api.BaseEntity.LogArrival).\n"
                  + " Expected:\n" + _infoLogArrival + "\n"
                  + " Found:\n" + _existingLogArrival);
        }
        final HashMap<String, TableInfo.Column> _columnsMoreLogArrival = new HashMap<String, TableInfo.Column>(6);
        _columnsMoreLogArrival.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoreLogArrival.put("prileRiaId", new TableInfo.Column("prileRiaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoreLogArrival.put("officeId", new TableInfo.Column("officeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoreLogArrival.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoreLogArrival.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // currentSnapshotTable is free TEXT, and this schema places no limit on its length or
        // format.
        _columnsMoreLogArrival.put("currentSnapshotTable", new TableInfo.Column("currentSnapshotTable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoreLogArrival = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoreLogArrival = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoreLogArrival = new TableInfo("MoreLogArrival", _columnsMoreLogArrival, _foreignKeysMoreLogArrival, _indicesMoreLogArrival);
        final TableInfo _existingMoreLogArrival = TableInfo.read(_db, "MoreLogArrival");
        if (!_infoMoreLogArrival.equals(_existingMoreLogArrival)) {
          return new RoomOpenHelper.ValidationResult(false, "MoreLogArrival(ru.wb.quatalio.Api.BaseEntity.MoreLogArrival).\n"
                  + " Expected:\n" + _infoMoreLogArrival + "\n"
                  + " Found:\n" + _existingMoreLogArrival);
        }
        final HashMap<String, TableInfo.Column> _columnsTransferBoxes = new HashMap<String, TableInfo.Column>(8);
        _columnsTransferBoxes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferBoxes.put("dstOfficeId", new TableInfo.Column("dstOfficeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferBoxes.put("ttnId", new TableInfo.Column("ttnId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferBoxes.put("acceptDt", new TableInfo.Column("acceptDt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferBoxes.put("prileRiaId", new TableInfo.Column("prileRiaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferBoxes.put("transferBoxId", new TableInfo.Column("transferBoxId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferBoxes.put("isSend", new TableInfo.Column("isSend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferBoxes.put("isAutomatic", new TableInfo.Column("isAutomatic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransferBoxes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransferBoxes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransferBoxes = new TableInfo("TransferBoxes", _columnsTransferBoxes, _foreignKeysTransferBoxes, _indicesTransferBoxes);
        final TableInfo _existingTransferBoxes = TableInfo.read(_db, "TransferBoxes");
        if (!_infoTransferBoxes.equals(_existingTransferBoxes)) {
          // The message names TransferBoxItem, the entity class that maps to the TransferBoxes
          // table.
          return new RoomOpenHelper.ValidationResult(false, "TransferBoxes(ru.wb.quatalio.EditPrileRia.Entity.TransferBoxItem).\n"
                  + " Expected:\n" + _infoTransferBoxes + "\n"
                  + " Found:\n" + _existingTransferBoxes);
        }
        // All eight tables matched, so Room may finish opening the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is done after migrations. All schema checks happen in onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "2f6f0ba97b2313c3f04e36a2f4d463ad", "bad2c2ced845563158393f29ceafa8f7");
    // The file name and context come from the Room builder's configuration, and the callback
    // routes create, upgrade and open events into the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The builder's factory decides which SQLite open-helper implementation backs the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes notify observers such as observable queries. A table missing
   * from this list would never trigger a refresh.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocationDriver","PrileRia","DetailPrileRia","Route","GeoPointOffice","LogArrival","MoreLogArrival","TransferBoxes");
  }

  /**
   * Deletes every row from all eight tables while keeping the schema.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through super rather than _db so Room's invalidation tracking records
      // the deletes. Either all eight tables are emptied or, on failure, none are.
      super.beginTransaction();
      // No foreign keys exist, so the delete order is free. DELETE leaves the AUTOINCREMENT
      // counters in sqlite_sequence untouched, so new ids continue past the old maximum.
      _db.execSQL("DELETE FROM `LocationDriver`");
      _db.execSQL("DELETE FROM `PrileRia`");
      _db.execSQL("DELETE FROM `DetailPrileRia`");
      _db.execSQL("DELETE FROM `Route`");
      _db.execSQL("DELETE FROM `GeoPointOffice`");
      _db.execSQL("DELETE FROM `LogArrival`");
      _db.execSQL("DELETE FROM `MoreLogArrival`");
      _db.execSQL("DELETE FROM `TransferBoxes`");
      // Without this call, endTransaction rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a delete throws, so the transaction is never left open on this thread.
      super.endTransaction();
      // A full WAL checkpoint writes the deletions back into the main database file. The returned
      // cursor is closed right away because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open. VACUUM then shrinks the file after the mass delete.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation says it needs. Room uses
   * this to check that the builder supplied every required converter.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry asks the matching _Impl class, so this map must gain an entry whenever a DAO is
    // added.
    _typeConvertersMap.put(PrileRiaDao.class, PrileRiaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DetailPrileRiaDao.class, DetailPrileRiaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeoPointOfficeDao.class, GeoPointOfficeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouteDao.class, RouteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LogArrivalDao.class, LogArrivalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MoreLogArrivalDao.class, MoreLogArrivalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransferBoxesDao.class, TransferBoxesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Unsynchronised fast path on the volatile field, then a locked recheck, so at most one
   * PrileRiaDao_Impl is ever built. Later calls skip the lock.
   */
  @Override
  public PrileRiaDao PrileRiaDao() {
    if (_prileRiaDao != null) {
      return _prileRiaDao;
    } else {
      // All eight getters lock on this same instance, so they contend with each other only while a
      // DAO is first being built.
      synchronized(this) {
        // A second thread that waited on the lock finds the field already set and returns that
        // instance instead of building another.
        if(_prileRiaDao == null) {
          _prileRiaDao = new PrileRiaDao_Impl(this);
        }
        return _prileRiaDao;
      }
    }
  }

  /**
   * Same double-checked pattern as PrileRiaDao, caching a single DetailPrileRiaDao_Impl in
   * _detailPrileRiaDao.
   */
  @Override
  public DetailPrileRiaDao detailPrileRiaDao() {
    if (_detailPrileRiaDao != null) {
      return _detailPrileRiaDao;
    } else {
      synchronized(this) {
        if(_detailPrileRiaDao == null) {
          _detailPrileRiaDao = new DetailPrileRiaDao_Impl(this);
        }
        return _detailPrileRiaDao;
      }
    }
  }

  /**
   * Same lazy, lock-guarded construction, caching a single LocationDao_Impl.
   */
  @Override
  public LocationDao LocationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  /**
   * Same lazy, lock-guarded construction, caching a single GeoPointOfficeDao_Impl.
   */
  @Override
  public GeoPointOfficeDao GeoPointOfficeDao() {
    if (_geoPointOfficeDao != null) {
      return _geoPointOfficeDao;
    } else {
      synchronized(this) {
        if(_geoPointOfficeDao == null) {
          _geoPointOfficeDao = new GeoPointOfficeDao_Impl(this);
        }
        return _geoPointOfficeDao;
      }
    }
  }

  /**
   * Same lazy, lock-guarded construction, caching a single RouteDao_Impl.
   */
  @Override
  public RouteDao RouteDao() {
    if (_routeDao != null) {
      return _routeDao;
    } else {
      synchronized(this) {
        if(_routeDao == null) {
          _routeDao = new RouteDao_Impl(this);
        }
        return _routeDao;
      }
    }
  }

  /**
   * Same lazy, lock-guarded construction, caching a single LogArrivalDao_Impl.
   */
  @Override
  public LogArrivalDao LogArrivalDao() {
    if (_logArrivalDao != null) {
      return _logArrivalDao;
    } else {
      synchronized(this) {
        if(_logArrivalDao == null) {
          _logArrivalDao = new LogArrivalDao_Impl(this);
        }
        return _logArrivalDao;
      }
    }
  }

  /**
   * Same lazy, lock-guarded construction, caching a single MoreLogArrivalDao_Impl.
   */
  @Override
  public MoreLogArrivalDao MoreLogArrivalDao() {
    if (_moreLogArrivalDao != null) {
      return _moreLogArrivalDao;
    } else {
      synchronized(this) {
        if(_moreLogArrivalDao == null) {
          _moreLogArrivalDao = new MoreLogArrivalDao_Impl(this);
        }
        return _moreLogArrivalDao;
      }
    }
  }

  /**
   * Same lazy, lock-guarded construction, caching a single TransferBoxesDao_Impl. Like the others,
   * it receives this database, so its queries use the helper created in createOpenHelper.
   */
  @Override
  public TransferBoxesDao TransferBoxesDao() {
    if (_transferBoxesDao != null) {
      return _transferBoxesDao;
    } else {
      synchronized(this) {
        if(_transferBoxesDao == null) {
          _transferBoxesDao = new TransferBoxesDao_Impl(this);
        }
        return _transferBoxesDao;
      }
    }
  }
}
