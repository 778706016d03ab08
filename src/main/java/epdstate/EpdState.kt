package epdstate

import app.logistics.entities.OperationStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The EPD documents of the current shipment, shared by the whole app: the status the server last
 * gave for them (UNSPECIFIED until asked) and the names of the QR files saved for them.
 */
object EpdState {
    private val status = MutableStateFlow(OperationStatus.UNSPECIFIED)

    @Volatile
    private var documentFiles: List<String> = emptyList()

    fun status(): StateFlow<OperationStatus> = status

    fun setStatus(value: OperationStatus) {
        status.value = value
    }

    fun documentFiles(): List<String> = documentFiles

    fun setDocumentFiles(files: List<String>) {
        documentFiles = files
    }
}
