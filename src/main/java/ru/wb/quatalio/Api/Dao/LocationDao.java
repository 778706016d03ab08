/*
 * Gives the location DAO RxJava entry points; the queries themselves come from the concrete
 * subclass (LocationDao_Impl), and each Flowable runs its blocking call on subscription and emits
 * one list.
 */
package ru.wb.quatalio.Api.Dao;

import io.reactivex.Flowable;

import java.util.List;

import ru.wb.quatalio.Api.BaseEntity.LocationDriver;
import ru.wb.quatalio.Api.IDao.IBaseDao;
import ru.wb.quatalio.Api.IDao.ILocationDao;

@SuppressWarnings({"RxJavaMissingDisposable","unchecked"})
public abstract class LocationDao implements IBaseDao<LocationDriver>, ILocationDao {
    public static final String nameTable = "LocationDriver";

    // The varargs array is captured, so each new subscription inserts the same rows again.
    public Flowable<List<Long>> insertRx(LocationDriver... data) {
        return Flowable.fromCallable(() -> insert(data));
    }

    public Flowable<List<LocationDriver>> getWithLimitAnyRx() {
        return Flowable.fromCallable(this::getWithLimitAny);
    }
}
