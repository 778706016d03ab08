/*
 * Row model pairing a gate label with a callback run on selection.
 */
package ru.wb.quatalio.features.shipment.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class SelectGateRegular1Holder(
        val gate: String,
        val toSelect: () -> Unit
) : BaseRowHolder()
