/*
 * Deletes or fetches PrileRia rows by their own id, and checks whether a given row is still open.
 */
package ru.wb.quatalio.Api.IDao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import ru.wb.quatalio.EditPrileRia.Entity.PrileRia;

@Dao
public interface IPrileRiaDao {
    @Query("DELETE from PrileRia where '' || id = :id")
    int deleteById(long id);

    /**
     * An empty result means either that no row has this id or that its close_dt is set.
     */
    @Query("SELECT * from prileRia WHERE '' || id LIKE :id and close_dt IS NULL")
    List<PrileRia> getCheckOpen(long id);

    @Query("SELECT * from prileRia WHERE '' || id LIKE :id")
    List<PrileRia> getById(long id);
}
