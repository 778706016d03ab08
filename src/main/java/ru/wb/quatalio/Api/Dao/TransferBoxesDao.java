/*
 * Gives RxJava wrappers for the transfer-box DAO. Each method defers its blocking counterpart with
 * Flowable.fromCallable, so the query runs only on subscription, on the subscribing thread, and
 * emits a single value or error. Every new subscription reruns the call. Arguments such as the
 * from and to ids and dateScan are captured and passed through unchanged.
 */
package ru.wb.quatalio.Api.Dao;

import io.reactivex.Flowable;

import java.util.List;

import ru.wb.quatalio.Api.IDao.IBaseDao;
import ru.wb.quatalio.Api.IDao.ITransferBoxesDao;
import ru.wb.quatalio.EditPrileRia.Entity.TransferBoxItem;

@SuppressWarnings({"RxJavaMissingDisposable","unchecked"})
public abstract class TransferBoxesDao implements IBaseDao<TransferBoxItem>, ITransferBoxesDao
{
    public static final String nameTable = "TransferBoxes";

    public Flowable<List<Long>> insertRx(TransferBoxItem... data) {
        return Flowable.fromCallable(() -> insert(data));
    }

    public Flowable<Integer> updateRx(TransferBoxItem... data) {
        return Flowable.fromCallable(() -> update(data));
    }
    public Flowable<Integer> clearRx() {
        return Flowable.fromCallable(this::clear);
    }

    public Flowable<List<TransferBoxItem>> getRx() {
        return Flowable.fromCallable(this::get);
    }
    public Flowable<List<TransferBoxItem>> getByIdsRx(long from, long to) {
        return Flowable.fromCallable(() -> getByIds(from, to));
    }

    public Flowable<List<TransferBoxItem>> getNotCheckedByIdsRx(long from, long to) {
        return Flowable.fromCallable(() -> getNotCheckedByIds(from, to));
    }

    // officeFromId, officeToId and dateScan reach saveAllItemByIds in the same order, and the
    // emitted Integer is whatever that method returns.
    public Flowable<Integer> saveAllItemByIdsRx(long officeFromId, long officeToId, String dateScan) {
        return Flowable.fromCallable(() -> saveAllItemByIds(officeFromId, officeToId, dateScan));
    }


    public Flowable<List<TransferBoxItem>> getForSynchronizeRx() {
        return Flowable.fromCallable(this::getForSynchronize);
    }
}
