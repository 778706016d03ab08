/*
 * Actions on the log screen: restart from the splash screen, or share one chosen log file.
 */
package ru.wb.quatalio.domain.screens.log

import ru.wb.quatalio.domain.entities.WBFile
import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class LogViewIntent : ViewIntent() {
    data object OnClickRestart : LogViewIntent()
    data class OnClickShareFile(val file: WBFile) : LogViewIntent()
}
