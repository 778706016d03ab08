/*
 * Keeps several app states as JSON text in CashData rows addressed by fixed ids: one row for the
 * delivery, one for the list of regular shipment boxes and one for queued lock events. Room
 * generates the query, insert and delete methods. The default methods build on them: each reads a
 * row with cash, parses it with the caller's Gson, changes the parsed model and writes it back
 * through insert, whose REPLACE strategy overwrites the row with the same id. List rows need a
 * Type from the caller because a class literal cannot carry the element type.
 */
package ru.wb.quatalio._base.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.google.gson.Gson
import java.lang.reflect.Type
import ru.wb.quatalio._base.db.entity.CashData
import ru.wb.quatalio._base.interactors.entity.AddItemByDeliveryModel
import ru.wb.quatalio._base.interactors.entity.BoxShipmentRegularModel
import ru.wb.quatalio._base.interactors.entity.FullDeliveryModel
import ru.wb.quatalio._base.interactors.entity.ItemBoxShipmentRegularModel
import ru.wb.quatalio._base.interactors.entity.ItemFullDeliveryBoxModel
import ru.wb.quatalio._base.interactors.entity.ItemFullDeliveryDetailModel
import ru.wb.quatalio._base.interactors.entity.QLockEvent
import ru.wb.quatalio._utils.LogUtils

@Dao
interface CashDataDao {

    /**
     * Emits the row again each time it changes, including null when the id is absent or deleted,
     * so observers see writes made by the methods below.
     */
    @Query("SELECT * FROM CashData WHERE id = :id")
    fun getCashLiveData(id: String): LiveData<CashData?>

    /**
     * Synchronous lookup used as the read step of every read-modify-write method here; returns
     * null when no row has this id.
     */
    @Query("SELECT * FROM CashData WHERE id = :id")
    fun cash(id: String): CashData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dataDao: CashData): Long

    @Query("DELETE FROM CashData WHERE id = :id")
    fun delete(id: String)

    @Query("DELETE FROM CashData")
    fun clear()

    /**
     * Stores a fresh delivery while carrying over scan values that only the cache has. A null
     * update removes the row and returns 0, and with no usable cache the update is stored
     * unchanged. Otherwise the stored result keeps the update's own structure, so offices and
     * boxes present only in the cache are dropped. Returns the row id from insert.
     */
    fun updateDelivery(gson: Gson, update: FullDeliveryModel?): Long {
        return if (update == null) {
            delete("DELIVERY")
            0L
        } else {
            val data = cash("DELIVERY")
            if (data?.data.isNullOrEmpty()) {
                insert(CashData("DELIVERY", gson.toJson(update)))
            } else {
                val cached = gson.fromJson(data?.data ?: "", FullDeliveryModel::class.java)

                // A null parse result leads to the branch that stores the update unchanged.
                if (cached != null) {
                    // Keep scan data already stored for boxes the update has not scanned yet
                    val newDetails = update.details.toMutableList()
                    newDetails.forEachIndexed { indexOfficeBoxesList, officeBoxesList ->
                        run {
                            val newBoxes = officeBoxesList.boxes.toMutableList()
                            var isChanged = false
                            // Example: cached office 3 has box A with scanData 5 and the update
                            // has box A in office 3 with scanData null, so A is stored with 5. If
                            // the update had 7, then 7 is kept, and a cached value of 0 is never
                            // carried over.
                            cached.details.filter{ it.officeId == officeBoxesList.officeId }.forEach { cachedOfficeBoxesList ->
                                newBoxes.forEachIndexed { newBoxesIndex, boxItem ->
                                    cachedOfficeBoxesList.boxes.forEach { cachedBox ->
                                        if (
                                            boxItem.transferBoxId == cachedBox.transferBoxId
                                            && boxItem.scanData == null
                                            && cachedBox.scanData != null
                                            && cachedBox.scanData != 0L) {
                                            newBoxes[newBoxesIndex] = boxItem.copy(scanData = cachedBox.scanData)
                                            isChanged = true
                                        }
                                    }
                                }
                            }
                            // Only offices that received a copied value are replaced, so the rest
                            // keep the update's original objects.
                            if (isChanged) {
                                newDetails[indexOfficeBoxesList] = officeBoxesList.copy(boxes = newBoxes)
                            }
                        }
                    }

                    insert(CashData("DELIVERY", gson.toJson(update.copy(details = newDetails))))
                } else {
                    insert(CashData("DELIVERY", gson.toJson(update)))
                }
            }
        }
    }

    /**
     * Appends the box to the stored regular-box list without checking for an existing entry, so
     * repeated calls store duplicates; a missing or empty row starts a new list.
     */
    fun addRegularBox(typeOf: Type, gson: Gson, box: BoxShipmentRegularModel): Long {
        LogUtils.d("CashDataDao.addRegularBox(): box=${gson.toJson(box)}")
        val data = cash("SHIPMENT_BOXES_REGULAR")
        val newBoxes = if (data?.data.isNullOrEmpty()) {
            emptyList<BoxShipmentRegularModel>().toMutableList()
        } else {
            val cached: List<BoxShipmentRegularModel> = gson.fromJson(data?.data ?: "", typeOf) ?: emptyList()
            cached.toMutableList()
        }
        LogUtils.d("CashDataDao.addRegularBox(): cashed=${gson.toJson(newBoxes)} ")
        newBoxes.add(box)
        LogUtils.d("CashDataDao.addRegularBox(): allBoxes=${gson.toJson(newBoxes)} ")
        return insert(CashData("SHIPMENT_BOXES_REGULAR", gson.toJson(newBoxes)))
    }

    /**
     * Upserts each given box keyed by transferBoxId and shipmentId: a match is overwritten,
     * otherwise a new entry is appended, and every written entry gets true as its last constructor
     * argument. Entries of other shipments stay as they were. Example: stored [(A,1)] plus boxes A
     * and B for shipment 1 gives [(A,1),(B,1)].
     */
    fun updateRegularBoxes(typeOf: Type, gson: Gson, shipmentId: Long, boxes: List<ItemBoxShipmentRegularModel>): Long {
        LogUtils.d("CashDataDao.updateRegularBoxes(): boxes=${gson.toJson(boxes)} ")
        val data = cash("SHIPMENT_BOXES_REGULAR")
        val newBoxes = if (data?.data.isNullOrEmpty()) {
            emptyList<BoxShipmentRegularModel>().toMutableList()
        } else {
            val cached: List<BoxShipmentRegularModel> = gson.fromJson(data?.data ?: "", typeOf) ?: emptyList()
            cached.toMutableList()
        }
        LogUtils.d("CashDataDao.updateRegularBoxes(): cashed=${gson.toJson(newBoxes)} ")
        boxes.forEach { box ->
            val index = newBoxes.indexOfFirst { it.transferBoxId == box.transferBoxId && it.shipmentId == shipmentId }
            if (index != -1) {
                newBoxes[index] = BoxShipmentRegularModel(box.transferBoxId, box.officeId, shipmentId, true)
            } else {
                newBoxes.add(BoxShipmentRegularModel(box.transferBoxId, box.officeId, shipmentId, true))
            }
        }
        LogUtils.d("CashDataDao.updateRegularBoxes(): allBoxes=${gson.toJson(newBoxes)} ")
        return insert(CashData("SHIPMENT_BOXES_REGULAR", gson.toJson(newBoxes)))
    }

    /**
     * Marks an item in the cached delivery; returns 0 without writing when there is no cached
     * delivery or it parses to null.
     */
    fun addDeliveryRegularItem(gson: Gson, item: AddItemByDeliveryModel): Long {
        LogUtils.d("CashDataDao.addDeliveryRegularItem(): box=${gson.toJson(item)}")
        val data = cash("DELIVERY")

        return if (data?.data.isNullOrEmpty()) {
            0L
        } else {
            val cached: FullDeliveryModel? = gson.fromJson(data?.data ?: "", FullDeliveryModel::class.java)
            if (cached != null) {
                val newDetails: MutableList<ItemFullDeliveryDetailModel> = mutableListOf()
                cached.details.forEach { itemFullDeliveryDetailModel ->
                    val newBoxes = mutableListOf<ItemFullDeliveryBoxModel>()
                    // Every box in every office whose transferBoxId equals the item's
                    // transferItemId and that has neither acceptDt nor scanData is replaced by a
                    // new box built from the item, with item.acceptDt.time in the third position;
                    // other boxes are copied as they are.
                    itemFullDeliveryDetailModel.boxes.forEach { box ->
                        newBoxes.add(
                            if (
                                item.transferItemId == box.transferBoxId
                                        && box.acceptDt == null
                                        && box.scanData == null
                            ) {
                                ItemFullDeliveryBoxModel(
                                    item.transferItemId,
                                    null,
                                    item.acceptDt.time,
                                    item.itemType
                                )
                            } else {
                                box
                            }
                        )
                    }
                    newDetails.add(itemFullDeliveryDetailModel.copy(boxes = newBoxes))
                }

                // The whole delivery is rewritten even when no box matched.
                insert(CashData("DELIVERY", gson.toJson(cached.copy(details = newDetails))))
            } else {
                0L
            }
        }
    }

    /**
     * Appends the event to the queued list. Unlike the methods above, this tests only for a
     * missing row; a row whose text parses to null also starts a new list.
     */
    fun saveEventExecuteQLockCommand(gson: Gson, typeOf: Type, event: QLockEvent): Long {
        val data = cash("EVENT_EXECUTE_Q_LOCK_COMMAND")
        val cached: MutableList<QLockEvent> = if (data == null) {
            emptyList<QLockEvent>().toMutableList()
        } else {
            val cached: List<QLockEvent>? = gson.fromJson(data.data, typeOf)
            cached?.toMutableList() ?: emptyList<QLockEvent>().toMutableList()
        }
        cached.add(event)
        return insert(CashData("EVENT_EXECUTE_Q_LOCK_COMMAND", gson.toJson(cached)))
    }

    /**
     * Removes every queued event of the given office. When none remain, the row is deleted rather
     * than stored as an empty list; a missing row or an already empty list leaves storage
     * untouched.
     */
    fun deleteEventExecuteQLockCommand(gson: Gson, typeOf: Type, officeId: Int) {
        val data = cash("EVENT_EXECUTE_Q_LOCK_COMMAND")

        data?.also {
            val cached: List<QLockEvent>? = gson.fromJson(data.data, typeOf)

            cached?.also {
                if (cached.isNotEmpty()) {
                    val newList = mutableListOf<QLockEvent>()
                    cached.forEach { event ->
                        if (event.officeId != officeId) {
                            newList.add(event)
                        }
                    }
                    if (newList.isNotEmpty()) {
                        insert(CashData("EVENT_EXECUTE_Q_LOCK_COMMAND", gson.toJson(newList)))
                    } else {
                        delete("EVENT_EXECUTE_Q_LOCK_COMMAND")
                    }
                }
            }
        }
    }
}
