package app.offer2

import app.core.coroutines.BaseViewModel
import app.logging.Log2
import app.scan2.ScanRawSetting
import app.scan2.ScannerViewModel

/**
 * A single suspend callback whose action is picked by caseId. The cases that build stand here; the
 * others wait in ScanVisibilityLambda.2.kt.
 */
class ScanVisibilityLambda(
    val caseId: Int
) : suspend (Any?) -> Any? {

    override suspend fun invoke(p1: Any?): Any? = when (caseId) {
        5 -> {
            Log2.debug("PupToScLoadingQrScanViewModel.onInvisible: ScannerViewModel.setScanRaw false")
            // Raw scanning is turned off when the screen becomes invisible. Case 6 turns it back
            // on when the screen becomes visible. Reading the scanner's raw state first starts the
            // scanner's listener, so the setting reaches it.
            val scannerState = ScannerViewModel.scanRawEnabled
            BaseViewModel.postState("Singleton/Scanner", ScanRawSetting(false))
            Unit
        }
        6 -> {
            Log2.debug("PupToScLoadingQrScanViewModel.onVisible: ScannerViewModel.setScanRaw true")
            val scannerState = ScannerViewModel.scanRawEnabled
            BaseViewModel.postState("Singleton/Scanner", ScanRawSetting(true))
            Unit
        }
        else -> throw IllegalStateException("ScanVisibilityLambda case $caseId waits in ScanVisibilityLambda.2.kt")
    }

}
