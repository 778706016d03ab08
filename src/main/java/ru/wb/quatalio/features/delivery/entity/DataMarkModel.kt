/*
 * Holds a list of item details and an optional selected one, null when none is chosen.
 */
package ru.wb.quatalio.features.delivery.entity

import ru.wb.quatalio._base.interactors.entity.ItemDetailModel

class DataMarkModel(val list: List<ItemDetailModel>, val selectedItem: ItemDetailModel? = null)
