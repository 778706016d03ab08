/*
 * Looks up log_arrival rows by their parent id.
 */
package ru.wb.quatalio.Api.IDao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import ru.wb.quatalio.Api.BaseEntity.LogArrival;

/**
 * API for LogArrival entity
 */
@Dao
public interface ILogArrivalDao {
    /**
     * Interface fields are implicitly public static final; the query below names the log_arrival
     * table itself.
     */
    final String nameTable = "LogArrival";

    @Query("SELECT * from log_arrival WHERE '' || parent_id LIKE :id")
    List<LogArrival> getById(long id);

}
