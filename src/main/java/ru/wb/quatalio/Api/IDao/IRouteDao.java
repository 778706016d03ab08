/*
 * Deletes and reads route rows keyed by external_id, not by a local row id.
 */
package ru.wb.quatalio.Api.IDao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import ru.wb.quatalio.CreatePrileRia.Entity.Route;

/**
 * API for Route entity
 */
@Dao
public interface IRouteDao {
    /**
     * Returns how many rows were removed, 0 when that external id is absent.
     */
    @Query("DELETE from route where '' || external_id = :id")
    int deleteById(long id);

    @Query("SELECT * from route where '' || external_id = :id")
    List<Route> getById(long id);
}
