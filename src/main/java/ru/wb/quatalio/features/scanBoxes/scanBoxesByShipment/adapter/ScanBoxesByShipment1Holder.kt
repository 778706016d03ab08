/*
 * Row data for one shipment in its collapsed form: office, address, sector, box counts and an
 * expand callback.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class ScanBoxesByShipment1Holder(
	val officeId: Int,
	val address: String,
	val sector: String,
	val scanBoxes: Int,
	val reservedBoxes: Int,
	val toExpand: () -> Unit
) : BaseRowHolder()
