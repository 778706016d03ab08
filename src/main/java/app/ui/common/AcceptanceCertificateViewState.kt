package app.ui.common

/**
 * The vehicle acceptance certificate's view (app/dispatch8 WaybillScreens.CertificateCard, its
 * header with the steps' tabs): the certificate's status (null or blank: under review), the steps
 * (one tab each) with the one selected, and whether the certificate is loading. No file held it;
 * only the fields the first commit's body reads.
 */
data class AcceptanceCertificateViewState(
    val status: String? = null,
    val steps: List<String> = emptyList(),
    val selectedStep: Int = 0,
    val isLoading: Boolean = false,
)
