package app.fuel2

import app.core.coroutines.UiAction
import app.locale2.RuEnTranslations

// The staff SC-to-SC loading screen's events (ScToScLoadingStaffViewModel.handleEvent; no file held
// them): Refresh, Show QR, Reload QR, Reserve gate and Back.
object RefreshClicked : UiAction
object ShowQrClicked : UiAction
object ReloadQrClicked : UiAction
object ReserveGateClicked : UiAction
object BackClicked : UiAction

/** The toast after the gate is reserved (the view model's ReserveStrings.GateReserved; no file held it). */
enum class LoadingStaffTexts(private val ru: String, private val en: String) : RuEnTranslations {
    GateReserved("Ворота забронированы", "The gate is reserved");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
