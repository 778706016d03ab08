/*
 * A parcelable gate filter holding an optional gate list and a mutable list of selected gates.
 */
package ru.wb.quatalio.features.tasksSelfFromWarehouse.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class GateFilter(
    val gateList: List<String>? = null,
    val selectedGates: MutableList<String>,
) : Parcelable
