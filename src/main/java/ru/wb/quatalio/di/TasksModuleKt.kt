/*
 * Declares a Koin module whose view model definitions sit in a scope qualified by the name of
 * ScopeInfo.TasksMain, so they are resolved from a scope opened with that qualifier. Each
 * definition builds its view model from dependencies that Koin resolves elsewhere in the graph.
 */
package ru.wb.quatalio.di

import android.app.Application
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.wb.quatalio._base.interactors.contract.ITenderInteractor
import ru.wb.quatalio._base.interactors.contract.IPrileRiaInteractor
import ru.wb.quatalio.features.basket.BasketViewModel
import ru.wb.quatalio.features.enterPlateNumber.EnterPlateNumberViewModel
import ru.wb.quatalio.features.routeTaskTemplate.RouteTaskTemplateViewModel
import ru.wb.quatalio.features.scanner.ScannerViewModel
import ru.wb.quatalio.features.supplierList.SupplierListViewModel
import ru.wb.quatalio.features.tasksMain.TasksMainViewModel
import ru.wb.quatalio.features.tasksScSc.TasksScScViewModel
import ru.wb.quatalio.features.tasksSelfFromWarehouse.TasksSelfFromWarehouseViewModel
import ru.wb.quatalio.features.tasksSelfToWarehouse.TasksSelfToWarehouseViewModel
import ru.wb.quatalio.features.tasksTemplateFromWarehouse.TasksTemplateFromWarehouseViewModel
import ru.wb.quatalio.features.tasksTransportRequest.carFullInfo.EnterCarInfoTransportRequestViewModel

val tasksModule = module {
    // A scope must be created with this same qualifier for any definition below to be found.
    scope(named(ScopeInfo.TasksMain.name)) {
        viewModel { ScannerViewModel(get<Application>()) }
        viewModel {
            // Named arguments tie each get() to one parameter, so Koin infers each type from that
            // parameter, and reordering the constructor cannot swap dependencies.
            TasksMainViewModel(
                application = get(),
                locationUtils = get(),
                userLocationDao = get(),
                tenderInteractor = get(),
                customersInteractor = get(),
                newsFeedInteractor = get()
            )
        }
        viewModel { SupplierListViewModel(get(), get()) }
        // Positional get() calls take their types from the constructor's parameter order, so
        // changing that order changes what gets resolved.
        viewModel { TasksTemplateFromWarehouseViewModel(get(), get(), get(), get()) }
        viewModel {
            // dependencies are resolved in this order before being passed on
            val application = get<Application>()
            val tenderInteractor = get<ITenderInteractor>()
            val prileRiaInteractor = get<IPrileRiaInteractor>()
            // The constructor takes the prile ria interactor before the tender interactor, the
            // reverse of the resolution order above, and the explicitly typed locals keep the two
            // interactors from being swapped.
            TasksSelfToWarehouseViewModel(application, prileRiaInteractor, tenderInteractor)
        }
        viewModel { TasksSelfFromWarehouseViewModel(get(), get(), get()) }
        viewModel { EnterPlateNumberViewModel(get(), get()) }
        viewModel { BasketViewModel(get(), get(), get()) }
        viewModel { RouteTaskTemplateViewModel(get(), get()) }
        viewModel { TasksScScViewModel(get(), get(), get()) }
        // The transport requests' list view model (TasksTransportRequestViewModel) stands in no file.
        viewModel { EnterCarInfoTransportRequestViewModel(get(), get()) }
    }
}
