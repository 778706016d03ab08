/*
 * A row type with no fields of its own, so rows are matched by class alone.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class ScanBoxesByShipmentRegular6Holder : BaseRowHolder()
