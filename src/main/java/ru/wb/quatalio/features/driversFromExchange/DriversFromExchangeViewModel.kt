/*
 * Loads the driver list once when the view model is created and keeps the full list for searching.
 * Each change to the shown list is published as row holders. A search query filters that kept list
 * by name or phone, ignoring case. A row's action first raises a confirmation dialog. Only its
 * positive button sends the offer request, and success is reported by snackbar. Toolbar and bottom
 * bar state are set before loading starts.
 */
package ru.wb.quatalio.features.driversFromExchange

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.entity.ItemDriverFromExchangeModel
import ru.wb.quatalio._base.interactors.entity.OfferCreateModel
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.overlap.OverlapView
import ru.wb.quatalio._base.overlap.OverlapViewData
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio.features.driversFromExchange.adapter.DriverFromExchangeRegular1Holder

class DriversFromExchangeViewModel(
    application: Application,
    val interactorCustomers: ICustomersInteractor
) : BaseViewModel(application) {

    private val _items = MutableLiveData<List<BaseRowHolder>>()
    val items: LiveData<List<BaseRowHolder>> get() = _items

    //region - OTHER -
    private var drivers = listOf<ItemDriverFromExchangeModel>()
    //endregion

    init {
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(true)
            .setTitle("Водители")
            .build()
        stateBottomBar.value = BottomBarBuilder.newBuilder().isShown(true).build()

        // Runs last in init, after the toolbar and bottom bar state are set, so loading starts as
        // soon as the view model exists.
        getData()
    }

    //region - SEARCH -
    fun setQuery(value: String) {
        // Lowercasing both sides makes the match ignore case: the query "ABC" matches a name
        // containing "abc".
        val query = value.lowercase()
        // Filters the full stored list, not the rows on screen, so shortening the query brings
        // hidden rows back. Before data arrives, the stored list is empty and so is the result.
        updateAdapter(drivers.filter {
            it.driverName.lowercase().contains(query) || it.phoneNumber.lowercase().contains(query)
        })
    }
    //endregion

    //region - API -
    private fun getData() {
        // On success the full list is stored for later searches. An empty result shows the
        // empty-drivers overlap instead of publishing rows, so items is not set in that case.
        doQuery(
            interactorCustomers.getDriversFromExchange(),
            ExceptionStrategy.ErrorScreen,
            true,
            onSuccess = {
                drivers = it

                if (it.isEmpty()) overlapViewState.value = OverlapViewData(OverlapView.Type.EMPTY_DRIVERS_FROM_EXCHANGE)
                else updateAdapter(it)
            }
        )
    }

    private fun updateAdapter(data: List<ItemDriverFromExchangeModel>) {
        // Each holder's callback closes over its own item, so tapping a row offers that row's
        // driver.
        _items.value = data.map { item ->
            DriverFromExchangeRegular1Holder(item) { tryOffer(item) }
        }
    }

    //region - OFFER -
    private fun tryOffer(item: ItemDriverFromExchangeModel) {
        // Nothing is sent yet; only the positive button calls createOffer, and the negative button
        // has no handler here.
        stateBase.value = StateBase.ShowAlertDialog(
            AlertDialogBuilder.newBuilder()
                .setMessage("Уверены, что хотите выслать оффер на водителя ${item.driverName}?")
                .setPositiveButtonText("Да")
                .setNegativeButtonText("Нет")
                .setPositiveButtonClickListener { createOffer(item.driverId) }
                .build()
        )
    }

    /**
     * Failures here use the snackbar strategy rather than the error screen used for loading, so
     * the list stays visible.
     */
    private fun createOffer(driverId: Long) {
        doQuery(
            interactorCustomers.createOffer(OfferCreateModel(driverId)),
            ExceptionStrategy.ErrorSnackBar,
            true,
            onSuccess = { showSnackOk("Оффер успешно отправлен") }
        )
    }
    //endregion
    //endregion
}
