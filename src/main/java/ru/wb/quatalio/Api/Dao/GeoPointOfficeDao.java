/*
 * Adds Rx wrappers over the GeoPointOffice DAO's blocking insert, delete and query, each keyed by
 * prileRiaId where it takes an id. Nothing runs before subscription. The single result, or the
 * thrown exception, then arrives on the scheduler the subscription uses.
 */
package ru.wb.quatalio.Api.Dao;

import io.reactivex.Flowable;

import java.util.List;

import ru.wb.quatalio.Api.IDao.IBaseDao;
import ru.wb.quatalio.Api.IDao.IGeoPointOfficeDao;
import ru.wb.quatalio.EditPrileRia.Entity.GeoPointOffice;

@SuppressWarnings({"RxJavaMissingDisposable","unchecked"})
public abstract class GeoPointOfficeDao implements IBaseDao<GeoPointOffice>, IGeoPointOfficeDao {
    public static final String nameTable = "GeoPointOffice";

    public Flowable<List<Long>> insertRx(GeoPointOffice... data) {
        return Flowable.fromCallable(() -> insert(data));
    }

    public Flowable<Integer> deleteByIdRx(long prileRiaId) {
        return Flowable.fromCallable(() -> deleteById(prileRiaId));
    }

    public Flowable<List<GeoPointOffice>> getByIdRx(long prileRiaId) {
        return Flowable.fromCallable(() -> getById(prileRiaId));
    }
}
