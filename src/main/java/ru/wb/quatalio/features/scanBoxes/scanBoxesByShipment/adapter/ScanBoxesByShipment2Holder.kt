/*
 * Row data for one shipment in its expanded form: the collapsed row's fields plus its regular
 * boxes and a collapse callback.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.BoxShipmentRegularModel

class ScanBoxesByShipment2Holder(
	val officeId: Int,
	val address: String,
	val sector: String,
	val scanBoxes: Int,
	val reservedBoxes: Int,
	val boxesRegular: List<BoxShipmentRegularModel>,
	val toCollapse: () -> Unit
) : BaseRowHolder()
