/*
 * Lists more_log_arrival rows for one parent id, or wipes the whole table.
 */
package ru.wb.quatalio.Api.IDao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import ru.wb.quatalio.Api.BaseEntity.MoreLogArrival;

/**
 * API for MoreLogArrival entity
 */
@Dao
public interface IMoreLogArrivalDao {
    @Query("SELECT * from more_log_arrival WHERE '' || parent_id LIKE :id")
    List<MoreLogArrival> getById(long id);

    /**
     * Has no WHERE clause, so it removes every row and returns how many were deleted.
     */
    @Query("DELETE from more_log_arrival")
    int deleteAll();
}
