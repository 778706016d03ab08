/*
 * Response wrapper with a code, an error text and a list of Favorite.
 */
package ru.wb.quatalio._base.interactors.entity

class Favorites(
    val code: Int? = null,
    val error: String? = null,
    val data: List<Favorite>? = null,
)
