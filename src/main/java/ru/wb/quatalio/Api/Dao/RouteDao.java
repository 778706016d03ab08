/*
 * Offers RxJava versions of the Route DAO calls. Each wraps its blocking counterpart in
 * Flowable.fromCallable, so the work waits for subscription, runs on the subscribing thread and
 * emits one result. deleteByIdRx and getByIdRx pass prileRiaId through unchanged.
 */
package ru.wb.quatalio.Api.Dao;

import io.reactivex.Flowable;

import java.util.List;

import ru.wb.quatalio.Api.IDao.IBaseDao;
import ru.wb.quatalio.Api.IDao.IRouteDao;
import ru.wb.quatalio.CreatePrileRia.Entity.Route;

@SuppressWarnings({"RxJavaMissingDisposable","unchecked"})
public abstract class RouteDao implements IBaseDao<Route>, IRouteDao
{
    public static final String nameTable = "Route";

    public Flowable<List<Long>> insertRx(Route... data) {
        return Flowable.fromCallable(() -> insert(data));
    }

    public Flowable<Integer> updateRx(Route... data) {
        return Flowable.fromCallable(() -> update(data));
    }
    public Flowable<Integer> deleteByIdRx(long prileRiaId) {
        return Flowable.fromCallable(() -> deleteById(prileRiaId));
    }

    public Flowable<List<Route>> getByIdRx(long prileRiaId) {
        return Flowable.fromCallable(() -> getById(prileRiaId));
    }



}
