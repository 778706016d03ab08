package app.map.di

import app.coroutines2.DeliveryRescheduleViewModel
import app.coroutine.ChangeFlowUseCase
import app.coroutine.ReserveRequest
import app.workers.WaitChangeStatusUseCase
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.connectivity.SoundPlayer
import app.delivery.sheets.MultiUnloadingMapViewModel
import app.request2.SyncRepository
import settings.SettingsStore
import app.headers.LazyComponents
import app.packages.PackagesViewModel
import app.lorrotra.LorroTraViewModel
import returns.readytoget.ReadyToGetReturnsViewModel
import app.shipment.actions.ScanLoadingViewModel
import clock.ClockProvider
import app.photo2.ZenbeTecClientViewModel
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.scan.unloading.ScanUnloadingClientViewModel
import app.filecache.DocumentFileStore
import app.delivery4.ScanUnloadingViewModel
import app.navigation3.BrivoDexRoute
import app.brivodex.routes.ReserveRoute
import app.flow7.ReserveViewModel
import app.feed.loader.ReserveGateProblemViewModel
import app.notify.model.SellerLoadingStatusScreenState
import org.maplibre.android.style.layers.SymbolLayer
import app.checkout.SubscriptionRouter
import ro.UnitResult
import app.launchmode.Navigator
import app.platform.BasketRefresher
import app.caldarel.ClientLantaRoScreen
import app.caldarel.ClientReturnScreen
import app.caldarel.DeliveryRejectionScreen
import app.caldarel.DeliveryRescheduleScreen
import app.caldarel.InstructionsScreen
import app.caldarel.LorroTraScreen
import app.caldarel.PackagesScreen
import app.caldarel.ReadyToGetReturnsScreen
import app.caldarel.ScanLoadingScreen
import app.caldarel.ZenbeTecClientScreen
import app.caldarel.ScanUnloadingClientScreen
import app.caldarel.ScanUnloadingWarehouseScreen
import app.caldarel.SelectionSellerLoadingStatusScreen
import sl0.QueueSettings
import app.brirenia.LazyStateHolder
import org.koin.core.parameter.ParametersHolder as ParameterCursor
import app.jallavik.AnalyticsTracker
import app.refresh.CartSource
import vd0.ActionSource
import app.player.controller.PlayerController
import app.repository.StoreRepository
import app.clientreturn.ClientReturnViewModel
import map.style.expr.ColorExpression
import app.lantaro.ClientLantaRoViewModel
import app.geojson.ClickableLayerNode
import app.geojson.GeoJsonLayerNode
import app.geojson.GeoJsonSourceNode
import org.koin.core.scope.Scope as ServiceKey
import app.soltarex.SoltaRexScreenModel
import map.style.layer.LayerProperties
import map.style.layer.PropertyProvider
import app.state.update.DeliveryRejectionViewModel
import app.jallavik.ConnectionState
import app.jallavik.OfferAnalyticsTracker

/**
 * Creates the dependency or applies the map node update selected by [switchingId].
 */
class DefinitionDispatcher(
    @JvmField val switchingId: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * The branch is chosen only by switchingId, so first and second must already be the types that
     * branch casts to; a mismatch throws ClassCastException rather than returning a fallback.
     */
    override fun invoke(first: Any?, second: Any?): Any {

        // Ids 0 to 23 build objects from a ServiceKey scope and a ParameterCursor, ids 24 to 28
        // update a map node, and any other id, negative or above 28, falls through to the symbol
        // filter update at the end.
        when (switchingId) {
            24 -> {
                // The node is cast to ClickableLayerNode but held as GeoJsonLayerNode; the cast
                // still requires the clickable type, so a plain layer node throws.
                val node: GeoJsonLayerNode = first as ClickableLayerNode
                val handler = second as Function1<*, *>
                // Assigning the handler replaces any earlier tap handler on this node; only one is
                // kept.
                node.tapHandler = handler
                // Node update branches return UnitResult.INSTANCE instead of a created object, so
                // callers of these ids should ignore the result.
                return UnitResult.INSTANCE
            }

            25 -> {
                val node: GeoJsonLayerNode = first as ClickableLayerNode
                val handler = second as Function1<*, *>
                // Long taps use a separate handler slot, so setting it leaves the ordinary tap
                // handler unchanged.
                node.longTapHandler = handler
                return UnitResult.INSTANCE
            }

            26 -> {
                val sourceNode = first as GeoJsonSourceNode
                // The second argument is cast to a non-null String, so passing null throws here.
                val value = second as String

                return UnitResult.INSTANCE
            }

            27 -> {
                val node = first as GeoJsonLayerNode
                // A null provider is allowed and leaves the layer as it is.
                val provider = second as PropertyProvider?
                if (provider != null) {
                    val layer = node.layer
                    // The node may not have a layer yet; in that case the properties are dropped,
                    // not stored for later.
                    if (layer != null) {
                        val values = provider.toPropertyValues()
                        // The property values are spread into setProperties, so all of them are
                        // applied in one call.
                        layer.setProperties(*values)
                    }
                }

                return UnitResult.INSTANCE
            }

            28 -> {
                val node = first as GeoJsonLayerNode
                // This mirrors the PropertyProvider branch for LayerProperties, with the same null
                // handling for both the argument and the layer.
                val properties = second as LayerProperties?
                if (properties != null) {
                    val layer = node.layer
                    if (layer != null) {
                        val values = properties.toPropertyValues()
                        layer.setProperties(*values)
                    }
                }

                return UnitResult.INSTANCE
            }

            else -> {
                // The expression argument is cast to a non-null ColorExpression, so null fails
                // here even when the layer is absent.
                val node = first as GeoJsonLayerNode
                val expression = second as ColorExpression
                // Filters are applied only to symbol layers; for any other layer type, or no
                // layer, the call does nothing.
                val symbolLayer = node.layer as? SymbolLayer
                if (symbolLayer != null) {
                    // The filter is converted on every call, and setFilter replaces any filter
                    // previously set on the layer.
                    symbolLayer.setFilter(expression.toExpression())
                }

                return UnitResult.INSTANCE
            }
        }
    }
}
