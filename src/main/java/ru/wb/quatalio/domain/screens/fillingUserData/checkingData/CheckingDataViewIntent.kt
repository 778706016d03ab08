/*
 * Declares two screen actions that carry no parameters, each a data object, so it is a single
 * instance.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.checkingData

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class CheckingDataViewIntent: ViewIntent() {
	data object OnClickLogout : CheckingDataViewIntent()
	data object OnClickSendDataOnCheck: CheckingDataViewIntent()
}
