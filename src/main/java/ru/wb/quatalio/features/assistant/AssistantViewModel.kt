/*
 * Builds the loading-scheme screen's list of sector rows from the targets of the interactor's
 * current task, and at construction shows the toolbar and hides the bottom bar. The list is
 * re-mapped whenever the current task changes, and a null task gives an empty list.
 */
package ru.wb.quatalio.features.assistant

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.interactors.contract.ITenderInteractor
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.toolbar.ToolbarBuilder

class AssistantViewModel(
    application: Application,
    val interactorTender: ITenderInteractor
) : BaseViewModel(application) {

    private val colorList = listOf(
        R.color.promo_action_bg_sky,
        R.color.promo_action_bg_peach,
        R.color.promo_action_bg_pink,
        R.color.promo_action_bg_mint
    )
    /**
     * Two targets share each letter and colour: index 0 gives "A1", 1 gives "A2", 2 gives "B1" and
     * 5 gives "C2". The colour slot (index % 8) / 2 repeats every eight targets, so index 5 takes
     * colorList[2] and index 9 takes colorList[0].
     */
    val items: LiveData<List<AssistantHolder>> = interactorTender.getCurrentTask().map { task ->
        task?.targets.orEmpty().mapIndexed { index, target ->
            AssistantHolder(
                title = "Сектор ${
                    'A' + index / 2
                }${index % 2 + 1}",
                backgroundColor = colorList.get((index % 8) / 2)
            )
        }
    }
    init {
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(true)
            .setTitle("Схема погрузки")
            .build()
        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(false)
            .build()
    }
}
