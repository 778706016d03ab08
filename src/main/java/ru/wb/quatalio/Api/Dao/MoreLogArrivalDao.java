/*
 * Adds RxJava wrappers over the MoreLogArrival DAO. Each method wraps the matching blocking call
 * in Flowable.fromCallable, so nothing touches the database until subscription, and the call runs
 * on the subscribing thread and emits its single result or error once. nameTable holds the table
 * name.
 */
package ru.wb.quatalio.Api.Dao;

import io.reactivex.Flowable;

import java.util.List;

import ru.wb.quatalio.Api.BaseEntity.MoreLogArrival;
import ru.wb.quatalio.Api.IDao.IBaseDao;
import ru.wb.quatalio.Api.IDao.IMoreLogArrivalDao;

@SuppressWarnings({"RxJavaMissingDisposable","unchecked"})
public abstract class MoreLogArrivalDao implements IBaseDao<MoreLogArrival>, IMoreLogArrivalDao {
    public static final String nameTable = "MoreLogArrival";

    public Flowable<Integer> deleteAllRx(){
        return Flowable.fromCallable(this::deleteAll);
    }
    public Flowable<List<Long>> insertRx(MoreLogArrival... data) {
        return Flowable.fromCallable(() -> insert(data));
    }

    public Flowable<Integer> updateRx(MoreLogArrival... data) {
        return Flowable.fromCallable(() -> update(data));
    }
    public Flowable<List<MoreLogArrival>> getByIdRx(long prileRiaId) {
        return Flowable.fromCallable(() -> getById(prileRiaId));
    }



}
