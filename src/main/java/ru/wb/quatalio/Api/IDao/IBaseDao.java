/*
 * Shared Room insert and update for arrays of entities; on a conflict the existing row is
 * replaced.
 */
package ru.wb.quatalio.Api.IDao;

import androidx.room.Insert;
import androidx.room.Update;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

public interface IBaseDao<T> {
    /**
     * Returns one row id per inserted element, in array order.
     */
    @Insert(onConflict = REPLACE)
    List<Long> insert(T[] users);

    @Update(onConflict = REPLACE)
    int update(T[] users);
}
