/*
 * Stores and reads app cache entries in a Room table through CashDataDao, one row per CashType
 * keyed by the enum name, with the payload held as a Gson JSON string. Write, read and clear calls
 * are wrapped in Observable.fromCallable, so no database work happens until someone subscribes,
 * and it runs on whatever scheduler that subscriber picks. The generic insert and getCashData
 * serialize and parse any payload. The two getCashLiveData overloads wrap the DAO's LiveData in a
 * MediatorLiveData that re-parses each new row and publishes only changed values. Parse failures
 * and missing rows surface as null rather than as errors.
 */
package ru.wb.quatalio._base.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable

import java.lang.reflect.Type

import ru.wb.quatalio._base.db.dao.CashDataDao
import ru.wb.quatalio._base.db.entity.CashData
import ru.wb.quatalio._base.interactors.entity.AddItemByDeliveryModel
import ru.wb.quatalio._base.interactors.entity.BoxShipmentRegularModel
import ru.wb.quatalio._base.interactors.entity.FullDeliveryModel
import ru.wb.quatalio._base.interactors.entity.ItemBoxShipmentRegularModel
import ru.wb.quatalio._base.interactors.entity.QLockEvent
import ru.wb.quatalio._base.interactors.entity.ResData
import ru.wb.quatalio._base.interactors.entity.ReserveGateState
import ru.wb.quatalio._utils.LogUtils

class CashRepository(
    private val cashDataDao: CashDataDao,
    private val gson: Gson
) {

    /**
     * The anonymous TypeToken subclass keeps the full List<QLockEvent> generic type, which would
     * otherwise be erased, so Gson builds a list of QLockEvent rather than a list of raw maps.
     */
    private val typeEventList = object : TypeToken<List<QLockEvent>>() { }.type

    fun addRegularBox(
        typeOf: Type,
        box: BoxShipmentRegularModel
    ): Observable<Boolean> {
        return Observable.fromCallable {
            // The DAO's Long result becomes true when it is nonzero; the other Boolean-returning
            // writes below use the same mapping.
            cashDataDao.addRegularBox(typeOf, gson, box) != 0L
        }
    }

    fun updateRegularBoxes(
        typeOf: Type,
        shipmentId: Long,
        boxes: List<ItemBoxShipmentRegularModel>
    ): Observable<Boolean> {
        return Observable.fromCallable {
            cashDataDao.updateRegularBoxes(typeOf, gson, shipmentId, boxes) != 0L
        }
    }

    fun clearRegularBoxes(): Observable<Unit> {
        return Observable.fromCallable {
            LogUtils.d("CashRepository.clearRegularBoxes()")
            // Removes only the SHIPMENT_BOXES_REGULAR row, keyed by the enum name, and leaves the
            // other cache types in place.
            cashDataDao.delete(CashType.SHIPMENT_BOXES_REGULAR.name)
            // Returning Unit gives fromCallable a non-null item, since RxJava rejects a null
            // result from the callable.
            Unit
        }
    }

    fun updateDelivery(
        delivery: FullDeliveryModel?
    ): Observable<Boolean> {
        return Observable.fromCallable {
            cashDataDao.updateDelivery(gson, delivery) != 0L
        }
    }

    fun addDeliveryRegularItem(
        item: AddItemByDeliveryModel
    ): Observable<Boolean> {
        return Observable.fromCallable {
            cashDataDao.addDeliveryRegularItem(gson, item) != 0L
        }
    }

    fun clearDelivery(): Observable<Unit> {
        return Observable.fromCallable {
            cashDataDao.delete(CashType.DELIVERY.name)
            Unit
        }
    }

    fun updateReserveGateState(
        state: ReserveGateState
    ): Observable<Boolean> {
        return insert(CashType.RESERVE_GATE_STATE, state)
            .map {
                // A 0L from insert maps to false; because state is non-null, that zero comes from
                // the DAO insert itself.
                it != 0L
            }
    }

    fun getReserveGateState(): Observable<ResData<ReserveGateState>> {
        return getCashData(CashType.RESERVE_GATE_STATE, ReserveGateState::class.java)
    }

    fun getEventExecuteQLockCommand(): Observable<ResData<List<QLockEvent>>> {
        return getCashData(CashType.EVENT_EXECUTE_Q_LOCK_COMMAND, typeEventList)
    }

    fun saveEventExecuteQLockCommand(event: QLockEvent): Observable<Long> {
        return Observable.fromCallable {
            cashDataDao.saveEventExecuteQLockCommand(gson, typeEventList, event)
        }
    }

    fun deleteEventExecuteQLockCommand(officeId: Int): Observable<Unit> {
        return Observable.fromCallable {
            cashDataDao.deleteEventExecuteQLockCommand(gson, typeEventList, officeId)
            Unit
        }
    }

    fun clear(): Observable<Unit> {
        return Observable.fromCallable {
            cashDataDao.clear()
            Unit
        }
    }

    /**
     * Serializes data to JSON and inserts it under type.name, or deletes that row when data is
     * null, emitting 0L for the delete path. Example: insert(CashType.DELIVERY, null) removes the
     * DELIVERY row and emits 0L.
     */
    fun <T> insert(type: CashType, data: T?): Observable<Long> {
        return Observable.fromCallable {
            if (data != null) {
                val json = gson.toJson(data)
                LogUtils.d("CashRepository.insert() ${type.name} $json")
                cashDataDao.insert(CashData(type.name, json))
            } else {
                // null удаляет запись из кэша
                LogUtils.d("CashRepository.delete() ${type.name}")
                cashDataDao.delete(type.name)
                0L
            }
        }
    }

    fun <T> getCashData(type: CashType, typeOf: Type): Observable<ResData<T>> {
        return Observable.fromCallable {
            val data = cashDataDao.cash(type.name)
            // A missing row, a null payload and an empty string are all treated as no cached
            // value.
            if (data?.data?.isNotEmpty() == true) {
                ResData(gson.fromJson<T>(data.data, typeOf))
            } else {
                // RxJava cannot emit null from fromCallable, so the absent value is wrapped in
                // ResData. The cast is unchecked and does not fail at runtime because T is erased.
                ResData<T>(null as T)
            }
        }
    }

    fun <T> getCashLiveData(type: CashType, classOf: Class<T>): LiveData<T?> {
        // The mediator observes dbData only while it has an active observer, and its source
        // callback runs on the main thread each time the row changes.
        val data = MediatorLiveData<T?>()
        val dbData = cashDataDao.getCashLiveData(type.name)
        data.addSource(dbData) {
            parseCashDataByClass(data, this, classOf, it)
        }
        return data
    }

    fun <T> getCashLiveData(type: CashType, typeOf: Type): LiveData<T?> {
        val data = MediatorLiveData<T?>()
        val dbData = cashDataDao.getCashLiveData(type.name)
        data.addSource(dbData) {
            parseCashDataByType<T>(this, typeOf, data, it)
        }
        return data
    }

    private fun <T> parseCashDataByType(
        context: CashRepository,
        typeOf: Type,
        data: MediatorLiveData<T?>,
        cashEntity: CashData?,
    ) {
        // A null entity or a null payload falls through to the run branch, which clears the value.
        cashEntity?.data?.let { cashDataString ->
            try {
                val dbData = context.gson.fromJson<T>(cashDataString, typeOf)
                // Assigning value always notifies observers, so this equals check suppresses
                // repeat emissions when the row is rewritten with equal content.
                if (dbData != data.value) {
                    data.value = dbData
                }
            } catch (t: Throwable) {
                // Игнорируем ошибку разбора
                if (data.value != null) {
                    data.value = null
                }
            }
        } ?: run {
            if (data.value != null) {
                data.value = null
            }
        }
    }

    private fun <T> parseCashDataByClass(
        data: MediatorLiveData<T?>,
        context: CashRepository,
        classOf: Class<T>,
        cashEntity: CashData?
    ) {
        val cashDataString = cashEntity?.data
        if (cashDataString != null && cashDataString != data.value) {
            try {
                // Uses the same change-only publishing as parseCashDataByType, but parses with a
                // Class, so it suits non-generic payloads such as ReserveGateState.
                val dbData = context.gson.fromJson(cashDataString, classOf)
                if (dbData != data.value) {
                    data.value = dbData
                }
            } catch (t: Throwable) {
                // Игнорируем ошибку разбора
                if (data.value != null) {
                    data.value = null
                }
            }
        } else {
            if (data.value != null) {
                data.value = null
            }
        }
    }
}
