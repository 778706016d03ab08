/*
 * Row model with title, subtitle, an info-button visibility flag and that button's callback.
 */
package ru.wb.quatalio.features.delivery.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class DeliveryRegular2Holder(
	val title: String,
	val subtitle: String,
	val showInfo: Boolean,
	val onShowInfo: () -> Unit
) : BaseRowHolder()
