/*
 * Replaces the held check-in list with the given one and ignores the previous value.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

import kotlinx.coroutines.flow.update

internal fun InterwarehouseUnloadingViewModel.storeCheckIns(list: List<Int>) {
    _checkIns.update { list }
}
