package app.cargo

import app.store2.FileNameProvider

/**
 * The stored files of the seller's cargoes and packages (app/shipment CargoStoreFactory kinds 0
 * and other): "cargo_shipment_cargo.json" and "cargo_shipment_package.json" under the store folder,
 * each name the constant's, as app.courier.data.StoreFile's. No file held it.
 */
enum class StoreType : FileNameProvider {
    CARGO_SHIPMENT_CARGO,
    CARGO_SHIPMENT_PACKAGE;

    override val fileName: String get() = name
}
