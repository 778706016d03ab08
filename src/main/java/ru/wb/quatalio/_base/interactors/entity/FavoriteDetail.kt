/*
 * Response wrapper with a code, an error text and one FavoriteData.
 */
package ru.wb.quatalio._base.interactors.entity

class FavoriteDetail(
    val code: Int? = null,
    val error: String? = null,
    val data: FavoriteData? = null,
)
