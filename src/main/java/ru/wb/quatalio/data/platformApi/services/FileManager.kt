/*
 * Passes file requests on to logUtils. Every read of logs wraps each getLogs entry in a new
 * WBFile.
 */
package ru.wb.quatalio.data.platformApi.services

import ru.wb.quatalio.domain.contracts.system.FileManagerContract
import ru.wb.quatalio.domain.entities.WBFile
import ru.wb.quatalio.utils.logUtils

internal object FileManager: FileManagerContract {
    override val logs: List<WBFile> get() = logUtils.getLogs().map(::WBFile)

    override fun saveMassageLog(message: String) {
        logUtils.saveMessage(message)
    }
}
