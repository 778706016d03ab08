/*
 * Backs the balance screen. It loads the detail rows and the balance total in one combined request
 * and publishes them as LiveData. It derives whether the withdraw button is visible from the
 * user's role and that total. It runs a withdrawal as a confirmation dialog followed by a request.
 * The supplier id used by that request is cached from the customers' user-info stream, which init
 * starts collecting before the first load.
 */
package ru.wb.quatalio.features.balance

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import java.math.BigDecimal
import kotlinx.coroutines.launch
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.BaseViewModel.ExceptionStrategy.ErrorScreen
import ru.wb.quatalio._base.BaseViewModel.ExceptionStrategy.ErrorSnackBar
import ru.wb.quatalio._base.BaseViewModel.StateBase.ShowAlertDialog
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.contract.IPrileRiaInteractor
import ru.wb.quatalio._base.interactors.entity.Role
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.overlap.OverlapView
import ru.wb.quatalio._base.overlap.OverlapViewData
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._utils.formatMoney
import ru.wb.quatalio.features.balance.adapter.BalanceRegular1Holder
import ru.wb.quatalio.features.balance.entity.DataResult

class BalanceViewModel(
    application: Application,
    private val interactorPrileRia: IPrileRiaInteractor,
    private val interactorCustomers: ICustomersInteractor
): BaseViewModel(application) {

    private val _items = MutableLiveData<List<BaseRowHolder>>()
    val items: LiveData<List<BaseRowHolder>> get() = _items

    private val _setRefreshing = MutableLiveData<Boolean>()
    val setRefreshing: LiveData<Boolean> get() = _setRefreshing

    private val _sumPrice = MutableLiveData<BigDecimal>()
    /**
     * Maps the raw total to display text; a null total becomes an empty string.
     */
    val sumPrice: LiveData<String> = _sumPrice.map { it?.formatMoney(true, true) ?: "" }

    /**
     * 0 means no supplier id has arrived yet; paymentsWithdraw treats it as "skip the request".
     */
    private var supplierId: Long = 0

    val userRole: LiveData<Role?> = interactorPrileRia.getUserRole()

    // Withdrawal is offered only to suppliers with a positive balance
    val paymentsWithdrawButtonShow = MediatorLiveData<Boolean>().apply {
        // Both sources recompute the same rule because either the role or the sum may arrive
        // first; each reads the other's current value, with a missing sum counted as zero, so
        // SUPPLIER with sum 0 gives false.
        this.addSource(userRole) {
            this.value = it == Role.SUPPLIER
                    && (_sumPrice.value ?: BigDecimal.ZERO) > BigDecimal.ZERO
        }
        this.addSource(_sumPrice) {
            this.value = userRole.value == Role.SUPPLIER
                    && (it ?: BigDecimal.ZERO) > BigDecimal.ZERO
        }
    }

    /**
     * Blocks a second confirmation dialog while one is open; only the dialog's dismiss listener
     * sets it back to true.
     */
    private var canPaymentsWithdraw = true

    init {
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .hasNavigationIcon(false)
            .setTitle("Баланс")
            .isShown(true)
            .build()
        stateBottomBar.value = BottomBarBuilder.newBuilder().isShown(true).build()
        viewModelScope.launch {
            // Collects for the lifetime of viewModelScope; null user info resets the id to 0.
            interactorCustomers.userInfo.asFlow().collect {
                supplierId = it?.supplierId ?: 0
            }
        }
        // The first load counts as not refreshing, so it shows full progress and reports errors on
        // the error screen.
        getData(false)
    }

    fun getData(isRefreshing: Boolean) {
        // A pull-to-refresh reports failures as a snackbar over the existing content instead of
        // replacing the screen.
        val exceptionStrategy = if (isRefreshing) ErrorSnackBar else ErrorScreen
        // zip emits only when both sources emit, pairing their values in order; a null sum is
        // turned into zero before it reaches onSuccess.
        doQuery(
            Observable.zip(
                interactorPrileRia.getBalanceDetails(),
                interactorPrileRia.getBalanceSum()
            ) { balanceDetails, balanceSum ->
                DataResult(balanceDetails, balanceSum.sumPrice ?: BigDecimal.ZERO)
            },
            exceptionStrategy,
            isRequestProgress = !isRefreshing,
            onSuccess = { balanceDetails ->
                val items = ArrayList<BaseRowHolder>()
                if (balanceDetails?.items.isNullOrEmpty()) {
                    // With no rows, the empty-balance overlay is set and _items is not assigned.
                    overlapViewState.value = OverlapViewData(OverlapView.Type.EMPTY_BALANCE)
                } else {
                    balanceDetails?.items?.forEach {
                        // Every row's click goes through showDetail, which filters by role.
                        items.add(BalanceRegular1Holder(it) { showDetail() })
                    }
                    _items.value = items
                }
                _sumPrice.value = balanceDetails?.sumPrice ?: BigDecimal.ZERO
            },
            onFinish = {
                _setRefreshing.value = false
            }
        )
    }

    /**
     * Only opens the dialog; the request itself runs from the positive button.
     */
    fun tryPaymentsWithdraw() {
        if(canPaymentsWithdraw) {
            canPaymentsWithdraw = false
            stateBase.value = ShowAlertDialog(
                AlertDialogBuilder.newBuilder()
                    .setTitle("Вывести средства?")
                    .setMessage("Средства с баланса будут выведены на реквизиты указанные при регистрации")
                    .setPositiveButtonText("Да")
                    .setPositiveButtonClickListener {
                        paymentsWithdraw()
                    }
                    .setNegativeButtonText("Нет")
                    .setOnDismissListener {
                        this.canPaymentsWithdraw = true
                    }
                    .build()
            )
        }
    }

    private fun paymentsWithdraw() {
        // If user info has not delivered a supplier id, the withdrawal is silently dropped.
        if(supplierId == 0L) {
            return
        }

        // Failures appear as a snackbar with progress shown; success opens a confirmation dialog.
        doQuery(
            interactorPrileRia.paymentsWithdraw(supplierId),
            ErrorSnackBar,
            isRequestProgress = true,
            onSuccess = {
                stateBase.value = ShowAlertDialog(
                    AlertDialogBuilder.newBuilder()
                        .setTitle("Вывод средства")
                        .setMessage("Заявка на вывод средств успешно отправлена")
                        .setPositiveButtonText("Ок")
                        .setOnDismissListener {
                        }
                        .build()
                )
            }
        )
    }

    private fun showDetail() {
        // Users who are not suppliers get no navigation from row clicks.
        if(userRole.value == Role.SUPPLIER) {
            navigateToScreen.value = ScreenTransition(R.id.BalanceDetailFragment)
        }
    }
}
