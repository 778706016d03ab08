/*
 * Declares the debug test screen's events. Actions with no data, such as the toggles, the test
 * crash, sync and going back, are single objects. The three events that carry text are data
 * classes: a web-view url, a notification title and a container id. Each object is one shared
 * instance, so those events compare by identity. The data classes compare by their one field.
 */
package app.debug.testscreen

import app.core.coroutines.UiAction

/**
 * The test screen's events that stand in no other file, with the members TestScreenViewModel
 * reads (ChangeApiType, OnMasterKeyChanged, OnOfficeIDChanged, ViewStore and the Update* events
 * have files of their own).
 */
object ScreenStarts : UiAction
object Back : UiAction
object CheckToken : UiAction
object TestCrash : UiAction
object Sync : UiAction
object RequestDynamicQr : UiAction
object CheckPlayer : UiAction
object ToggleGeoCheckToken : UiAction
object ToggleBlockScreenshot : UiAction
object ToggleDarkTheme : UiAction
object LanguageToggle : UiAction
/**
 * The url is kept exactly as given; nothing in this class checks its form.
 */
data class OpenWebView(val url: String) : UiAction
object ToggleIsTareDefectLastMileEnabled : UiAction
object ToggleIsEnableConstraintScan : UiAction
object ToggleAzsFakeBackend : UiAction
object ToggleAutoRestore : UiAction
object GeneratePvzQr : UiAction
object ShowNotification : UiAction
object ToggleShareConversionLink : UiAction
object ToggleIsTareDefectScToScEnabled : UiAction
object ToggleScToScQueueEnabled : UiAction
data class SaveNotificationTitle(val message: String) : UiAction
object ToggleIsEnableNewOffers : UiAction
object ToggleSpeedViolations : UiAction
object ToggleSupportButtonDelay : UiAction
object ToggleIsEnableOpenAppMarketTask : UiAction
object ToggleIsAlwaysShowSurvey : UiAction
object ToggleOpenAppMarketAfterSupportRating : UiAction
object ToggleReviewCooldownCount : UiAction
object ToggleDeliveryActs : UiAction
object ToggleVehiclePasses : UiAction
/**
 * Two ChangeContainerId events with the same id are equal, since equality comes from the data
 * class field.
 */
data class ChangeContainerId(val id: String) : UiAction
object LoadCurrentShipment : UiAction
