package app.favorites

import app.core.coroutines.UiAction

/** The favourites screen's "how to add" sheet closed (FavoriteRoutesViewModel closes the sheet). */
object DismissPending : UiAction

/** The favourites screen's basket button: opens the basket. */
object BasketOpen : UiAction

/** The favourites screen's "how to add" link: opens the sheet that explains how to add a favourite. */
object HowToAdd : UiAction

/** The sheet the favourites screen shows over its list (its state's infoBS). */
enum class FavoritesBottomSheet { HOW_TO_ADD }
