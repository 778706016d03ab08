/*
 * Handles the phone-entry screen of the log-in by turning UI actions into state updates, code
 * requests and navigation. A typed phone enables the button only when it is complete, and
 * requestCode then checks the per-phone lock, posts the phone and maps the answer into a CodeSent.
 * A successful send is remembered in sent, so a later ContinueEvent reopens that code screen
 * instead of asking again, and isContinues shows whether the typed phone is the one already sent.
 */
package app.auth

import android.content.Intent
import android.net.Uri
import app.auth5.CodeRequest
import app.auth5.CodeResponse
import app.authcode.CodeSent
import app.mapping2.ResponseMapper
import app.network.entities2.DataResponse
import app.cargo2.ResponseParser
import app.core.coroutines.BaseViewModel
import app.core.coroutines.TakePhotoAction
import app.core.coroutines.UiAction
import app.connectivity.DeviceInfo
import app.launchmode.Navigator
import app.locale2.Lesson
import app.model.Country
import app.model.CountryHelper
import app.navigation3.AuthCodeScreen
import app.support.Clock2
import auth.ContinueEvent
import auth.StartEvent
import auth.api.AuthEndpoints
import auth.api.LazyHeaders
import clock.ClockProvider
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.path
import io.ktor.http.takeFrom
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import settings.SettingsStore

/**
 * Phone entry of the log-in: the phone is typed after the country code; the button asks the
 * server for a code (sent by SMS or push) and opens the code screen with the sticker it answers.
 * A phone locked after too many wrong codes (AuthCodeLockTime) asks for none until the lock ends.
 */
internal class AuthScreenViewModel(
    private val navigator: Navigator,
    private val store: SettingsStore,
    private val clock: ClockProvider,
    private val headers: LazyHeaders,
    private val deviceInfo: DeviceInfo,
) : BaseViewModel<AuthViewState>(AuthViewState(CountryHelper.defaultCountry), "AuthScreenStateKey") {

    /** One-off effects on the phone field: ChangePhoneFieldValue empties it. */
    val phoneEvents = MutableSharedFlow<TakePhotoAction>(extraBufferCapacity = 1)

    /** The code sent last: the phone it went to and the route of its code screen. */
    private var sent: AuthCodeScreen? = null

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is OnChangeCountry -> {
                updateState { copy(country = event.country, currentPhoneNumber = "", error = null, isEnabledButton = false, isContinues = false) }
                phoneEvents.emit(ChangePhoneFieldValue())
            }
            is OnChangePhoneNumber -> updateState {
                // The phone is complete only when its length equals the country's digit count and
                // every character is a digit; with 10 digits, "9001234567" enables the button,
                // while "900123456" or "900123456a" does not.
                val complete = event.phone.length == CountryHelper.getCurrency(country).digits && event.phone.all(Char::isDigit)
                copy(currentPhoneNumber = event.phone, error = null, isEnabledButton = complete,
                    isContinues = sent?.phone == CountryHelper.getCurrency(country).prefix() + event.phone)
            }
            StartEvent, LoginClick, ResendCodeClick -> requestCode()
            // Reopens the code screen of the last successful send; only when nothing was sent yet
            // does it request a code.
            ContinueEvent -> sent?.let { navigator.navigate(it) } ?: requestCode()
            PrivacyPolicyClick -> openLink(PRIVACY_POLICY_URL)
            TermsClick -> openLink(TERMS_URL)
            AuthBackClick -> navigator.popBackStack()
        }
    }

    private suspend fun requestCode() {
        val viewState = state.value
        // Does nothing while the button is disabled or a request is already running, so repeated
        // clicks and start events never send duplicate requests.
        if (!viewState.isEnabledButton || viewState.isProgress) return
        val phone = viewState.formatPhoneNumber()
        // The lock times are kept per formatted phone, so a lock on one phone does not block
        // another.
        val lockedUntil = store.getAuthCodeLockTime()?.get(phone) as Long?
        if (lockedUntil != null && lockedUntil > clock.now()) {
            updateState { copy(error = text(PHONE_LOCKED)) }
            return
        }
        updateState { copy(isProgress = true, error = null) }
        // Any exception from postCode, including a body that is not a JSON object, becomes a
        // failed Result, so the progress flag is always cleared below.
        val answer = try {
            postCode(phone)
        } catch (e: Exception) {
            Result.failure(e)
        }
        val code = ResponseMapper(23).invoke(DataResponse(data = answer.getOrNull()))
        if (code !is CodeSent) {
            // A thrown or server-given message wins; a success whose mapped answer is not a
            // CodeSent, such as one with no data, shows CODE_NOT_SENT.
            val message = answer.exceptionOrNull()?.message ?: CODE_NOT_SENT
            updateState { copy(isProgress = false, error = text(message)) }
            return
        }
        val screen = AuthCodeScreen(phone, code.code, code.type)
        // Remembered before navigating so that ContinueEvent and later phone edits can compare
        // against this send.
        sent = screen
        updateState { copy(isProgress = false, isContinues = true) }
        navigator.navigate(screen)
    }

    /** POST auth/public/v1/authv3/code through the app's auth client; the envelope's data is the answer. */
    private suspend fun postCode(phone: String): Result<CodeResponse?> {
        val config = headers.getHeaders()
        val endpoint = AuthEndpoints.getCodeEndpoint()
        val builder = HttpRequestBuilder()
        builder.method = endpoint.method
        // The base is a host, or host:port where a setting points it at a local backend.
        builder.url.takeFrom(Clock2.currentProtocol().name + "://" + config.getLogisticBaseUrl())
        builder.url.path(endpoint.path)
        // The common headers go first, then the device id, which falls back to the device name
        // when no id is stored.
        config.getCommonHeaders().forEach { (name, value) -> builder.headers.append(name.toString(), value.toString()) }
        builder.headers.append("X-Device-ID", store.getDeviceId() ?: deviceInfo.deviceName)
        builder.contentType(ContentType.Application.Json)
        builder.setBody(CodeRequest(phone))
        val response = HttpStatement(builder, config.getEnvironment()).execute()
        // Runs once any HTTP response arrives, non-2xx ones included; a thrown network error skips
        // it.
        config.getServiceConfig().setOnline(true)
        val body = response.bodyAsText()
        if (response.status.value !in 200..299) {
            // An empty server message counts as none, so the fixed fallback text is shown instead.
            val message = ResponseParser.extractMessage(body)?.takeIf { it.isNotEmpty() }
            return Result.failure(IllegalStateException(message ?: CODE_NOT_SENT))
        }
        // A missing "data" field answers success(null), which the mapper then turns into the
        // not-sent error.
        val data = (json.parseToJsonElement(body) as JsonObject)["data"] ?: return Result.success(null)
        return Result.success(json.decodeFromJsonElement(CodeResponse.serializer(), data))
    }

    private fun openLink(url: String) {
        deviceInfo.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * The same message fills every text slot of the Lesson.
     */
    private fun text(message: String) = Lesson(message, message, message, message, message, message, message, message, message, emptyArray())

    companion object {
        // Unknown fields in the answer are ignored, so any extra keys from the server do not make
        // decoding fail.
        private val json = Json { ignoreUnknownKeys = true }
        const val CODE_NOT_SENT = "Не удалось отправить код"
        const val PHONE_LOCKED = "Номер временно заблокирован: попробуйте позже"
        const val PRIVACY_POLICY_URL = "https://drive.example/files/public/privacy-policy.pdf"
        const val TERMS_URL = "https://drive.example/files/public/public-offer.pdf"
    }
}
