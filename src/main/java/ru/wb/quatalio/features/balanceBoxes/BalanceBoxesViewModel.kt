/*
 * Loads one detail record for an integer id taken from the bundle and flattens it into row holders
 * for a list screen. initWithBundle reads the id, starts the query, and shows a toolbar titled
 * with that id and a bottom bar. On success the rows are a header from the whole result and then,
 * for each point with boxes, a group of point and box rows, published through items.
 */
package ru.wb.quatalio.features.balanceBoxes

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.contract.IPrileRiaInteractor
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio.features.balanceBoxes.adapter.BalanceBoxesHolder1
import ru.wb.quatalio.features.balanceBoxes.adapter.BalanceBoxesHolder2
import ru.wb.quatalio.features.balanceBoxes.adapter.BalanceBoxesHolder3
import ru.wb.quatalio.features.balanceBoxes.adapter.BalanceBoxesHolder4
import ru.wb.quatalio.features.balanceBoxes.adapter.BalanceBoxesHolder5
import ru.wb.quatalio.features.balanceBoxes.adapter.BalanceBoxesHolder6

class BalanceBoxesViewModel(
    application: Application,
    val interactorPrileRia: IPrileRiaInteractor
) : BaseViewModel(application) {

    private val _items = MutableLiveData<List<BaseRowHolder>>()
    val items: LiveData<List<BaseRowHolder>> = _items

    override fun initWithBundle(value: Bundle) {
        super.initWithBundle(value)

        // Bundle.getInt yields 0 when the key is absent, so the query would then run with id 0.
        val ext_id = value.getInt("BALANCE_PRILERIA_EXT_ID")

        getData(ext_id)

        stateToolbar.value = ToolbarBuilder.newBuilder()
            .hasNavigationIcon(true)
            .setTitle("Путевой лист №${ext_id}")
            .isShown(true)
            .build()

        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(true)
            .build()
    }


    private fun getData(prileriaExtId: Int){
        doQuery(
            query = interactorPrileRia.getBalancePrileriaDetails(prileriaExtId),
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            isRequestProgress = true,
            onSuccess = {
            val fakeList = mutableListOf<BaseRowHolder>()
            fakeList.add(BalanceBoxesHolder1(it))


            it.points?.forEach { point ->
                if (!point.boxes.isNullOrEmpty()) {
                    // Points whose boxes are null or empty add no rows at all, not even this
                    // leading Holder4 or the Holder2 row.
                    fakeList.add(BalanceBoxesHolder4())
                    fakeList.add(BalanceBoxesHolder2(point))
                    point.boxes.forEachIndexed { index, box ->
                        fakeList.add(BalanceBoxesHolder3(box))
                        // For a point with 3 boxes, indexes 0 and 1 each add Holder3 then Holder5,
                        // and index 2 adds Holder3 then Holder6. Only the last box gets Holder6.
                        if (index == point.boxes.size - 1){
                            fakeList.add(BalanceBoxesHolder6())
                        } else {
                            fakeList.add(BalanceBoxesHolder5())
                        }
                    }
                }
            }
            _items.value = fakeList
        })
    }
}
