/*
 * Keeps the selected date range and the loaded rows for the screen. getData turns the range into a
 * request and runs it through doQuery with a progress indicator and an error snackbar. On success,
 * each result becomes one list row. The toolbar and bottom bar are configured once, when the view
 * model is constructed.
 */
package ru.wb.quatalio.features.profile.norvifen

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Date
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.contract.INorvifenInteractor
import ru.wb.quatalio._base.interactors.entity.GetNorvifenModel
import ru.wb.quatalio._base.interactors.entity.NorvifenModel
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._utils.addDay
import ru.wb.quatalio.features.profile.norvifen.adapter.NorvifenHolder1

class NorvifenViewModel(
    application: Application,
    private val interactorLogistics: INorvifenInteractor
) : BaseViewModel(application) {

    private val _items = MutableLiveData<List<BaseRowHolder>>()
    val items: LiveData<List<BaseRowHolder>> = _items

    /**
     * Defaults to the current moment, so the field shows today and getData can run before the user
     * picks anything.
     */
    private val _fromDate = MutableLiveData<Date>(Date())
    val fromDate: LiveData<Date> = _fromDate

    private val _toDate = MutableLiveData<Date>(Date())
    val toDate: LiveData<Date> = _toDate

    init {
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(true)
            .setTitle("Претензии")
            .build()
        stateBottomBar.value = BottomBarBuilder.newBuilder().isShown(true).build()
    }

    fun setFrom(value: Date) {
        _fromDate.value = value
    }

    fun setTo(value: Date) {
        _toDate.value = value
    }

    /**
     * If the range is 3 to 5 March, the request covers 3 March up to 6 March, keeping each date's
     * time of day.
     */
    fun getData() {
        if (_fromDate.value != null && _toDate.value != null) {
            // the end date is inclusive, so the request runs up to the following day
            val model = GetNorvifenModel(
                from = _fromDate.value ?: Date(),
                to = (_toDate.value ?: Date()).addDay(1)
            )

            doQuery(
                query = interactorLogistics.getNorvifen(model),
                exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
                isRequestProgress = true,
                onSuccess = ::initUI
            )
        }
    }

    private fun initUI(items: List<NorvifenModel>) {
        // Keeps the order of the results, and an empty result posts an empty list.
        _items.value = items.map { NorvifenHolder1(it) }
    }
}
