/*
 * Deletes or lists the GeoPointOffice rows that belong to one parent id.
 */
package ru.wb.quatalio.Api.IDao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import ru.wb.quatalio.EditPrileRia.Entity.GeoPointOffice;

@Dao
public interface IGeoPointOfficeDao {
    /**
     * Returns the number of rows removed, 0 when none match.
     */
    @Query("DELETE from GeoPointOffice where '' || parent_id = :id")
    int deleteById(long id);

    @Query("SELECT * from GeoPointOffice WHERE '' || parent_id LIKE :id")
    List<GeoPointOffice> getById(long id);
}
