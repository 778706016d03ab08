/*
 * Registers the delivery-flow view models with Koin inside one named scope, and fills each
 * constructor argument by calling get() on other definitions.
 */
package ru.wb.quatalio.di

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.wb.quatalio.features.delivery.DeliveryViewModel
import ru.wb.quatalio.features.deliveryQr.DeliveryQrViewModel
import ru.wb.quatalio.features.deliveryReserveGate.DeliveryReserveGateViewModel
import ru.wb.quatalio.features.scanBoxes.scanBoxesByDelivery.ScanBoxesByDeliveryViewModel
import ru.wb.quatalio.features.scanBoxes.scanBoxesReturnByDelivery.ScanBoxesReturnByDeliveryViewModel

val deliveryModule = module {
    // These definitions resolve only within a scope created under this qualifier.
    scope(named(ScopeInfo.Delivery.name)) {
        // Each get() resolves by parameter type, so every dependency needs a matching definition.
        viewModel { DeliveryViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel { ScanBoxesByDeliveryViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel { ScanBoxesReturnByDeliveryViewModel(get(), get(), get()) }
        viewModel { DeliveryQrViewModel(get()) }
        viewModel { DeliveryReserveGateViewModel(get(), get()) }
    }
}
