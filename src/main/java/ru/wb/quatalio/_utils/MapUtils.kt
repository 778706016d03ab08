/*
 * Caches one marker bitmap per map icon for the whole process, each built from a vector drawable
 * on first request. Every getter follows the same rule: if its field is still null and a context
 * is given, it creates the bitmap and stores it. Later calls return the stored bitmap and ignore
 * the context. A null context before the first build returns null and leaves the field empty, so
 * the next call with a context tries again.
 */
package ru.wb.quatalio._utils

import android.content.Context
import android.graphics.Bitmap
import ru.wb.quatalio.R

object MapUtils {

    /**
     * Each field is written only by its own getter and only while it is null; nothing in this
     * object resets a field to null.
     */
    private var warehouse: Bitmap? = null
    private var warehouseAdded: Bitmap? = null
    private var warehouseSelected: Bitmap? = null
    private var officeSelected: Bitmap? = null
    private var officeAddedHot: Bitmap? = null
    private var officeAdded: Bitmap? = null
    private var officeBlockedHot: Bitmap? = null
    private var officeBlocked: Bitmap? = null
    private var officeWarningHot: Bitmap? = null
    private var officeWarning: Bitmap? = null
    private var officeHot: Bitmap? = null
    private var office: Bitmap? = null

    /**
     * For example, warehouse(null) before any build returns null. Then warehouse(ctx) builds and
     * stores the bitmap, and a later warehouse(null) returns that same bitmap.
     */
    fun warehouse(context: Context?): Bitmap? {
        if (warehouse == null) {
            warehouse = context?.createBitmapFromVector(R.drawable.ic_warehouse)
        }
        return warehouse
    }

    fun warehouseSelected(context: Context?): Bitmap? {
        if (warehouseSelected == null) {
            warehouseSelected = context?.createBitmapFromVector(R.drawable.ic_warehouse_selected)
        }
        return warehouseSelected
    }

    fun warehouseAdded(context: Context?): Bitmap? {
        if (warehouseAdded == null) {
            warehouseAdded = context?.createBitmapFromVector(R.drawable.ic_warehouse_added)
        }
        return warehouseAdded
    }

    fun officeSelected(context: Context?): Bitmap? {
        if (officeSelected == null) {
            officeSelected = context?.createBitmapFromVector(R.drawable.ic_office_selected)
        }
        return officeSelected
    }


    /**
     * The hot, blocked and warning variants each have their own field and drawable, so each is
     * built separately on its first use.
     */
    fun officeAddedHot(context: Context?): Bitmap? {
        if (officeAddedHot == null) {
            officeAddedHot = context?.createBitmapFromVector(R.drawable.ic_office_added_hot)
        }
        return officeAddedHot
    }

    fun officeAdded(context: Context?): Bitmap? {
        if (officeAdded == null) {
            officeAdded = context?.createBitmapFromVector(R.drawable.ic_office_added)
        }
        return officeAdded
    }

    fun officeBlockedHot(context: Context?): Bitmap? {
        if (officeBlockedHot == null) {
            officeBlockedHot = context?.createBitmapFromVector(R.drawable.ic_office_blocked_hot)
        }
        return officeBlockedHot
    }

    fun officeBlocked(context: Context?): Bitmap? {
        if (officeBlocked == null) {
            officeBlocked = context?.createBitmapFromVector(R.drawable.ic_office_blocked)
        }
        return officeBlocked
    }

    fun officeWarningHot(context: Context?): Bitmap? {
        if (officeWarningHot == null) {
            officeWarningHot = context?.createBitmapFromVector(R.drawable.ic_office_warning_hot)
        }
        return officeWarningHot
    }

    fun officeWarning(context: Context?): Bitmap? {
        if (officeWarning == null) {
            officeWarning = context?.createBitmapFromVector(R.drawable.ic_office_warning)
        }
        return officeWarning
    }

    fun officeHot(context: Context?): Bitmap? {
        if (officeHot == null) {
            officeHot = context?.createBitmapFromVector(R.drawable.ic_office_hot)
        }
        return officeHot
    }

    /**
     * Because the object lives as long as the process, the context passed on the first successful
     * call decides which resources the bitmap comes from, and later contexts never replace it.
     */
    fun office(context: Context?): Bitmap? {
        if (office == null) {
            office = context?.createBitmapFromVector(R.drawable.ic_office)
        }
        return office
    }
}
