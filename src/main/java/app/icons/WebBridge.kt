package app.icons

import android.webkit.JavascriptInterface
import app.browser.LinkHandler
import org.koin.core.context.GlobalContext

class WebBridge {
    /**
     * Exposed to page script through the JavascriptInterface annotation, so any loaded page may
     * call it with any URL.
     */
    @JavascriptInterface
    fun openLink(url: String) {
        // Throws IllegalStateException("KoinApplication has not been started") when Koin is not running.
        GlobalContext.get().get<LinkHandler>().open(url)
    }
}
