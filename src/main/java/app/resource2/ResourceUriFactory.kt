/*
 * Builds android.resource URLs from integer resource ids, using the app's package name as the
 * host, for a loader keyed on Int.
 */
package app.resource2

import android.content.Context
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import kotlin.reflect.KClass
import androidx.compose.ui.text.font.Font.ResourceLoader

internal class ResourceUriFactory(
    private val context: Context
) : ResourceLoader<@JvmSuppressWildcards Int> {
    override fun createRequest(data: @JvmSuppressWildcards Int): Url {
        return URLBuilder(
            host = context.packageName,
            protocol = URLProtocol("android.resource", -1),
            pathSegments = listOf(data.toString()),
        ).build()
    }

    override fun onItemSelected(data: @JvmSuppressWildcards Int) {}

    /**
     * Reports Int as the data type this loader handles.
     */
    override fun getVType(): KClass<out @JvmSuppressWildcards Int> =
        Int::class
}
