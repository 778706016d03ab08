/*
 * Room queries over DetailPrileRia rows grouped under a parent id, picking rows by their
 * status_send value: rows stuck at 2, rows ready to sync, rows that still need marking and rows
 * below 2 after sync.
 */
package ru.wb.quatalio.Api.IDao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import ru.wb.quatalio.EditPrileRia.Entity.DetailPrileRia;

@Dao
public interface IDetailPrileRiaDao {
    /**
     * Returns the number of rows removed, 0 when no row has that parent id.
     */
    @Query("DELETE from DetailPrileRia where '' || parent_id = :id")
    int deleteById(long id);

    /**
     * Puts every row left at status_send 2 back to 0 and returns how many rows changed; rows with
     * other values are not touched.
     */
    @Query("UPDATE DetailPrileRia set status_send = 0 where status_send = 2;")
    int resetSending();

    /**
     * Only rows at status_send 2 that already have a non-empty arrival_dt and a positive
     * external_id are returned.
     */
    @Query("SELECT * from DetailPrileRia WHERE '' || parent_id LIKE :id and status_send = 2 and arrival_dt <> '' AND external_id > 0 ")
    List<DetailPrileRia> getInProgress(long id);

    // селект ддя перехода к синхронизации (если не все отмечено точками но все пройдено)
    @Query("SELECT * from DetailPrileRia WHERE '' || parent_id LIKE :id and status_send = 2 and ((SELECT count(1)  from more_log_arrival d WHERE d.parent_id = DetailPrileRia.external_id) = (SELECT count(1) from log_arrival d WHERE d.parent_id = DetailPrileRia.external_id) )")
    List<DetailPrileRia> getNeedMark(long id);

    /**
     * Uses the same filter as getInProgress: status_send 2, non-empty arrival_dt and positive
     * external_id.
     */
    @Query("SELECT * from DetailPrileRia WHERE '' || parent_id LIKE :id and status_send = 2 and arrival_dt <> '' AND external_id > 0 ")
    List<DetailPrileRia> getBySynchronize(long id);

    /**
     * Any status_send below 2 matches, so rows at 0 and at 1 both come back.
     */
    @Query("SELECT * from DetailPrileRia WHERE '' || parent_id LIKE :id and status_send < 2")
    List<DetailPrileRia> getDetailsAfterSynchronize(long id);

    @Query("SELECT * from DetailPrileRia WHERE '' || parent_id LIKE :id")
    List<DetailPrileRia> getById(long id);
}
