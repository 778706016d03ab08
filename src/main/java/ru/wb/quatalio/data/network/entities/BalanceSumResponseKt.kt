/*
 * Builds the domain BalanceSum from the response, replacing each missing total with 0.0, so absent
 * and zero look the same.
 */
@file:JvmName("BalanceSumResponseKt")

package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.BalanceSum

fun BalanceSumResponse.toBalanceSum() = BalanceSum(
    sumPrice = this.sumPrice ?: 0.0,
    sumFine = this.sumFine ?: 0.0,
    sumFineBack = this.sumFineBack ?: 0.0,
    sumWay = this.sumWay ?: 0.0
)
