/*
 * Marker type that bounds the state a ViewModelContract exposes through viewState.
 */
package ru.wb.quatalio.domain.screens.base

interface ViewState
