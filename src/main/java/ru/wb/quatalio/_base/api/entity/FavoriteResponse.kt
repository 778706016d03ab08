/*
 * Carries a data string, a code and an error, each defaulting to null.
 */
package ru.wb.quatalio._base.api.entity

class FavoriteResponse(
    val data: String? = null,
    val code: Int? = null,
    val error: String? = null
)
