/*
 * Declares the database's access points: eight abstract getters, one per DAO type. Through each
 * returned DAO, callers read and write that part of the stored data.
 */
package ru.wb.quatalio.Utils;

import androidx.room.RoomDatabase;

import ru.wb.quatalio.Api.Dao.DetailPrileRiaDao;
import ru.wb.quatalio.Api.Dao.GeoPointOfficeDao;
import ru.wb.quatalio.Api.Dao.LocationDao;
import ru.wb.quatalio.Api.Dao.LogArrivalDao;
import ru.wb.quatalio.Api.Dao.MoreLogArrivalDao;
import ru.wb.quatalio.Api.Dao.PrileRiaDao;
import ru.wb.quatalio.Api.Dao.RouteDao;
import ru.wb.quatalio.Api.Dao.TransferBoxesDao;

/**
 * The way sheet database (schema 17); Room's AppDatabase_Impl implements it.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * Each getter's name repeats its DAO type; only detailPrileRiaDao starts with a lower-case
     * letter.
     */
    public abstract PrileRiaDao PrileRiaDao();

    public abstract DetailPrileRiaDao detailPrileRiaDao();

    public abstract LocationDao LocationDao();

    public abstract GeoPointOfficeDao GeoPointOfficeDao();

    public abstract RouteDao RouteDao();

    public abstract LogArrivalDao LogArrivalDao();

    public abstract MoreLogArrivalDao MoreLogArrivalDao();

    public abstract TransferBoxesDao TransferBoxesDao();
}
