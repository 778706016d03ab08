package app.support

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.model3.Failure
import io.ktor.client.statement.HttpResponse

/**
 * Lazy holders and the pieces of a failed HTTP response that the request code shares.
 */
object AppSupportUtils {

    @JvmStatic
    fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

    /**
     * The error for a response whose status is neither 2xx nor 401: [code] is the message the
     * body carries, [requestId] the request id header.
     */
    @JvmStatic
    fun toApiError(responseCode: Int, url: String, code: String, requestId: String?, body: String): Failure =
        Failure(url, code, responseCode, requestId, body)

    /** The request's URL and the response status, as the errors name where they came from. */
    @JvmStatic
    fun responseOrigin(response: HttpResponse): String = "${response.call.request.url}, ${response.status}"

    /**
     * The X-Request-Id header's values joined with ", " and ended by a newline, or "" where the
     * response has none.
     */
    @JvmStatic
    fun responseDetail(response: HttpResponse): String {
        val ids = response.headers.getAll("X-Request-Id").orEmpty().joinToString()
        return if (ids.isNotEmpty()) "$ids\n" else ids
    }

    /**
     * A photo tile with an action (the commercial request's "Add another", app/dispatch7
     * ActionScreenContent): a rounded outlined tile the size of a document preview with [icon]
     * (a plus where none is given), [text] and [subtitle] under it; a tap runs [onClick].
     * Guess: no file draws it; the parameters are the first commit's call (modifier, icon, text,
     * subtitle, click).
     */
    @JvmStatic
    @Composable
    fun PhotoCardWithAction(modifier: Modifier?, icon: ImageVector?, text: String, subtitle: String?, onClick: () -> Unit) {
        val shape = RoundedCornerShape(16.dp)
        Column(
            (modifier ?: Modifier).padding(4.dp).size(96.dp).border(1.dp, MaterialTheme.colorScheme.outline, shape)
                .clickable(onClick = onClick).padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(icon ?: Icons.Filled.Add, contentDescription = null)
            Text(text, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall)
            if (subtitle != null) Text(subtitle, textAlign = TextAlign.Center, style = MaterialTheme.typography.labelSmall)
        }
    }

    /**
     * A transport request (ScreenHost kind 1; ScreenHost.2 names it AppUtils.TransportRequestRow, and
     * AppUtils is Java; guess of the body), in its plainest form: the request's number and time window,
     * then its load and unload stops.
     */
    @JvmStatic
    @Composable
    fun TransportRequestRow(state: app.transport.TransportRequestViewState, viewModel: app.transport.TransportRequestViewModel) {
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
            Text(state.transportRequestId, style = MaterialTheme.typography.titleLarge)
            Text(state.timeFrom + " - " + state.timeTo)
            state.items.filterIsInstance<app.items.LoadOrUnloadItemViewState>().forEach { Text(it.positionInSequence.toString() + ". " + it.address) }
        }
    }
}
