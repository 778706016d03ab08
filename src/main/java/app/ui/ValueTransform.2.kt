package app.ui

import android.webkit.WebView
import app.coroutines.ActionRunner
import app.icons.applyToWebView
import app.store.UserStore
import app.support.TextMatcher
import app.support.isWholeValue
import evretro.DraftAct

// The rest of the R8-merged ValueTransform (ValueTransform.kt builds the other kinds): out of the
// build, these wait on classes and members that no file of the tree holds (app.icons.applyToWebView,
// app.support.TextMatcher and isWholeValue, DraftAct.Holder, a surname on UserInfo) and on
// app/coroutines/ActionRunner.java.
class ValueTransform(@JvmField val text: String, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        15 -> ActionRunner(13, text)
        14 -> {
            val holder = arg as DraftAct.Holder?
            val section = holder?.section
            val items = section?.items?.map { check ->
                check.copy(capturedPhotos = check.capturedPhotos?.filterNot { it.fileName == text })
            }
            (holder ?: DraftAct.Holder()).copy(section = section?.copy(items = items))
        }
        12 -> applyToWebView(arg as WebView, text)
        11 -> {
            val value = arg as String
            value.all { it.isDigit() } && TextMatcher.matches(value, text)
        }
        9 -> {
            val store = arg as UserStore?
            store?.copy(info = store.info?.copy(surname = text))
        }
        7 -> {
            val existing = arg as String
            // A whole value is kept unless the bound text is longer, so the longer of the two
            // wins. A partial value gets the bound text prepended instead.
            if (existing.isWholeValue()) {
                if (existing.length >= text.length) existing else text
            } else {
                text + existing
            }
        }
        else -> null
    }
}
