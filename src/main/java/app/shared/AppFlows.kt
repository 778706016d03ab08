package app.shared

import app.shipment2.Shipment
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The seller's cargo shipment as last loaded: the seller's task (SellerTaskAcceptViewModel) sets
 * it on each load, its map (SellerTaskAcceptFromMapViewModel) shows it. No file held it.
 */
object AppFlows {
    val shipment = MutableStateFlow<Shipment?>(null)
}
