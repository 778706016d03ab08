/*
 * Holds screen state built from the url given at construction. It reacts only to the scan screens'
 * back intent by calling the base class onBack.
 */
package ru.wb.quatalio.domain.screens.document

import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.screens.scanBoxes.base.BaseScanViewIntent

class DocumentViewModel(
    services: ServicesContract,
    url: String,
) : BaseViewModel<DocumentViewState>(
    services = services,
    initViewState = DocumentViewState(url)
) {

    override suspend fun reducer(intent: ViewIntent) {
        when (intent) {
            BaseScanViewIntent.OnBack -> {
                onBack()
            }
            else -> {}
        }
    }

    companion object {
        const val stateKey = "Document"
    }
}
