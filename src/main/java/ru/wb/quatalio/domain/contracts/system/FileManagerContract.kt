/*
 * Declares a list of log files as WBFile values and a call that saves a message.
 */
package ru.wb.quatalio.domain.contracts.system

import ru.wb.quatalio.domain.entities.WBFile

interface FileManagerContract {
    val logs: List<WBFile>

    fun saveMassageLog(message: String)
}
