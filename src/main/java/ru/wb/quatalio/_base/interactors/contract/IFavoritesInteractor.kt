package ru.wb.quatalio._base.interactors.contract

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import ru.wb.quatalio._base.interactors.entity.Favorite
import ru.wb.quatalio._base.interactors.entity.FavoriteDetail
import ru.wb.quatalio._base.interactors.entity.Favorites

/**
 * Contract of the favourite routes' interactor, written from its callers (the favourites list,
 * the favourite's detail and the splash); no file held it.
 */
interface IFavoritesInteractor {
    /** The user's favourite routes as last loaded; getAll and remove refresh it. */
    fun getFavorites(): LiveData<Favorites?>

    /** Loads the user's favourite routes into getFavorites; emits the server's error text, empty when none. */
    fun getAll(userId: Int): Observable<String>

    /** Removes the route from the favourites. */
    fun remove(favorite: Favorite): Observable<Boolean>

    /** The route's detail: geometry, boxes, distance, reward and time. */
    fun getDetail(routeId: String): Observable<FavoriteDetail>

    /** Forgets the loaded favourites (the splash calls it when the user is not registered or verified). */
    fun clear()
}
