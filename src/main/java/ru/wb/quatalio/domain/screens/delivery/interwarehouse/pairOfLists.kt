/*
 * Packs offices and check-in ids into the pair shape that applyDeliveryCheckins destructures.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

internal fun pairOfLists(
    offices: List<OfficeItemDelivery>,
    checkIns: List<Int>
): Pair<List<OfficeItemDelivery>, List<Int>> = Pair(first = offices, second = checkIns)
