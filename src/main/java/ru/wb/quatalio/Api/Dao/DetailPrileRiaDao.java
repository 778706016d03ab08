/*
 * Wraps the blocking insert, delete and query of the DetailPrileRia DAO in Flowables. fromCallable
 * defers each call until subscription, then emits the single result, or an error if the call
 * throws, on the subscriber's scheduler.
 */
package ru.wb.quatalio.Api.Dao;

import io.reactivex.Flowable;

import java.util.List;

import ru.wb.quatalio.Api.IDao.IBaseDao;
import ru.wb.quatalio.Api.IDao.IDetailPrileRiaDao;
import ru.wb.quatalio.EditPrileRia.Entity.DetailPrileRia;

@SuppressWarnings({"RxJavaMissingDisposable","unchecked"})
public abstract class DetailPrileRiaDao implements IBaseDao<DetailPrileRia>, IDetailPrileRiaDao {
    public static final String nameTable = "DetailPrileRia";

    public Flowable<List<Long>> insertRx(DetailPrileRia... data) {
        return Flowable.fromCallable(() -> insert(data));
    }

    public Flowable<Integer> deleteByIdRx(long prileRiaId) {
        return Flowable.fromCallable(() -> deleteById(prileRiaId));
    }

    public Flowable<List<DetailPrileRia>> getByIdRx(long prileRiaId) {
        return Flowable.fromCallable(() -> getById(prileRiaId));
    }
}
