/*
 * Loads the driver's supplier offers through the customers interactor, sorts each offer into a
 * TypeHolder variant and turns that list into row holders published through items. initWithBundle
 * sets up the toolbar and bottom bar, starts tracking the current user's supplierId, then requests
 * the offers. A row for an active or unknown offer opens a confirmation dialog whose positive
 * button calls acceptOffer. acceptOffer redraws the list while the request runs, opens the splash
 * screen on success and rebuilds the list on error. The state shared across these steps is
 * userInfosupplierId and the _items LiveData.
 */
package ru.wb.quatalio.features.supplierListByProfile

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.entity.AcceptOfferModel
import ru.wb.quatalio._base.interactors.entity.ItemSupplierToOfferModel
import ru.wb.quatalio._base.interactors.entity.ItemSupplierToOfferStatus
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.overlap.OverlapView
import ru.wb.quatalio._base.overlap.OverlapViewData
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio.features.supplierListByProfile.SupplierListByProfileViewModel.TypeHolder.Accept
import ru.wb.quatalio.features.supplierListByProfile.SupplierListByProfileViewModel.TypeHolder.Blocked
import ru.wb.quatalio.features.supplierListByProfile.SupplierListByProfileViewModel.TypeHolder.Deleted
import ru.wb.quatalio.features.supplierListByProfile.SupplierListByProfileViewModel.TypeHolder.Progress
import ru.wb.quatalio.features.supplierListByProfile.SupplierListByProfileViewModel.TypeHolder.Regular
import ru.wb.quatalio.features.supplierListByProfile.SupplierListByProfileViewModel.TypeHolder.Unknown
import ru.wb.quatalio.features.supplierListByProfile.adapter.Actions
import ru.wb.quatalio.features.supplierListByProfile.adapter.SupplierListByProfileRegular1Holder
import ru.wb.quatalio.features.supplierListByProfile.adapter.SupplierListByProfileRegular2Holder
import ru.wb.quatalio.features.supplierListByProfile.adapter.SupplierListByProfileRegular3Holder
import ru.wb.quatalio.features.supplierListByProfile.adapter.SupplierListByProfileRegular4Holder
import ru.wb.quatalio.features.supplierListByProfile.adapter.SupplierListByProfileRegular5Holder
import ru.wb.quatalio.features.supplierListByProfile.adapter.SupplierListByProfileRegular6Holder

class SupplierListByProfileViewModel(
    application: Application,
    val interactorCustomers: ICustomersInteractor
) : BaseViewModel(application) {

    /**
     * Wraps an offer model with the display state of its row. _data on the base class lets
     * acceptOffer read the model of any variant without matching on the subtype. Progress and
     * Accept are never derived from the offer status, only from supplierId comparisons in
     * getOffers and acceptOffer.
     */
    sealed class TypeHolder(val _data: ItemSupplierToOfferModel) {
        class Regular(val data: ItemSupplierToOfferModel) : TypeHolder(data)
        class Blocked(val data: ItemSupplierToOfferModel) : TypeHolder(data)
        class Deleted(val data: ItemSupplierToOfferModel) : TypeHolder(data)
        class Accept(val data: ItemSupplierToOfferModel) : TypeHolder(data)
        class Progress(val data: ItemSupplierToOfferModel) : TypeHolder(data)
        class Unknown(val data: ItemSupplierToOfferModel) : TypeHolder(data)
    }

    /**
     * The supplierId of the current user's supplier, taken from interactorCustomers.userInfo. It
     * stays 0 when userInfo is null or has not emitted yet.
     */
    private var userInfosupplierId : Long = 0
    /**
     * Each updateAdapter call replaces the whole list rather than changing single rows.
     */
    private val _items = MutableLiveData<List<BaseRowHolder>>()
    val items: LiveData<List<BaseRowHolder>>
        get() = _items

    override fun initWithBundle(value: Bundle) {
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(true)
            .setTitle("Биржа труда")
            .build()

        stateBottomBar.value = BottomBarBuilder.newBuilder().isShown(true).build()

        // The collection runs in viewModelScope until the scope ends, so getOffers below does not
        // wait for it. Offers mapped before the first emission are compared against 0. Later
        // emissions change the field but do not rebuild a list already shown.
        viewModelScope.launch {
            interactorCustomers.userInfo.asFlow().collect {
                userInfosupplierId = it?.supplierId ?: 0
            }
        }

        getOffers()
    }

    private fun getOffers() {
        doQuery(
            interactorCustomers.getOffersByDriver(),
            ExceptionStrategy.ErrorScreen,
            isRequestProgress = false, isRequestShowContent = true,
            {
                // An empty result shows the empty overlap view and leaves items as they were.
                if (it.isEmpty()) overlapViewState.value = OverlapViewData(OverlapView.Type.SUPPLIER_OFFERS_EMPTY)
                else
                {
                    // Example: with userInfosupplierId 7, an offer with supplierId 7 becomes
                    // Accept whatever its status. An offer with supplierId 9 and status DELETED
                    // becomes Deleted.
                    updateAdapter(it.map { item ->
                        if (item.supplierId == userInfosupplierId)
                        {
                            Accept(item)
                        } else
                        {
                            getTypeHolder(item)
                        }
                    })
                }
            }
        )
    }

    /**
     * The when has no else branch, so it must cover every ItemSupplierToOfferStatus value. Adding
     * a status value needs a new branch here.
     */
    private fun getTypeHolder(item: ItemSupplierToOfferModel) : TypeHolder {
        return when (item.status) {
            ItemSupplierToOfferStatus.ACTIVE -> Regular(item)
            ItemSupplierToOfferStatus.DELETED -> Deleted(item)
            ItemSupplierToOfferStatus.BLOCKED -> Blocked(item)
            ItemSupplierToOfferStatus.UNKNOWN -> Unknown(item)
        }
    }

    /**
     * The list parameter is the snapshot the tapped row was built from, so every handler rebuilds
     * rows from it instead of reloading offers. supplierId is the offer being chosen, which can
     * differ from userInfosupplierId. Errors are shown as a snackbar, not the error screen.
     */
    internal fun acceptOffer(supplierId: Long, list: List<TypeHolder>) {
        doQuery(
            interactorCustomers.acceptOfferByDriver(AcceptOfferModel(supplierId)),
            ExceptionStrategy.ErrorSnackBar,
            false,
            false, {
                // A successful accept does not refresh the list and moves on to the splash
                // activity instead.
                stateBase.value = StateBase.ToSplashActivity
            }, {t, strategy ->
                handlerError(t, strategy)
                // The chosen supplier returns to its own state, the current one shows as accepted
                updateAdapter(list.map {item ->
                    val id = when(item) {
                        is Regular -> item.data.supplierId
                        is Accept -> item.data.supplierId
                        is Blocked -> item.data.supplierId
                        is Deleted -> item.data.supplierId
                        is Progress -> item.data.supplierId
                        is Unknown -> item.data.supplierId
                    }

                    // The chosen supplier can be selected again, so the user can retry.
                    if (id == userInfosupplierId) Accept(item._data)
                    else getTypeHolder(item._data)
                } )
            }, {
                // Runs when the request starts and shows the chosen supplier as in progress while
                // it runs. The success handler switches to the splash screen instead of refreshing
                // the list.
                updateAdapter(list.map {item ->
                    val id = when(item) {
                        is Regular -> item.data.supplierId
                        is Accept -> item.data.supplierId
                        is Blocked -> item.data.supplierId
                        is Deleted -> item.data.supplierId
                        is Progress -> item.data.supplierId
                        is Unknown -> item.data.supplierId
                    }

                    // Example: choosing supplierId 9 while userInfosupplierId is 7 shows row 9 as
                    // Progress, row 7 as Accept and all others by status. Progress rows are built
                    // without Actions, so the chosen row cannot be tapped again while the request
                    // runs.
                    if (id == supplierId) Progress(item._data)
                    else if (id == userInfosupplierId) Accept(item._data)
                    else getTypeHolder(item._data)
                } )
            })
    }

    /**
     * Maps each variant to its holder: Regular to 1, Progress to 2, Blocked to 3, Deleted to 4,
     * Unknown to 5 and Accept to 6. Only Regular and Unknown rows receive Actions, so only they
     * can start a selection.
     */
    private fun updateAdapter(list: List<TypeHolder>) {
        _items.value = list.map { item ->
            when(item) {
                is Regular -> SupplierListByProfileRegular1Holder(item.data, object : Actions {
                    // Only opens a confirmation dialog. Nothing is sent unless the positive button
                    // is pressed, and the negative button just closes it.
                    override fun toSelect() {
                        stateBase.value = StateBase.ShowAlertDialog(
                            AlertDialogBuilder.newBuilder()
                                .setTitle("Выбрать экспедитора?")
                                .setMessage("Выбрав этого экспедитора, вы будете закреплены за ним")
                                .setNegativeButtonText("Отмена")
                                .setPositiveButtonText("Выбрать")
                                .setPositiveButtonClickListener {
                                    // Passes the list this row was built from, so acceptOffer can
                                    // redraw the same rows without a new request.
                                    acceptOffer(item.data.supplierId, list)
                                }
                                .build()
                        )
                    }
                })
                is Accept -> SupplierListByProfileRegular6Holder(item.data)
                is Blocked -> SupplierListByProfileRegular3Holder(item.data)
                is Deleted -> SupplierListByProfileRegular4Holder(item.data)
                is Progress -> SupplierListByProfileRegular2Holder(item.data)
                is Unknown -> SupplierListByProfileRegular5Holder(item.data, object : Actions {
                    // This is the same dialog as for Regular rows, so offers with an unknown
                    // status can be chosen too.
                    override fun toSelect() {
                        stateBase.value = StateBase.ShowAlertDialog(
                            AlertDialogBuilder.newBuilder()
                                .setTitle("Выбрать экспедитора?")
                                .setMessage("Выбрав этого экспедитора, вы будете закреплены за ним")
                                .setNegativeButtonText("Отмена")
                                .setPositiveButtonText("Выбрать")
                                .setPositiveButtonClickListener {
                                    acceptOffer(item.data.supplierId, list)
                                }
                                .build()
                        )
                    }
                })
            }
        }
    }
}
