/*
 * Runs a debug settings screen. onStart reads each feature flag from the remote config and from
 * stored local overrides into one view state. handleEvent turns UI actions into edits of that
 * state or into one-off tools: token refresh, a forced crash, a dynamic QR request, an encrypted
 * QR payload, a delayed notification and attaching a container to the current shipment. Most edits
 * reach the settings store only when a Sync action runs syncScreenState, which compares them with
 * the *Remote values captured by onStart, so onStart must run first. The theme and language
 * toggles are the exception and write to the store at once.
 */
package app.debug.testscreen

import android.content.Intent
import app.model3.BuildMode
import app.settings.SettingsHolder
import app.auth.TokenRefresher
import navigator.azs.BackendToggled
import app.request.executeRequest
import clock.ClockProvider
import app.settings.ConfigKey
import app.connectivity.DeviceInfo
import app.connectivity.LoadingDataSource
import app.datetime.DateFormatter
import app.datetime.formatDateMillis
import app.datetime.parseToMillis
import app.request3.RequestType
import app.tordatro.FgsController
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.system.exitProcess
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.Instant
import kotlinx.coroutines.delay
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.builtins.serializer
import app.locale2.Language
import app.logging.Log2
import app.ui.common2.UiHelper.Companion.showMessage
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Navigator
import app.player.controller.PlayerController
import qr.PvzCode
import app.veltavel.CashOrderSyncer
import repository.ProfileRepository
import azs.store.AzsStoreRepository
import retry.RetryPolicy
import app.navigation3.StoreFile
import json.JsonHolder.json as appJson
import settings.SettingsStore
import app.request2.SyncRepository
import app.ui.common2.UiHelper
import app.variant.Variant
import app.locale2.SingleTextTranslations

/**
 * The positional initial TestViewState must match the TestViewState constructor order. onStart
 * then overwrites the flag fields by name.
 */
class TestScreenViewModel(
	private val router: Navigator,
	private val prefs: SettingsStore,
	private val clock: ClockProvider,
	private val messenger: LoadingDataSource,
	private val dataSource: DeviceInfo,
	private val profileRepository: CashOrderSyncer,
	private val offerRepository: ProfileRepository,
	private val storage: RetryPolicy,
	private val sessionStore: SyncRepository,
	private val authInteractor: TokenRefresher,
	private val appConfigProvider: SettingsHolder,
	private val apiClient: AzsStoreRepository,
	private val locationProvider: PlayerController
) : BaseViewModel<TestViewState>(
	TestViewState(
		BuildMode.DEBUG, BuildMode.DEBUG, Language.RU, true, false, false, false, false, 0L, 0L,
		false, false, false, false, false, emptyList(), null, false, "", "", "",
		false, false, false, false, false, false, 0L, 0L,
		false, false, false, false, false, false, 0L, 0L,
		true, true, false, true, false, false, false, false, null, "", false
	),
	"Singleton/TestScreenStateKey"
) {

	/**
	 * Loads each flag as local override ?: remote value. A null pref means no override is stored.
	 * The remote values are kept in the *Remote fields, and syncScreenState compares against them
	 * to decide what to persist.
	 */
	override suspend fun onStart() {
		val remoteTareDefectLastMile = appConfigProvider.current().isTareDefectLastMileEnabled

		val isTareDefectLastMileEnable = prefs.getBoolean(
			ConfigKey.SCREEN_TEST_IS_TARE_DEFECT_LAST_MILE_ENABLE
		)

		val remoteConstraintScan = appConfigProvider.current().isConstraintScanReturnableEnabled

		val isEnableConstraintScanReturnableInRegularTab = prefs.getBoolean(
			ConfigKey.SCREEN_TEST_IS_ENABLE_CONSTRAINT_SCAN_RETURNABLE_IN_REGULAR_TAB
		)

		val remoteScToScQueue = appConfigProvider.current().isScToScQueueEnabled

		val isEnableScToScQueue = prefs.getBoolean(
			ConfigKey.SCREEN_TEST_IS_SC_TO_SC_QUEUE_ENABLED
		)

		val remoteNewOffers = appConfigProvider.current().isNewOffersEnabled

		val isEnableNewOffers = prefs.getBoolean(
			ConfigKey.SCREEN_TEST_IS_NEW_OFFERS_ENABLE
		)

		// The stored API type seeds both selectedApiType and currentApiType. restartApp restarts
		// only when the user later moves selectedApiType away from this value.
		val selectedApiType = prefs.getBaseApiType()

		val remoteOpenAppMarketTask = appConfigProvider.current().isOpenAppMarketTaskEnabled

		val isEnableOpenAppMarketTask = prefs.getBoolean(
			ConfigKey.SCREEN_TEST_IS_OPEN_APP_MARKET_TASK_ENABLED
		)

		// The survey override has no remote counterpart. A missing value means false, and
		// syncScreenState always writes it back as a plain boolean.
		val isAlwaysShowSurvey = prefs.getBoolean(
			ConfigKey.SCREEN_TEST_IS_ALWAYS_SHOW_SURVEY
		) ?: false

		val remoteOpenAppMarketAfterRating = appConfigProvider.current().isOpenAppMarketAfterSupportRatingEnabled

		val isOpenAppMarketAfterRating = prefs.getBoolean(
			ConfigKey.SCREEN_TEST_IS_OPEN_APP_MARKET_AFTER_SUPPORT_RATING_ENABLED
		)

		// The editable cooldown count is seeded from the remote config value.
		val reviewCooldownCount = appConfigProvider.current().reviewCooldownCount

		val remoteDeliveryActs = appConfigProvider.current().isDeliveryActsEnabled

		val isDeliveryActsEnabled = prefs.getBoolean(
			ConfigKey.IS_DELIVERY_ACTS_ENABLED
		)

		val remoteScToScStaffDynamicQr = appConfigProvider.current().isScToScStaffDynamicQrEnabled

		// This value is defaulted to false here, so the local field does not fall back to the
		// remote value. syncScreenState only ever stores true for this key.
		val isScToScStaffDynamicQrEnabled = prefs.getBoolean(
			ConfigKey.SCREEN_TEST_IS_SC_TO_SC_STAFF_DYNAMIC_QR_ENABLED
		) ?: false

		val remoteVehiclePasses = appConfigProvider.current().isVehiclePassesEnabled

		val isVehiclePassesEnabled = prefs.getBoolean(
			ConfigKey.SCREEN_TEST_IS_VEHICLE_PASSES_ENABLED
		)

		// syncScreenState reads this key again before overwriting it, to detect whether the user
		// changed the fake backend.
		val isFakeBackendEnabled = prefs.getBoolean(
			ConfigKey.SCREEN_TEST_AZS_FAKE_BACKEND
		) ?: false

		// Local overrides win over the remote config values
		updateState {
			// For example, if remote isNewOffersEnabled is true and no override is stored, local
			// becomes true. If a stored false exists, local becomes false while Remote stays true.
			// isVehiclePassesEnabledTouched records whether an override existed, because vehicle
			// passes are saved by touch state rather than by comparison.
			copy(
				isEnableConstraintScanReturnableInRegularTabSelectLocal = isEnableConstraintScanReturnableInRegularTab ?: remoteConstraintScan,
				isPriviRixOnLastMileEnabledLocal = isTareDefectLastMileEnable ?: remoteTareDefectLastMile,
				isScToScQueueEnabledLocal = isEnableScToScQueue ?: remoteScToScQueue,
				isScToScQueueEnabledRemote = remoteScToScQueue,
				isNewOffersEnableLocal = isEnableNewOffers ?: remoteNewOffers,
				isNewOffersEnableRemote = remoteNewOffers,
				isOpenAppMarketTaskEnabledLocal = isEnableOpenAppMarketTask ?: remoteOpenAppMarketTask,
				isOpenAppMarketTaskEnabledRemote = remoteOpenAppMarketTask,
				isOpenAppMarketAfterSupportRatingEnabledLocal = isOpenAppMarketAfterRating ?: remoteOpenAppMarketAfterRating,
				isOpenAppMarketAfterSupportRatingEnabledRemote = remoteOpenAppMarketAfterRating,
				reviewCooldownCountLocal = reviewCooldownCount.toLong(),
				isDeliveryActsEnabledLocal = isDeliveryActsEnabled ?: remoteDeliveryActs,
				isDeliveryActsEnabledRemote = remoteDeliveryActs,
				isVehiclePassesEnabledLocal = isVehiclePassesEnabled ?: remoteVehiclePasses,
				isVehiclePassesEnabledTouched = isVehiclePassesEnabled != null,
				selectedApiType = selectedApiType,
				currentApiType = selectedApiType,
				isAlwaysShowSurveyLocal = isAlwaysShowSurvey,
				isScToScStaffDynamicQrEnabledLocal = isScToScStaffDynamicQrEnabled,
				isScToScStaffDynamicQrEnabledRemote = remoteScToScStaffDynamicQr,
				isAzsFakeBackendEnabled = isFakeBackendEnabled,
			)
		}
	}

	override suspend fun handleEvent(event: UiAction) {
		// Every case either edits view state or calls a collaborator. State edits survive leaving
		// the screen only after a Sync action.
		when (event) {
			is ScreenStarts -> onStart()
			is Back -> updateState {
				// Back drops an unsaved API type choice by reloading it from the store.
				copy(selectedApiType = prefs.getBaseApiType())
			}
			is CheckToken -> authInteractor.refreshToken()
			is TestCrash -> {
				Log2.log(2, "Test crash from debug menu")
				// The log call runs first so the message is recorded before error() throws an
				// IllegalStateException out of handleEvent.
				error("Test crash from debug menu")
			}
			is Sync -> syncScreenState()
			is RequestDynamicQr -> executeRequest(
				RequestType.DYNAMIC_QR, { sessionStore.loadDynamicQr() },
				onStart = { updateState { copy(isSending = true) } },
				onSuccess = { _ -> },
				onFinally = { updateState { copy(isSending = false) } },
			)
			is CheckPlayer -> locationProvider.refreshPlaybackInfo()
			is OnOfficeIDChanged -> updateState { copy(officeIDMessage = event.officeID) }
			is ToggleGeoCheckToken -> updateState { copy(isGeoCheck = !isGeoCheck) }
			is ToggleBlockScreenshot -> updateState { copy(isBlockScreenshot = !isBlockScreenshot) }
			is ViewStore -> router.navigate(StoreFile(event.nameFile))
			is ToggleDarkTheme -> {
				// Cycles: not set -> dark -> light -> not set
				val isDarkTheme = when (prefs.getBoolean(ConfigKey.IS_DARK_THEME)) {
					null -> true
					true -> false
					false -> null
				}
				// Written straight to the store instead of waiting for Sync. Passing null ends the
				// cycle at the not-set state.
				prefs.setBoolean(ConfigKey.IS_DARK_THEME, isDarkTheme)
				updateState { copy(isDarkThemeOverride = isDarkTheme) }
			}
			is LanguageToggle -> {
				// The when is used as an expression over Language, so a new Language value will
				// not compile until it gets a branch here. With nothing stored, the first press
				// selects RU. A stored TJ gives UZ.
				val currentLanguage = when (prefs.getLanguage()) {
					null -> Language.RU
					Language.RU -> Language.EN
					Language.EN -> Language.HY
					Language.HY -> Language.KA
					Language.KA -> Language.KK
					Language.KK -> Language.TR
					Language.TR -> Language.TJ
					Language.TJ -> Language.UZ
					Language.UZ -> Language.KY
					Language.KY -> Language.RU
				}

				// Stored by enum name immediately, so the change does not wait for Sync.
				prefs.setString(ConfigKey.LANGUAGE, currentLanguage.name)

				updateState { copy(currentLanguage = currentLanguage) }
			}
			is OpenWebView -> messenger.openUrl(event.url)
			is ToggleIsTareDefectLastMileEnabled -> updateState {
				// This action flips the isPriviRixOnLastMile field. onStart and syncScreenState
				// pair that field with the tare-defect last-mile config key.
				copy(isPriviRixOnLastMileEnabledLocal = !isPriviRixOnLastMileEnabledLocal)
			}
			is ToggleIsEnableConstraintScan -> updateState {
				copy(isEnableConstraintScanReturnableInRegularTabSelectLocal = !isEnableConstraintScanReturnableInRegularTabSelectLocal)
			}
			is OnMasterKeyChanged -> updateState { copy(masterKeyMessage = event.masterKey) }
			is ToggleAzsFakeBackend -> updateState { copy(isAzsFakeBackendEnabled = !isAzsFakeBackendEnabled) }
			is ToggleAutoRestore -> updateState { copy(isAutoRestoreEnabled = !isAutoRestoreEnabled) }
			is UpdateSupportButtonDelay -> updateState { copy(supportButtonDelayLocal = event.data.toLongOrNull() ?: 0L) }
			is UpdateReviewCooldownCount -> updateState { copy(reviewCooldownCountLocal = event.data.toLongOrNull() ?: 0L) }
			is GeneratePvzQr -> buildEncryptedPayload()
			is ShowNotification -> showDelayedMessage()
			is ToggleShareConversionLink -> updateState {
				copy(isShareConversionLinkEnabled = !isShareConversionLinkEnabled)
			}
			is ToggleIsTareDefectScToScEnabled -> updateState {
				copy(isTareDefectScToScEnable = !isTareDefectScToScEnable)
			}
			is ToggleScToScQueueEnabled -> updateState {
				copy(isScToScQueueEnabledLocal = !isScToScQueueEnabledLocal)
			}
			is SaveNotificationTitle -> updateState { copy(message = event.message) }
			is ToggleIsEnableNewOffers -> updateState { copy(isNewOffersEnableLocal = !isNewOffersEnableLocal) }
			is ToggleSpeedViolations -> updateState {
				copy(isSpeedFineEnabledLocal = !isSpeedFineEnabledLocal)
			}
			is ToggleSupportButtonDelay -> updateState {
				copy(isSupportButtonDelayChecked = !isSupportButtonDelayChecked)
			}
			is ToggleIsEnableOpenAppMarketTask -> updateState {
				copy(isOpenAppMarketTaskEnabledLocal = !isOpenAppMarketTaskEnabledLocal)
			}
			is ToggleIsAlwaysShowSurvey -> updateState { copy(isAlwaysShowSurveyLocal = !isAlwaysShowSurveyLocal) }
			is ToggleOpenAppMarketAfterSupportRating -> updateState {
				copy(isOpenAppMarketAfterSupportRatingEnabledLocal = !isOpenAppMarketAfterSupportRatingEnabledLocal)
			}
			is ChangeApiType -> updateState { copy(selectedApiType = event.apiType) }
			is ToggleReviewCooldownCount -> updateState {
				copy(isReviewCooldownCountChecked = !isReviewCooldownCountChecked)
			}
			is ToggleDeliveryActs -> updateState { copy(isDeliveryActsEnabledLocal = !isDeliveryActsEnabledLocal) }
			is ChangeScToScStaffDynamicQrEnabled -> updateState {
				copy(isScToScStaffDynamicQrEnabledLocal = !isScToScStaffDynamicQrEnabledLocal)
			}
			is ToggleVehiclePasses -> updateState {
				// Marking the flag touched makes syncScreenState store the new value even when it
				// equals the remote one.
				copy(
					isVehiclePassesEnabledLocal = !isVehiclePassesEnabledLocal,
					isVehiclePassesEnabledTouched = true,
				)
			}
			is ChangeContainerId -> updateState { copy(containerId = event.id) }
			is LoadCurrentShipment -> loadCurrentShipment()
		}
	}

	/**
	 * Posts the text saved by SaveNotificationTitle, then keeps isMessageShown true for two
	 * seconds. The delay suspends the calling coroutine rather than blocking a thread.
	 */
	private suspend fun showDelayedMessage() {
		val message = state.value.message
		messenger.showNotification("Message", message, null)
		updateState { copy(isMessageShown = true) }
		delay(2.seconds)
		updateState { copy(isMessageShown = false) }
	}

	/**
	 * Builds the hex QR payload. An empty officeId or one that isn't numeric becomes pvz code 0.
	 * With no usable secret, it clears generatedQR and returns without encrypting.
	 */
	private suspend fun buildEncryptedPayload() {
		// isSending is reset on both normal exits below: the empty-secret return and the final
		// update.
		updateState { copy(isSending = true) }

		val officeId = state.value.officeIDMessage
		// A non-empty masterKey typed on the screen takes priority over the stored delivery's keyQr.
		val secret = if (state.value.masterKeyMessage.isNotEmpty()) {
			state.value.masterKeyMessage
		} else {
			val profileSecret = profileRepository.getDeliveryInfo()?.keyQr
			if (profileSecret.isNullOrEmpty()) {
				""
			} else {
				updateState { copy(isSending = true) }
				profileRepository.getDeliveryInfo()?.keyQr ?: ""
			}
		}

		if (secret.isEmpty()) {
			updateState { copy(isSending = false, generatedQR = "") }
			return
		}

		val pvzCode = officeId.toLongOrNull() ?: 0L
		val now = clock.now()
		// The instant is rendered as UTC local date-time text. The same text goes into the payload
		// and, through parseToMillis and formatDateMillis, into the day key, so both derive from
		// one clock reading.
		val generationDate = Instant.fromEpochMilliseconds(now).toLocalDateTime(TimeZone.UTC).toString()
		// parseToMillis must accept kotlinx LocalDateTime's toString format. A null result aborts
		// with error().
		val millis = parseToMillis(generationDate) ?: error("Invalid generationDateMSK")
		val dayKey = formatDateMillis(millis)
		// The JSON is built by string concatenation, so the PvzCode.format output and the date
		// text are inserted without escaping.
		val payload = "{\"pvz_code\":\"" + PvzCode.format(pvzCode, generationDate) +
			"\",\"generation_datetime\":\"" + generationDate + "\"}"

		// The AES key is the first 16 bytes of HMAC(secret, "<day>_<pvz code>")
		val keySpec = SecretKeySpec(secret.toByteArray(Charsets.UTF_8), "HmacSHA256")
		// With day key D and pvz code 42, the HMAC input is "D_42". The 32-byte HMAC-SHA256 output
		// is cut to 16 bytes below, giving an AES-128 key.
		val hmacBytes = Mac.getInstance("HmacSHA256")
			.apply { init(keySpec) }
			.doFinal((dayKey + "_" + pvzCode).toByteArray(Charsets.UTF_8))

		val aesKey = hmacBytes.copyOf(16)
		// A fresh random IV for each QR makes the same payload encrypt differently every time. A
		// reader must take the IV from the first 16 bytes.
		val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
		// PKCS5 padding rounds the ciphertext up to a full 16-byte block. A 70-byte payload
		// becomes 80 bytes, plus the 16-byte IV gives 96 bytes, or 192 hex characters.
		val encrypted = Cipher.getInstance("AES/CBC/PKCS5Padding")
			.apply {
				init(
					Cipher.ENCRYPT_MODE,
					SecretKeySpec(aesKey, "AES"),
					IvParameterSpec(iv)
				)
			}
			.doFinal(payload.toByteArray(Charsets.UTF_8))

		// Hex of the IV followed by the ciphertext
		val finalQr = iv.copyOf(16 + encrypted.size).also {
			// copyOf extends the IV array with zero bytes, and the ciphertext overwrites them from
			// offset 16. %02x prints each signed Byte as two lowercase hex digits, so -1 becomes
			// ff.
			encrypted.copyInto(
				destination = it,
				destinationOffset = 16,
			)
		}.joinToString("") { byte -> "%02x".format(byte) }

		updateState { copy(isSending = false, generatedQR = finalQr) }
	}

	/**
	 * Returns false when the API type is unchanged. Otherwise it waits 300 ms, relaunches the
	 * launcher component in a new task and ends the process with exitProcess(0). It returns true
	 * when no main activity or launch intent is available.
	 */
	private suspend fun restartApp(): Boolean {
		if (state.value.currentApiType == state.value.selectedApiType) return false
		delay(300.milliseconds)
		val activity = FgsController.mainActivity
		if (activity != null) {
			// makeRestartActivityTask builds an intent that clears the task and starts the
			// launcher component as its new root.
			val restartIntent = activity.packageManager
				.getLaunchIntentForPackage(activity.packageName)
				?.component
				?.let(Intent::makeRestartActivityTask)
			if (restartIntent != null) {
				activity.startActivity(restartIntent)
				exitProcess(0)
			}
		}
		return true
	}

	/**
	 * Three write rules apply. Flags with a remote value are stored only when they differ from it
	 * and are cleared otherwise. Numeric overrides are stored only when their checkbox is set. A
	 * few plain flags are always stored. After the writes, the method handles a fake backend
	 * change, shows the result and leaves the screen.
	 */
	private suspend fun syncScreenState() {
		// These two remote values are re-read here because onStart did not keep them in the state,
		// unlike the flags that are compared against their *Remote fields.
		val remoteTareDefectLastMile = appConfigProvider.current().isTareDefectLastMileEnabled
		val remoteConstraintScan = appConfigProvider.current().isConstraintScanReturnableEnabled

		// The API type is stored as JSON text produced with the BuildMode serializer.
		prefs.setString(
			ConfigKey.BASE_API_TYPE_TOKEN,
			appJson.encodeToString(BuildMode.Companion.serializer(), state.value.selectedApiType)
		)

		prefs.setBoolean(ConfigKey.IS_GEO_CHECK_TOKEN, state.value.isGeoCheck)

		prefs.setBoolean(
			ConfigKey.IS_BLOCK_SCREENSHOT, state.value.isBlockScreenshot
		)

		// Local overrides are stored only when they differ from the remote config
		prefs.setBoolean(
			ConfigKey.SCREEN_TEST_IS_ENABLE_CONSTRAINT_SCAN_RETURNABLE_IN_REGULAR_TAB,
			if (state.value.isEnableConstraintScanReturnableInRegularTabSelectLocal != remoteConstraintScan) {
				state.value.isEnableConstraintScanReturnableInRegularTabSelectLocal
			} else {
				null
			}
		)

		// A zero or negative delay clears the key and resets the state field to 0. For example, -5
		// becomes 0 and nothing is stored.
		val analyticsSyncDelay = if (state.value.analyticsSyncDelayLocal > 0L) {
			state.value.analyticsSyncDelayLocal
		} else {
			updateState { copy(analyticsSyncDelayLocal = 0L) }
			null
		}
		prefs.setString(
			ConfigKey.SCREEN_TEST_ANALYTICS_SYNC_DELAY,
			analyticsSyncDelay?.let { appJson.encodeToString(Long.serializer(), it) }
		)

		prefs.setBoolean(
			ConfigKey.SCREEN_TEST_IS_TARE_DEFECT_LAST_MILE_ENABLE,
			if (state.value.isPriviRixOnLastMileEnabledLocal != remoteTareDefectLastMile) {
				state.value.isPriviRixOnLastMileEnabledLocal
			} else {
				null
			}
		)

		prefs.setBoolean(
			ConfigKey.SCREEN_TEST_IS_SC_TO_SC_QUEUE_ENABLED,
			if (state.value.isScToScQueueEnabledLocal != state.value.isScToScQueueEnabledRemote) {
				state.value.isScToScQueueEnabledLocal
			} else {
				null
			}
		)

		// The local delay is stored only when its checkbox is set. Otherwise the key is cleared.
		prefs.setLong(
			ConfigKey.SCREEN_TEST_SUPPORT_BUTTON_DELAY,
			if (state.value.isSupportButtonDelayChecked) {
				state.value.supportButtonDelayLocal
			} else {
				null
			}
		)

		prefs.setBoolean(
			ConfigKey.SCREEN_TEST_IS_NEW_OFFERS_ENABLE,
			if (state.value.isNewOffersEnableLocal != state.value.isNewOffersEnableRemote) {
				state.value.isNewOffersEnableLocal
			} else {
				null
			}
		)

		// Always stored as a plain boolean, with no remote comparison.
		prefs.setBoolean(
			ConfigKey.SCREEN_TEST_IS_SPEED_VIOLATIONS_ENABLE,
			state.value.isSpeedFineEnabledLocal
		)

		prefs.setBoolean(
			ConfigKey.SCREEN_TEST_IS_OPEN_APP_MARKET_TASK_ENABLED,
			if (state.value.isOpenAppMarketTaskEnabledLocal != state.value.isOpenAppMarketTaskEnabledRemote) {
				state.value.isOpenAppMarketTaskEnabledLocal
			} else {
				null
			}
		)

		prefs.setBoolean(
			ConfigKey.SCREEN_TEST_IS_ALWAYS_SHOW_SURVEY,
			state.value.isAlwaysShowSurveyLocal
		)

		prefs.setBoolean(
			ConfigKey.SCREEN_TEST_IS_OPEN_APP_MARKET_AFTER_SUPPORT_RATING_ENABLED,
			if (state.value.isOpenAppMarketAfterSupportRatingEnabledLocal !=
				state.value.isOpenAppMarketAfterSupportRatingEnabledRemote
			) {
				state.value.isOpenAppMarketAfterSupportRatingEnabledLocal
			} else {
				null
			}
		)

		// Like the support button delay, the cooldown count is saved only while its checkbox is
		// set. For example, an unchecked box with 5 typed clears the key.
		val reviewCooldownCount = if (state.value.isReviewCooldownCountChecked) {
			state.value.reviewCooldownCountLocal
		} else {
			null
		}
		prefs.setLong(
			ConfigKey.SCREEN_TEST_REVIEW_COOLDOWN_COUNT,
			reviewCooldownCount
		)

		prefs.setBoolean(
			ConfigKey.IS_DELIVERY_ACTS_ENABLED,
			if (state.value.isDeliveryActsEnabledLocal != state.value.isDeliveryActsEnabledRemote) {
				state.value.isDeliveryActsEnabledLocal
			} else {
				null
			}
		)

		// Only true is persisted. false clears the key, which onStart reads back as false.
		prefs.setBoolean(
			ConfigKey.SCREEN_TEST_IS_SC_TO_SC_STAFF_DYNAMIC_QR_ENABLED,
			if (state.value.isScToScStaffDynamicQrEnabledLocal) true else null
		)

		// Stored whenever the flag was toggled or an override already existed at start, even if it
		// matches the remote value. An untouched flag stores no override.
		prefs.setBoolean(
			ConfigKey.SCREEN_TEST_IS_VEHICLE_PASSES_ENABLED,
			if (state.value.isVehiclePassesEnabledTouched) state.value.isVehiclePassesEnabledLocal else null
		)

		// The previous value is read before it is overwritten. Otherwise the change check would
		// always compare the new value with itself.
		val lastFakeBackend = prefs.getBoolean(ConfigKey.SCREEN_TEST_AZS_FAKE_BACKEND) ?: false
		val fakeBackendChanged = lastFakeBackend != state.value.isAzsFakeBackendEnabled

		prefs.setBoolean(
			ConfigKey.SCREEN_TEST_AZS_FAKE_BACKEND,
			state.value.isAzsFakeBackendEnabled
		)

		// Only on an actual change is the store held by apiClient reset and a reset request
		// emitted for the state key named in the pair.
		if (fakeBackendChanged) {
			apiClient.store.value.reset()
			BaseViewModel.resetRequests.tryEmit(Pair(BackendToggled, "NavigatorAzsViewModelStateKey"))
		}

		// The message is shown before restartApp, which may end the process.
		showMessage(message = SingleTextTranslations("Изменения сохранены"), variant = Variant.SUCCESS)

		// When the API type changed, restartApp handles leaving the screen, so popBackStack runs
		// only when no restart was attempted.
		if (!restartApp()) {
			router.popBackStack()
		}
	}

	/**
	 * Skips while an attach is in flight and when the container id is not a number, for example ""
	 * or "12a". A null, zero or negative current shipment id shows a warning instead. On success
	 * the container id field is cleared, and errors are ignored.
	 */
	private suspend fun loadCurrentShipment() {
		if (state.value.isContainerSending) return
		val containerId = state.value.containerId.toLongOrNull() ?: return
		val shipmentId = offerRepository.getCurrentShipmentId()?.takeIf { it > 0L }
		if (shipmentId != null) {
			executeRequest(
				request = { offerRepository.attachContainer(containerId, shipmentId) },
				onStart = { updateState { copy(isContainerSending = true) } },
				onFinally = { updateState { copy(isContainerSending = false) } },
				onSuccess = { updateState { copy(containerId = "") } },
				onError = { _ -> },
			)
			return
		}
		showMessage(message = SingleTextTranslations("Нет текущей отгрузки"), variant = Variant.WARNING)
	}
}
