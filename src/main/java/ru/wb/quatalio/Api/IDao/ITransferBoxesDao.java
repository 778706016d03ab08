/*
 * Stores transfer box rows keyed by a pair of parent id and external id, tracks which rows still
 * lack a counted value, and flags rows once they are sent.
 */
package ru.wb.quatalio.Api.IDao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import ru.wb.quatalio.EditPrileRia.Entity.TransferBoxItem;

@Dao
public interface ITransferBoxesDao {
    @Query("SELECT * from transfer_boxes")
    List<TransferBoxItem> get();

    @Query("SELECT * from transfer_boxes WHERE parent_id_detail_way_list = :idParam AND detail_way_list_external_id = :externalIdParam")
    List<TransferBoxItem> getByIds(long idParam, long externalIdParam);

    /**
     * count_fact IS NULL picks the boxes in that pair that have not been counted yet.
     */
    @Query("SELECT * from transfer_boxes WHERE parent_id_detail_way_list = :idParam AND detail_way_list_external_id = :externalIdParam AND count_fact IS NULL")
    List<TransferBoxItem> getNotCheckedByIds(long idParam, long externalIdParam);

    /**
     * Rows whose flag is NULL are left out as well, because a comparison with NULL is never true
     * in SQL.
     */
    @Query("SELECT * from transfer_boxes WHERE ID_push_send_equal_fact != 1")
    List<TransferBoxItem> getForSynchronize();

    /**
     * Sets the flag to 1 for every row of the pair, which drops those rows from getForSynchronize;
     * returns the number of rows updated.
     */
    @Query("UPDATE transfer_boxes SET ID_push_send_equal_fact = 1 WHERE parent_id_detail_way_list = :idParam AND detail_way_list_external_id = :externalIdParam")
    int saveAllItemByIds(long idParam, long externalIdParam, String isso);

    @Query("DELETE from transfer_boxes")
    int clear();
}
