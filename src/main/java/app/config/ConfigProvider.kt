package app.config

import android.content.Context
import ru.wb.quatalio.backendBaseUrl

/**
 * The settings the program's HTTP client is built with (app.api.configureHttpClient): the
 * backend's base URL, always ending in '/' so relative request paths resolve under it.
 */
class ConfigProvider(context: Context) {
    val baseUrl: String = context.backendBaseUrl().trimEnd('/') + "/"
}
