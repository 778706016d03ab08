/*
 * Singleton ViewState with no properties, usable where a screen keeps no state.
 */
package ru.wb.quatalio.domain.screens.base

object EmptyViewState : ViewState
