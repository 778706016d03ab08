/*
 * Reads and clears the location_driver table of driver positions.
 */
package ru.wb.quatalio.Api.IDao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import ru.wb.quatalio.Api.BaseEntity.LocationDriver;

/**
 * API for Location entity
 */
@Dao
public interface ILocationDao {
    /**
     * Yields at most one row, the one with the latest date_point, or an empty list when the table
     * is empty.
     */
    @Query("SELECT * FROM location_driver ORDER BY date_point DESC LIMIT 1;")
    List<LocationDriver> getLastElem();

    /**
     * Returns up to 100 rows; with no ORDER BY, which rows come back is not fixed.
     */
    @Query("SELECT * FROM location_driver LIMIT 100;")
    List<LocationDriver> getWithLimitAny();

    @Query("DELETE from location_driver;")
    int deleteAll();
}
