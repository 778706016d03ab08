package app.booking.state

import app.core.coroutines.UiAction
import app.locale2.RuEnTranslations

/** The SC-to-PUP loading's QR button: opens the dynamic QR sheet (PupLoadingScreenViewModel). */
data object OnQrClick : UiAction

/** The scanner reports the loading's scan complete: the scan-complete sheet opens. */
data object OnScanComplete : UiAction

/** Scan: the scanner opens for the office and boxes of the state. */
data object OnScanClick : UiAction

/** Tare defects: the PriviRix screen opens. */
data object OnPriviRixClick : UiAction

/** The PriviRix onboarding was shown (stored, so it is not shown again). */
data object OnPriviRixOnboardingShown : UiAction

/**
 * An office of the SC-to-PUP loading (PupLoadingViewState.offices), as the older generation's
 * loading lists them (OfficeItem): its address, gate, the boxes reserved for it and those scanned.
 */
data class SCWarehouseInfo(
    val id: Long,
    val address: String,
    val gate: String,
    val reservedBoxes: Int,
    val scannedBoxes: Int,
)

/** The offices of one sector of the sorting centre (OfficeStore.sectorId; null: offices without one). */
data class SectorItemWrapper(val sectorId: Long?, val offices: List<SCWarehouseInfo>)

/** An office of the list tab with its sector. */
data class SectorOfficeInfo(val sectorId: Long?, val office: SCWarehouseInfo)

/** Texts of the SC-to-PUP loading's body (DriverScreens.PupLoadingScreen; ru/en only). */
enum class PupLoadingTexts(private val ru: String, private val en: String) : RuEnTranslations {
    ListTab("Списком", "List"),
    SectorTab("По секторам", "By sector"),
    Sector("Сектор %s", "Sector %s"),
    FinishLoading("Завершить погрузку", "Finish loading"),
    ReserveTimeRunningOut("Время резерва ворот заканчивается", "The gate reservation time is running out"),
    TareDefects("Дефекты тары", "Tare defects"),
    Scan("Сканировать", "Scan"),
    Boxes("Коробки", "Boxes"),
    Exit("Выйти", "Exit"),
    ExitQuestion("Выйти из погрузки?", "Leave the loading?"),
    Close("Закрыть", "Close");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
