/*
 * Exposes PrileRia database access as RxJava streams: each Rx method wraps one blocking DAO call
 * in Flowable.fromCallable, so the query runs only when subscribed, emits its single result and
 * completes, or signals onError if the call throws.
 */
package ru.wb.quatalio.Api.Dao;

import androidx.room.Dao;

import io.reactivex.Flowable;

import java.util.List;

import ru.wb.quatalio.Api.IDao.IBaseDao;
import ru.wb.quatalio.Api.IDao.IPrileRiaDao;
import ru.wb.quatalio.EditPrileRia.Entity.PrileRia;

@Dao
public abstract class PrileRiaDao implements IBaseDao<PrileRia>, IPrileRiaDao {

    public static final String nameTable = "PrileRia";

    public Flowable<List<Long>> insertRx(PrileRia... objects) {
        // The varargs array is captured by the lambda and read only at subscription time.
        return Flowable.fromCallable(() -> insert(objects));
    }

    public Flowable<List<PrileRia>> getByIdRx(long id) {
        return Flowable.fromCallable(() -> getById(id));
    }

    public Flowable<List<PrileRia>> getCheckOpenRx(long id) {
        return Flowable.fromCallable(() -> getCheckOpen(id));
    }

    public Flowable<Integer> deleteByIdRx(long id) {
        return Flowable.fromCallable(() -> deleteById(id));
    }

}
