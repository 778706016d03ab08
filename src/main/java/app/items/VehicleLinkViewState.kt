package app.items

import app.core.coroutines.Item

/**
 * A vehicle photo already on the act, by its address, which is its id (FactoryDispatcher's
 * preview 20 passes a list of them as the certificate's photos). No file held it; the kept-out
 * app/ui/waybill/LazyItemLambda lists them. Guess: the one value is the address.
 */
data class VehicleLinkViewState(val url: String) : Item {
    override val id: String get() = url
}
