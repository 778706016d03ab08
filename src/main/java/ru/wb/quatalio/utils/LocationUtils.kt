/*
 * Reports whether a location fix came from a mock provider on old and new Android versions, and
 * maps each map placemark type to a drawable. Selection overrides the type: every office variant
 * shows ic_office_selected and both warehouse variants show ic_warehouse_selected. Only unselected
 * marks tell apart the default, disabled, busy, hot or in-basket states.
 */
package ru.wb.quatalio.utils

import android.location.Location
import android.os.Build
import ru.wb.quatalio.R
import ru.wb.quatalio.domain.entities.components.wbMap.TypePlaceMarkMap

fun Location.isMocked(): Boolean {
    // Location.isMock exists from API 31 (S); older releases only have the deprecated
    // isFromMockProvider.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        isMock
    } else {
        @Suppress("DEPRECATION")
        isFromMockProvider
    }
}

fun TypePlaceMarkMap.getResourceId(isSelect: Boolean): Int {
    // This when has no else branch, so adding a TypePlaceMarkMap value breaks compilation until it
    // gets a branch here.
    return when (this) {
        TypePlaceMarkMap.OFFICE_DEFAULT -> {
            if (isSelect) R.drawable.ic_office_selected else R.drawable.ic_office_default
        }

        TypePlaceMarkMap.OFFICE_DEFAULT_HOT -> {
            if (isSelect) R.drawable.ic_office_selected else R.drawable.ic_office_default_hot
        }

        TypePlaceMarkMap.OFFICE_DISABLE -> {
            if (isSelect) R.drawable.ic_office_selected else R.drawable.ic_office_disable
        }

        TypePlaceMarkMap.OFFICE_DISABLE_HOT -> {
            if (isSelect) R.drawable.ic_office_selected else R.drawable.ic_office_disable_hot
        }

        TypePlaceMarkMap.OFFICE_IN_BASKET -> {
            if (isSelect) R.drawable.ic_office_selected else R.drawable.ic_office_to_way
        }

        TypePlaceMarkMap.OFFICE_IN_BASKET_HOT -> {
            if (isSelect) R.drawable.ic_office_selected else R.drawable.ic_office_to_way_hot
        }

        TypePlaceMarkMap.OFFICE_BUSY -> {
            if (isSelect) R.drawable.ic_office_selected else R.drawable.ic_office_busy
        }

        TypePlaceMarkMap.OFFICE_BUSY_HOT -> {
            if (isSelect) R.drawable.ic_office_selected else R.drawable.ic_office_busy_hot
        }

        TypePlaceMarkMap.WAREHOUSE -> {
            if (isSelect) R.drawable.ic_warehouse_selected else R.drawable.ic_warehouse
        }

        TypePlaceMarkMap.WAREHOUSE_IN_BASKET -> {
            if (isSelect) R.drawable.ic_warehouse_selected else R.drawable.ic_warehouse_green
        }
    }
}
