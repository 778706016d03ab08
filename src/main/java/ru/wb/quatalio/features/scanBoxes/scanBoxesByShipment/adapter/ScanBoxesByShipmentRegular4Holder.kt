package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

/**
 * Row holder that carries only a transfer number mask string.
 */
class ScanBoxesByShipmentRegular4Holder(
  val transferNumberMask: String
) : BaseRowHolder()
