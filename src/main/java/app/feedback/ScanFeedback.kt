package app.feedback

import app.core.coroutines.BaseViewModel.Companion.postState
import app.scan2.DoubleScan
import app.scan2.ScanSuccess
import app.scan2.ShowError

/**
 * The scanner's answer to a scan, posted to the scanner screen ("Singleton/Scanner") as the
 * PUP-to-SC loading scan does: an error, a duplicate or a success.
 */
object ScanFeedback {

    fun error() = postState("Singleton/Scanner", ShowError(""))

    fun duplicate() = postState("Singleton/Scanner", DoubleScan)

    fun success() = postState("Singleton/Scanner", ScanSuccess)
}
