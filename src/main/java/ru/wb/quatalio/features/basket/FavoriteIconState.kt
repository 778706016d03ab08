/*
 * Enumerates three favorite-icon states: hidden, empty outline and filled.
 */
package ru.wb.quatalio.features.basket

enum class FavoriteIconState {
    HIDE, EMPTY, FILLED
}
