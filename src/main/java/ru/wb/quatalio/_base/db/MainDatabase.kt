/*
 * Room database definition with the CashData and UserLocation tables; Room generates the
 * implementation and both DAO getters, and version 5 must match the last migration step registered
 * in initDatabase.
 */
package ru.wb.quatalio._base.db

import androidx.room.Database
import androidx.room.RoomDatabase

import ru.wb.quatalio._base.db.dao.CashDataDao
import ru.wb.quatalio._base.db.dao.UserLocationDao
import ru.wb.quatalio._base.db.entity.CashData
import ru.wb.quatalio._base.db.entity.UserLocation

@Database(
    entities = [
        CashData::class,
        UserLocation::class
    ],
    version = 5
)
abstract class MainDatabase : RoomDatabase() {
    abstract fun getDaoCashData(): CashDataDao
    abstract fun getDaoUserLocation(): UserLocationDao
}
