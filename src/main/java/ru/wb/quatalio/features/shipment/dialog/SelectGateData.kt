/*
 * Parcelable wrapper that carries the gate list through fragment arguments.
 */
package ru.wb.quatalio.features.shipment.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class SelectGateData(val gates: List<String>) : Parcelable
