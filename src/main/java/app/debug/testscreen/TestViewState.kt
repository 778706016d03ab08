package app.debug.testscreen

import app.core.coroutines.ViewState
import app.locale2.Language
import app.model3.BuildMode

/**
 * Represents the state of the TestScreen.
 *
 * @property currentApiType The current API type.
 * @property selectedApiType The selected API type, which may differ from currentApiType.
 * @property currentLanguage The current app language.
 * @property isGeoCheck Flag indicating whether geo-location check is enabled.
 * @property isBlockScreenshot Flag indicating whether screenshots are blocked.
 * @property isEnableConstraintScanReturnableInRegularTabSelectLocal Local value of the constraint scan returnable in regular tab select toggle.
 * @property isEnableConstraintScanReturnableInRegularTabSelectRemote Remote value of the constraint scan returnable in regular tab select toggle.
 * @property isAnalyticSyncDelayChecked Flag indicating whether analytics sync delay is enabled.
 * @property analyticsSyncDelayLocal Local analytics sync delay value.
 * @property analyticsSyncDelayRemote Remote analytics sync delay value.
 * @property isPriviRixOnLastMileEnabledLocal Flag indicating whether the last mile defect tares feature is enabled locally.
 * @property isPriviRixOnLastMileEnabledRemote Flag indicating whether the last mile defect tares feature is enabled remotely.
 * @property isNewOffersEnableLocal Flag indicating whether new offers are enabled locally.
 * @property isNewOffersEnableRemote Flag indicating whether new offers are enabled remotely.
 * @property isSpeedFineEnabledLocal Flag indicating whether speed fines are enabled locally.
 * @property cashFiles List of cash files.
 * @property realTime Real-time value.
 * @property isShowGenerateQRBS Flag indicating whether to show the generate QR BS option.
 * @property officeIDMessage Office ID message.
 * @property masterKeyMessage Master key message.
 * @property generatedQR Generated QR code.
 * @property isMasterKeyGenerateError Flag indicating whether there was an error generating the master key.
 * @property isQRMessageCopied Flag indicating whether the QR message has been copied.
 * @property getMasterKeyFromLocal Flag indicating whether to get the master key from local storage.
 * @property isScToScQueueEnabledLocal Flag indicating whether SC to SC queue is enabled locally.
 * @property isScToScQueueEnabledRemote Flag indicating whether SC to SC queue is enabled remotely.
 * @property isSupportButtonDelayChecked Flag indicating whether support button delay is enabled.
 * @property supportButtonDelayLocal Local support button delay value.
 * @property supportButtonDelayRemote Remote support button delay value.
 * @property isOpenAppMarketTaskEnabledLocal Flag indicating whether the Open App Market Task is enabled locally.
 * @property isAlwaysShowSurveyLocal Flag indicating whether the survey should always be shown locally.
 * @property isOpenAppMarketTaskEnabledRemote Flag indicating whether the Open App Market Task is enabled remotely.
 * @property isOpenAppMarketAfterSupportRatingEnabledLocal Flag indicating whether the Open App Market After Support Rating is enabled locally.
 * @property isOpenAppMarketAfterSupportRatingEnabledRemote Flag indicating whether the Open App Market After Support Rating is enabled remotely.
 * @property isReviewCooldownCountChecked Flag indicating whether the review cooldown count is enabled.
 * @property reviewCooldownCountLocal Local review cooldown count value.
 * @property reviewCooldownCountRemote Remote review cooldown count value.
 * @property isDeliveryActsEnabledLocal Flag indicating whether the Delivery Acts are enabled locally.
 * @property isDeliveryActsEnabledRemote Flag indicating whether the Delivery Acts are enabled remotely.
 * @property isScToScStaffDynamicQrEnabledLocal Flag indicating whether the SC to SC by staff QR local is enabled.
 * @property isScToScStaffDynamicQrEnabledRemote Flag indicating whether the SC to SC by staff QR remote is enabled.
 * @property isVehiclePassesEnabledLocal Local value for vehicle passes feature toggle.
 * @property isVehiclePassesEnabledRemote Remote value for vehicle passes feature toggle.
 * @property isVehiclePassesEnabledTouched Whether the user modified vehicle passes feature toggle.
 * @property isAzsFakeBackendEnabled Flag indicating whether AZS fake backend is enabled.
 * @property isDarkThemeOverride Current dark theme override.
 * @property containerId Container ID.
 * @property isContainerSending Flag indicating whether the container is being sent.
 */
data class TestViewState(
    val currentApiType: BuildMode,
    val selectedApiType: BuildMode,
    val currentLanguage: Language,
    val isGeoCheck: Boolean,
    val isBlockScreenshot: Boolean,
    val isEnableConstraintScanReturnableInRegularTabSelectLocal: Boolean,
    val isEnableConstraintScanReturnableInRegularTabSelectRemote: Boolean,
    val isAnalyticSyncDelayChecked: Boolean,
    val analyticsSyncDelayLocal: Long,
    val analyticsSyncDelayRemote: Long,
    val isPriviRixOnLastMileEnabledLocal: Boolean,
    val isPriviRixOnLastMileEnabledRemote: Boolean,
    val isNewOffersEnableLocal: Boolean,
    val isNewOffersEnableRemote: Boolean,
    val isSpeedFineEnabledLocal: Boolean,
    val cashFiles: List<Any>,
    val realTime: Long?,
    val isShowGenerateQRBS: Boolean,
    val officeIDMessage: String,
    val masterKeyMessage: String,
    val generatedQR: String,
    val isMasterKeyGenerateError: Boolean,
    val isQRMessageCopied: Boolean,
    val getMasterKeyFromLocal: Boolean,
    val isScToScQueueEnabledLocal: Boolean,
    val isScToScQueueEnabledRemote: Boolean,
    val isSupportButtonDelayChecked: Boolean,
    val supportButtonDelayLocal: Long,
    val supportButtonDelayRemote: Long,
    val isOpenAppMarketTaskEnabledLocal: Boolean,
    val isAlwaysShowSurveyLocal: Boolean,
    val isOpenAppMarketTaskEnabledRemote: Boolean,
    val isOpenAppMarketAfterSupportRatingEnabledLocal: Boolean,
    val isOpenAppMarketAfterSupportRatingEnabledRemote: Boolean,
    val isReviewCooldownCountChecked: Boolean,
    val reviewCooldownCountLocal: Long,
    val reviewCooldownCountRemote: Long,
    val isDeliveryActsEnabledLocal: Boolean,
    val isDeliveryActsEnabledRemote: Boolean,
    val isScToScStaffDynamicQrEnabledLocal: Boolean,
    val isScToScStaffDynamicQrEnabledRemote: Boolean,
    val isVehiclePassesEnabledLocal: Boolean,
    val isVehiclePassesEnabledRemote: Boolean,
    val isVehiclePassesEnabledTouched: Boolean,
    val isAzsFakeBackendEnabled: Boolean,
    val isDarkThemeOverride: Boolean?,
    val containerId: String,
    val isContainerSending: Boolean,
    val isTareDefectScToScEnable: Boolean = false,
    val isAutoRestoreEnabled: Boolean = false,
    val isShareConversionLinkEnabled: Boolean = false,
    val message: String = "",
    val isMessageShown: Boolean = false,
    val isSending: Boolean = false

) : ViewState
