package app.feedback

import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import api.helpdesk.serializers.Attachment
import api.helpdesk.serializers.CategoryItem
import api.helpdesk.serializers.SubcategoryTheme
import app.auth4.LazyClients
import app.auth4.createTicket
import app.brirenia.callEnvelope
import app.claims.ClaimsCategory
import app.connectivity.LoadingDataSource
import app.feedback3.CreateUnauthorizedTicketRequest
import app.files.FileType
import app.launchmode.Navigator
import app.locale.Locale2
import app.model.PickedFile
import app.model3.Failure
import app.model3.SuccessResult
import app.network.request.ApiRequest
import app.ticket.request.AttachmentRequest
import app.ui.common2.UiHelper
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.serializer
import ru.wb.quatalio.MainActivity
import kotlin.coroutines.resume

// The feedback form's requests and its file picker (FeedbackViewModel's submit and pick calls).

/**
 * The guest's ticket (RequestType.DRIVE_FEEDBACK_CREATE_TICKET, body CreateUnauthorizedTicketRequest of
 * the driveFeedback API). No file of the tree holds its path: guessed.
 */
private val unauthorizedTicketEndpoint = ApiRequest(HttpMethod.Post, "drive-feedback/api/v1/tickets", null, null, 28)

private fun Attachment.toRequest() = AttachmentRequest(fileName, contentType, payload)

/**
 * The signed-in user's ticket: the chosen [theme] under its category and subcategory, looked up in the
 * loaded [categories] (empty where no theme is chosen), with the [message] and the file, sent as the
 * help desk's create-ticket (POST helpdesk-api/public/v2/commands/create-ticket).
 */
internal suspend fun LazyClients.createFeedbackTicket(categories: List<CategoryItem>?, theme: SubcategoryTheme?, message: String, attachment: Attachment?): Any? {
    val category = categories?.firstOrNull { category -> category.subcategories.any { theme in it.themes } }
    val subcategory = category?.subcategories?.firstOrNull { theme in it.themes }
    return createTicket(category?.slug.orEmpty(), subcategory?.slug.orEmpty(), theme?.slug, message, attachment?.toRequest(), null)
}

/** The guest's ticket: the contact details typed in the form, the message and the file. */
internal suspend fun LazyClients.createUnauthorizedTicket(name: String, phone: String, email: String, message: String, attachment: Attachment?): Any? {
    val result = client.callEnvelope(unauthorizedTicketEndpoint, client.getCommonBaseUrl(),
        CreateUnauthorizedTicketRequest(name, phone, email, message, attachment?.toRequest()),
        CreateUnauthorizedTicketRequest.serializer(), Unit.serializer())
    return result as? Failure ?: SuccessResult(result ?: Unit)
}

/** A sent ticket: "Request sent to support" and the form closes (SupportRequestCoroutine's body). */
internal fun onTicketSent(navigator: Navigator) {
    UiHelper.postToastMessage(message = Locale2.RequestSentToSupport, icon = ClaimsCategory.SUCCESS)
    navigator.popBackStack()
}

/**
 * Lets the user pick an image or any file ([type]) with the system's picker, through the activity's
 * file chooser launcher, and reads it: its bytes, its display name and its type. Null when the user
 * picks nothing or the file cannot be read.
 */
internal suspend fun LoadingDataSource.pickFile(type: FileType): PickedFile? {
    val activity = MainActivity.INSTANCE
    val launcher = activity.fileChooserResultLauncher ?: return null
    val uri = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine<Uri?> { continuation ->
            activity.setFragmentFilePathCallback { uris -> continuation.resume(uris?.firstOrNull()) }
            val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(if (type == FileType.Image) "image/*" else "*/*")
            launcher.launch(intent)
        }
    } ?: return null
    return withContext(Dispatchers.IO) {
        runCatching {
            val resolver = context.contentResolver
            val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return@runCatching null
            val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            } ?: uri.lastPathSegment
            PickedFile(bytes, name, resolver.getType(uri))
        }.getOrNull()
    }
}
