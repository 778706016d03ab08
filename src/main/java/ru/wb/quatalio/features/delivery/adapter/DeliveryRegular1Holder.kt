/*
 * Row model carrying only a title, which adapterDeliveryRegular1Delegate writes into tvTitle.
 */
package ru.wb.quatalio.features.delivery.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class DeliveryRegular1Holder(
	val title: String,
) : BaseRowHolder() {
}
