/*
 * Drives the favorites screen. It shows the toolbar and bottom bar, loads the user's favorites
 * once a bundle supplies the user id, and exposes them as row holders. The items list comes from
 * the interactor's getFavorites stream, not from getAll's result, so it changes only when that
 * stream emits. Each row carries callbacks into this view model for opening the map, the basket
 * action and removal. Removal asks for confirmation before calling the interactor.
 */
package ru.wb.quatalio.features.favorites

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.IFavoritesInteractor
import ru.wb.quatalio._base.interactors.entity.Favorite
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.CustomBundle
import ru.wb.quatalio._base.navigation.KeyBundle
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio.features.favorites.adapter.FavoritesHolder

class FavoritesViewModel(
    application:         Application,
    private val interactorFavorites: IFavoritesInteractor
) : BaseViewModel(application) {

    /**
     * Stays 0 until initWithBundle runs, and 0 is also the fallback when the bundle lacks the key,
     * so getData would then query with 0.
     */
    private var userId: Int = 0

    /**
     * A null emission or null data becomes an empty list. For example, data holding two favorites
     * yields two FavoritesHolder rows, each with lambdas bound to its own item.
     */
    val items: LiveData<List<BaseRowHolder>> = interactorFavorites.getFavorites().map {
        it?.data?.map { item ->
            FavoritesHolder(item,
                { toMap(item) },
                { toBasket(item) },
                { removeFromFavorites(item) }
            )
        } ?: emptyList()
    }

    init {
        stateToolbar.value   = ToolbarBuilder.newBuilder().isShown(true).hasNavigationIcon(true).setTitle("Избранные маршруты").build()
        stateBottomBar.value = BottomBarBuilder.newBuilder().isShown(true).build()
    }

    override fun initWithBundle(value: Bundle) {
        // Must be set before getData, because getAll reads this field.
        userId = value.getInt("FAVORITES_USER_ID",0)

        getData()
    }

    private fun getData ()
    {
        doQuery(
            interactorFavorites.getAll(userId),
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            isRequestProgress = true,
            onSuccess = {
            if (it.isNotEmpty())
                stateBase.value = StateBase.ShowSnackError(it)
        })
    }

    internal fun toMap(favorite: Favorite)
    {
        navigateToScreen.value = ScreenTransition(
            R.id.ToFavoriteDetailFragment,
            data = listOf(CustomBundle(KeyBundle.FAVORITE, favorite))
        )
    }

    internal fun toBasket(favorite: Favorite)
    {

    }

    internal fun removeFromFavorites(favorite: Favorite)
    {
        // Nothing is removed until the positive button is tapped; cancelling leaves the list
        // unchanged.
        stateBase.value = StateBase.ShowAlertDialog(
            AlertDialogBuilder.newBuilder()
                .setMessage("Вы уверены, что хотите удалить маршрут из избранного?")
                .setPositiveButtonText("Да")
                .setNegativeButtonText("Отмена")
                .setPositiveButtonClickListener {
                    // The list is not edited here; items changes only when getFavorites emits
                    // again.
                    doQuery(
                        interactorFavorites.remove(favorite),
                        exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
                        isRequestProgress = true,
                        onSuccess = {
                    })
                }.build()
        )
    }
}
