/*
 * Runs the supplier-offer list screen. On bundle init it sets the toolbar and bottom bar, then
 * zips the driver's offers with the user info into one request. An empty result shows an overlay;
 * otherwise the offers fill the list and the driver name becomes the toolbar subtitle. Each offer
 * is wrapped in a TypeHolder that updateAdapter turns into a row: Regular rows get accept and
 * reject actions behind a confirmation dialog, while Progress rows are built without actions.
 * Accepting or rejecting marks the chosen row Progress in onStart, restores it to Regular on
 * error, and on success routes to the splash activity.
 */
package ru.wb.quatalio.features.supplierList

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.entity.AcceptOfferModel
import ru.wb.quatalio._base.interactors.entity.InfoByUserModel
import ru.wb.quatalio._base.interactors.entity.ItemSupplierToOfferModel
import ru.wb.quatalio._base.interactors.entity.RejectOfferModel
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.overlap.OverlapView
import ru.wb.quatalio._base.overlap.OverlapViewData
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio.features.supplierList.adapter.Actions
import ru.wb.quatalio.features.supplierList.adapter.SupplierListRegular1Holder
import ru.wb.quatalio.features.supplierList.adapter.SupplierListRegular2Holder
import ru.wb.quatalio.features.supplierList.entity.DataResult

class SupplierListViewModel(application: Application,
                            val interactorCustomers: ICustomersInteractor
) : BaseViewModel(application) {

	/**
	 * Holds the row holders the adapter renders. Only updateAdapter writes it, and it is exposed
	 * read-only through items.
	 */
	private val _items = MutableLiveData<List<BaseRowHolder>>()
	val items: LiveData<List<BaseRowHolder>> = _items

	override fun initWithBundle(value: Bundle) {
		stateToolbar.value = ToolbarBuilder.newBuilder()
			.isShown(true)
			.hasNavigationIcon(false)
			.setTitle("Работа")
			.build()
		stateBottomBar.value = BottomBarBuilder.newBuilder()
			.isShown(true)
			.build()
		getOffers()
	}

	private fun getOffers() {
		val offersByDriver = interactorCustomers.getOffersByDriver()
		val userInfo = interactorCustomers.getUserInfo()
		// zip pairs the first emission of each source, so one DataResult needs both requests to
		// emit; an error in either fails the whole query, which is then handled by the ErrorScreen
		// strategy.
		val query = Observable.zip(offersByDriver, userInfo, BiFunction<List<ItemSupplierToOfferModel>, InfoByUserModel,
				DataResult> { list, info ->
			DataResult(
				suppliers = list,
				driverName = info.driverName
			)
		})
		doQuery(query = query,
			exceptionStrategy = BaseViewModel.ExceptionStrategy.ErrorScreen,
			isRequestProgress = true,
			onSuccess = { result ->
				if (result.suppliers.isEmpty()) {
					// The adapter is not touched in this branch, so _items keeps whatever it held
					// before.
					overlapViewState.value = OverlapViewData(value = OverlapView.Type.SUPPLIER_OFFERS_EMPTY)
				} else {
					// Every fetched offer starts as Regular, so all rows first appear with their
					// accept and reject actions.
					updateAdapter(result.suppliers.map { TypeHolder.Regular(it) })
				}
				stateToolbar.value = ToolbarBuilder.newBuilder()
					.isShown(true)
					.hasNavigationIcon(false)
					.setTitle("Работа")
					.setSubtitle(result.driverName)
					.build()
			})
	}

	//accept
	fun acceptOffer(supplierId: Long, list: List<TypeHolder>) {
		val acceptObs = interactorCustomers.acceptOfferByDriver(AcceptOfferModel(supplierId))
		// isRequestProgress is false because progress is shown on the row itself; failures go to a
		// snackbar.
		doQuery(query = acceptObs,
			exceptionStrategy = BaseViewModel.ExceptionStrategy.ErrorSnackBar,
			isRequestProgress = false,
			onError = { e, strategy ->
				handlerError(e, strategy)
				updateAdapter(list.map {
					// Rows are matched by supplierId, so every row sharing that id is switched
					// back to Regular; all other rows are kept exactly as they were in the passed
					// list.
					if (it._data.supplierId == supplierId) {
						TypeHolder.Regular(it._data)
					} else {
						it
					}
				})
			},
			onStart = {
				updateAdapter(list.map {
					if (it._data.supplierId == supplierId) {
						// With rows for supplierIds 1, 2, 3 and supplierId 2, the list becomes
						// Regular 1, Progress 2, Regular 3.
						TypeHolder.Progress(it._data)
					} else {
						it
					}
				})
			},
			onSuccess = {
				stateBase.value = BaseViewModel.StateBase.ToSplashActivity
			})
	}

	//reject
	fun rejectOffer(driverId: Long, supplierId: Long, list: List<TypeHolder>) {
		// Same flow as acceptOffer, except that the request also carries the driverId.
		val acceptObs = interactorCustomers.rejectOfferByDriver(RejectOfferModel(driverId, supplierId))
		doQuery(query = acceptObs,
			exceptionStrategy = BaseViewModel.ExceptionStrategy.ErrorSnackBar,
			isRequestProgress = false,
			onError = { e, strategy ->
				handlerError(e, strategy)
				updateAdapter(list.map {
					if (it._data.supplierId == supplierId) {
						TypeHolder.Regular(it._data)
					} else {
						it
					}
				})
			},
			onStart = {
				updateAdapter(list.map {
					if (it._data.supplierId == supplierId) {
						TypeHolder.Progress(it._data)
					} else {
						it
					}
				})
			},
			onSuccess = {
				stateBase.value = BaseViewModel.StateBase.ToSplashActivity
			})
	}

	/**
	 * Rebuilds every holder on each call. The action callbacks capture this call's list, and a
	 * later accept or reject derives its row states from that list.
	 */
	private fun updateAdapter(list: List<TypeHolder>) {
		_items.value = list.map { type ->
			when (type) {
				is TypeHolder.Regular -> SupplierListRegular1Holder(data = type.data, action = object : Actions {
					override fun toAccept() {
						stateBase.value = BaseViewModel.StateBase.ShowAlertDialog(AlertDialogBuilder.newBuilder()
							.setTitle("Принять оффер?")
							.setMessage("Приняв оффер, вы будете закреплены за этим экспедитором")
							.setNegativeButtonText("Отмена")
							.setPositiveButtonText("Принять")
							.setPositiveButtonClickListener {
								// Hands over the list this holder was built from, not the current
								// _items.
								acceptOffer(type.data.supplierId, list)
							}.build())
					}

					override fun toReject() {
						stateBase.value = BaseViewModel.StateBase.ShowAlertDialog(AlertDialogBuilder.newBuilder()
							.setTitle("Отклонить оффер?")
							.setMessage("Вы уверены, что хотите отклонить офер от экспедитора?")
							.setNegativeButtonText("Отмена")
							.setPositiveButtonText("Да")
							.setPositiveButtonClickListener {
								// The driverId is read from the row's own data, not from the user
								// info.
								rejectOffer(type.data.driverId, type.data.supplierId, list)
							}.build())
					}
				})
				is TypeHolder.Progress -> SupplierListRegular2Holder(data = type.data)
			}
		}
	}

	/**
	 * Pairs each offer with its row state. Because _data sits on the base class, acceptOffer and
	 * rejectOffer can match rows by supplierId without checking the subtype.
	 */
	sealed class TypeHolder(val _data: ItemSupplierToOfferModel) {
		internal class Regular(val data: ItemSupplierToOfferModel) : TypeHolder(data)
		internal class Progress(val data: ItemSupplierToOfferModel) : TypeHolder(data)
	}
}
