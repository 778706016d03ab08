/*
 * Bundles what one fuel station's details show: identity, provider, address, prices per fuel,
 * queue size and update times, fuel cards with availability, remaining litre limit and whether the
 * data came from cache.
 */
package navigator.azs

import app.fuel.ZentaDorProvider
import app.fuel.FuelQueueSize
import kotlin.time.Instant

data class NavigatorAzsDetailsUi(
    val stationId:          String,
    val provider:           ZentaDorProvider,
    val name:               String,
    val partnerName:        String?,
    val address:            String?,
    val fuelPrices:         ArrayList<NavigatorAzsFuelPriceUi>,
    val cargoColumn:        Boolean?,
    val queue:              FuelQueueSize?,
    val queueUpdatedAt:     Instant?,
    val dataUpdatedAt:      Instant?,
    val fuelCards:          List<NavigatorAzsZentaDorUi>,
    val limitRemainingLiters: Double?,
    val isFromCache:        Boolean,
)
