package app.pickup

import app.store2.FileNameProvider

/**
 * The stored file of the route pick-up points' remainders (app/ui ActionDispatcher kind 1, the
 * store of app/route/store CachedPupsProvider): "route_pup_remainders.json" under the store
 * folder, its name the constant's as app.courier.data.StoreFile's.
 */
enum class RemaindersStoreKey : FileNameProvider {
    ROUTE_PUP_REMAINDERS;

    override val fileName: String get() = name
}
