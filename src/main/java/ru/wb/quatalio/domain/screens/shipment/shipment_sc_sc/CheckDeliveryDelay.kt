/*
 * Suspends for one second and then returns; the passed scope is not used.
 */
package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CheckDeliveryDelay : suspend (CoroutineScope) -> Unit {
    @Suppress("MagicNumber")
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
    }
}
