package app.shipment

import app.cargo.CargoStore
import app.cargo.PackageStore
import app.cargo.StoreType
import app.coroutine8.PhotoUtils
import app.route.ui.RouteUiUtils
import app.storage.StoreFile
import app.store2.ConfigStore
import app.store2.StoreUtils

/**
 * Builds one of two file-backed stores by kind: 0 gives the cargo store, any other value gives the
 * package store.
 */
internal class CargoStoreFactory(private val component: ShipmentViewModel, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind){
            0 -> {
                // cargoStore
                val qualifier = uv.b_2("CASH_DIR_INJECT_KEY")
                val fromDir = (component.m().d as vv.a_2).d
                // The cash directory is resolved by qualifier and cast straight to String, so a
                // missing or non-string binding fails here with an exception.
                val cashDir = PhotoUtils.resolveInstance(String::class, fromDir, qualifier, null) as String
                val file = RouteUiUtils[cashDir, "store", StoreUtils.toJsonFileName(StoreType.CARGO_SHIPMENT_CARGO)]
                // The ".temp" sibling path is passed alongside the target file, and the serializer
                // is wrapped by lt.d_2 with argument 0.
                return ConfigStore(file = StoreFile(file, cashDir, PhotoUtils.withSuffix(file, ".temp"), StoreUtils.json, lt.d_2(CargoStore.serializer(), 0)))
            }
            else -> {
                // packageStore
                val qualifier = uv.b_2("CASH_DIR_INJECT_KEY")
                val fromDir = (component.m().d as vv.a_2).d
                val cashDir = PhotoUtils.resolveInstance(String::class, fromDir, qualifier, null) as String
                val file = RouteUiUtils[cashDir, "store", StoreUtils.toJsonFileName(StoreType.CARGO_SHIPMENT_PACKAGE)]
                return ConfigStore(file = StoreFile(file, cashDir, PhotoUtils.withSuffix(file, ".temp"), StoreUtils.json, lt.d_2(PackageStore.serializer(), 0)))
            }
        }
    }
}
