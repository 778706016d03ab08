/*
 * Row model pairing a gate label with an optional deselection callback, null by default.
 */
package ru.wb.quatalio.features.shipment.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class SelectGateRegular2Holder(
        val gate: String,
        val toDeselect: (() -> Unit)? = null
) : BaseRowHolder()
