/*
 * Builds the result the personal-data sign screen needs. For kind 0 it forms a content URL from
 * the current protocol name, the common base host and pad, and derives a file name under the
 * cache's pdf folder. It then returns the cached path wrapped in SuccessResult, or hands the URL
 * to downloadWithRetry. Other kinds call uploadSignature with the session's current instant and
 * pad. The result is typed Any, so callers get whatever the chosen branch returns.
 */
package app.suspend

import app.account.uploadSignature
import app.brirenia.ApiConfig
import app.datetime.formatIsoInstant
import app.paths.joinPath
import app.support.Clock2
import app.label.Level2
import app.label.SupportAction
import app.locale2.Translations
import app.logging.Log2
import app.model3.SuccessResult
import org.koin.core.component.get

/** Loads the personal-data PDF link (kind 0) or uploads the signature (any other kind). */
class PdfLinkLoader(
    private val kind: Int,
    private val parent: PersonalDataSignViewModel,
    private val pad: Int,
) {
    suspend fun run(): Any {
        return if (kind == 0) loadPdfLink() else loadAgreement()
    }

    private suspend fun loadPdfLink(): Any {
        return with(parent) {
            with(personalDataRepo) {
                val host = get<ApiConfig>().getCommonBaseUrl()
                val pdUrl = "user-management/api/v1/public/personal-data/content/$pad"
                // With pad 3 the path ends in content/3, and the scheme is the current protocol's
                // name.
                val fullPath = "${Clock2.currentProtocol().name}://$host/$pdUrl"
                val fileName = pdfFileName(fullPath)
                val directory = apiClient.cacheDirPath().joinPath("pdf", fileName)
                // deleteOtherPdfs runs only when the remembered key differs from this file name,
                // so a repeated load of the same name skips it.
                if (currentPdfKey != fileName) {
                    deleteOtherPdfs(fileName)
                }
                if (isFileCached(directory)) {
                    // Stores the name on a cache hit so the next call with the same name skips the
                    // delete step.
                    currentPdfKey = fileName
                    Log2.debug("pdf from $directory")
                    SuccessResult(directory.toString())
                } else {
                    downloadWithRetry(
                        url = fullPath,
                        route = null,
                        fileName = fileName,
                        errorText = Translations.translate(Level2.AgreementTransferConsentLoadError),
                        supportText = Translations.translate(SupportAction.ContactSupport)
                    )
                }
            }
        }
    }

    private suspend fun loadAgreement(): Any {
        return with(parent) {
            agreementStore.uploadSignature(formatIsoInstant(userSession.now()), pad)
        }
    }
}
