package app.ui.common

/**
 * What the vehicle acceptance certificate's header (app/dispatch8 WaybillScreens.CertificateCard)
 * hands on: the back arrow and the tap on a step's tab. No file held it; only the members the
 * first commit's body calls.
 */
interface AcceptanceCertificateActions {
    fun onBackClick()

    fun onStepSelect(index: Int)
}
