/*
 * Loads the supplier's drivers once, when the view model is created, and exposes them as row
 * holders for the list screen. The init block sets the toolbar and bottom bar state and then
 * starts the request. doQuery handles errors with the error-screen strategy. An empty result shows
 * the empty-state overlap instead of publishing rows.
 */
package ru.wb.quatalio.features.driversBySupplier

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.overlap.OverlapView
import ru.wb.quatalio._base.overlap.OverlapViewData
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio.features.driversBySupplier.adapter.DriverBySupplierRegular1Holder

class DriversBySupplierViewModel(
    application: Application,
    val interactorCustomers: ICustomersInteractor,
) : BaseViewModel(application) {

    /**
     * Only this class writes rows; observers get the read-only items view.
     */
    private val _items = MutableLiveData<List<BaseRowHolder>>()
    val items: LiveData<List<BaseRowHolder>>
        get() = _items

    init {
        stateToolbar.value = ToolbarBuilder
            .newBuilder()
            .isShown(value = true)
            .hasNavigationIcon(value = true)
            .setTitle("Офферы")
            .build()

        stateBottomBar.value = BottomBarBuilder
            .newBuilder()
            .isShown(value = true)
            .build()

        getData()
    }

    private fun getData() {
        doQuery(
            interactorCustomers.getDriversBySupplier(),
            exceptionStrategy = ExceptionStrategy.ErrorScreen,
            isRequestProgress = true,
            onSuccess = {
            if (it.isEmpty()) {
                // items is left unset here, so the list receives nothing and the overlap covers
                // the screen.
                overlapViewState.value = OverlapViewData(value = OverlapView.Type.EMPTY_DRIVERS_BY_SUPPLIER)
            } else {
                // Each model becomes one DriverBySupplierRegular1Holder, the type the delegate
                // matches; three drivers give three rows.
                _items.value = it.map { item -> DriverBySupplierRegular1Holder(item) }
            }
        })
    }
}
