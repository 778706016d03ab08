/*
 * Describes a step by its title and whether a next-step button is shown.
 */
package ru.wb.quatalio.domain.entities.components.wbBottomNavigation

interface WBStep {
    val title: String
    val isShowNextStepButton: Boolean
}
