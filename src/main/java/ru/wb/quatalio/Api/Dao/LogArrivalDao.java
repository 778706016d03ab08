/*
 * Gives the LogArrival DAO RxJava entry points: each Flowable runs the blocking insert or getById
 * when subscribed and emits its single result, on the thread the subscriber chooses.
 */
package ru.wb.quatalio.Api.Dao;

import io.reactivex.Flowable;

import java.util.List;

import ru.wb.quatalio.Api.BaseEntity.LogArrival;
import ru.wb.quatalio.Api.IDao.IBaseDao;
import ru.wb.quatalio.Api.IDao.ILogArrivalDao;

@SuppressWarnings({"RxJavaMissingDisposable","unchecked"})
public abstract class LogArrivalDao implements IBaseDao<LogArrival>, ILogArrivalDao {
    public static final String nameTable = "LogArrival";

    public Flowable<List<Long>> insertRx(LogArrival... data) {
        return Flowable.fromCallable(() -> insert(data));
    }

    public Flowable<List<LogArrival>> getByIdRx(long prileRiaId) {
        return Flowable.fromCallable(() -> getById(prileRiaId));
    }
}
