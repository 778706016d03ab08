/*
 * Marker type for values a ViewModelContract emits on its viewAction SharedFlow.
 */
package ru.wb.quatalio.domain.screens.base

interface ViewAction
