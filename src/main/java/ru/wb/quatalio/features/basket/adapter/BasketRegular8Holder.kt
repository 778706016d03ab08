/*
 * Row model holding preset bonus, normal and fine times plus total reward text.
 */
package ru.wb.quatalio.features.basket.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class BasketRegular8Holder(
    val timeBonus: String,
    val timeNormal: String,
    val timeFine: String,
    val totalReward: String,
) : BaseRowHolder()
