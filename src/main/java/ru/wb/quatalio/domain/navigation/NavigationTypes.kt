package ru.wb.quatalio.domain.navigation

import kotlinx.serialization.Serializable

/**
 * Serializable, so renaming or removing a constant breaks any value that was already stored.
 */
@Serializable
enum class NavigationTypes {

    /**
     * Новый бекстек.
     */
    NEW,

    /**
     * Однопозиционный стек.
     */
    SINGLE_TOP,

    /**
     * Детект необходимого бекстека.
     */
    DETECT
}
