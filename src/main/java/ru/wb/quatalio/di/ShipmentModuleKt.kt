/*
 * Registers factories for four view models under the Koin scope named by ScopeInfo.Shipment, so
 * they resolve only inside a scope created with that name. The shipment view model gets its six
 * dependencies through explicit typed lookups. The other three rely on Koin inferring each type
 * from get().
 */
@file:JvmName("ShipmentModuleKt")

package ru.wb.quatalio.di

import android.app.Application
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.wb.quatalio._base.db.dao.UserLocationDao
import ru.wb.quatalio._base.interactors.contract.ITenderInteractor
import ru.wb.quatalio._base.interactors.contract.IWarehouseInteractor
import ru.wb.quatalio._base.interactors.contract.IPrileRiaInteractor
import ru.wb.quatalio._utils.LocationUtils
import ru.wb.quatalio.features.assistant.AssistantViewModel
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.ScanBoxesByShipmentViewModel
import ru.wb.quatalio.features.selectGate.SelectGateViewModel
import ru.wb.quatalio.features.shipment.ShipmentViewModel

val shipmentModule: Module = module {
    scope(named(ScopeInfo.Shipment.name)) {
        viewModel {
            // Dependencies are resolved in this order; the DAO is resolved last.
            val application = get<Application>()
            val locationUtils = get<LocationUtils>()
            val tenderInteractor = get<ITenderInteractor>()
            val prileRiaInteractor = get<IPrileRiaInteractor>()
            val warehouseInteractor = get<IWarehouseInteractor>()
            val userLocationDao = get<UserLocationDao>()
            // Argument order differs from lookup order: the DAO is passed third, before the
            // interactors, so its position here must fit the constructor.
            ShipmentViewModel(
                application,
                locationUtils,
                userLocationDao,
                tenderInteractor,
                prileRiaInteractor,
                warehouseInteractor
            )
        }
        // Each bare get() takes its type from the constructor parameter in that position.
        viewModel { ScanBoxesByShipmentViewModel(get(), get(), get(), get()) }
        viewModel { SelectGateViewModel(get(), get(), get(), get()) }
        viewModel { AssistantViewModel(get(), get()) }
    }
}
