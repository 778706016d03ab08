/*
 * Three route display states that carry the same target list: shown whole, collapsed to its ends,
 * or expanded.
 */
package ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter

import ru.wb.quatalio._base.interactors.entity.ItemOfficeModel

sealed class TypeListOffice {
    class Short(
        val items: List<ItemOfficeModel>,
    ) : TypeListOffice()

    class LongCollapse(
        val items: List<ItemOfficeModel>,
    ) : TypeListOffice()

    class LongExpand(
        val items: List<ItemOfficeModel>,
    ) : TypeListOffice()
}
