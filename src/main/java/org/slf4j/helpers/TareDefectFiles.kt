package org.slf4j.helpers

import app.brirenia.LazyStateHolder
import app.courier.data.DownloadRepository
import diagnostics.DiagnosticTarget

/*
 * The tare photos screen's two removals (app.payment2.DefectPhotosViewModel), under the names its
 * imports give them. Both work on this device only: the photo files in the images folder of the
 * holder's file store and the tare-defect store's entries. Guess: written from the view model's
 * calls and the repository's members; nothing says whether the originals also told the server.
 */

/** Removes one photo: its file, then its place in whichever tare entry holds it; [onDone] runs last. */
suspend fun DownloadRepository.loadRouteItem(holder: LazyStateHolder, fileName: String, onDone: suspend () -> Unit) {
    holder.uiContext.deleteFile(fileName, DiagnosticTarget.IMAGES)
    removeEntry(fileName)
    onDone()
}

/** Removes a tare's defect entry with its photo files. */
suspend fun DownloadRepository.loadRouteSegments(holder: LazyStateHolder, tareId: Long, shipmentId: Long, tareType: String) {
    findEntry(shipmentId, tareId, tareType)?.photos?.forEach { holder.uiContext.deleteFile(it.photoFileName, DiagnosticTarget.IMAGES) }
    deleteEntry(shipmentId, tareId, tareType)
}
