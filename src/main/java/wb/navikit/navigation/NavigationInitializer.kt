package wb.navikit.navigation

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import util.localizedContext
import wb.navikit.navigation.internal.NavigationManager

/**
 * Makes the navigation engine as the map body (app/ui7/NavigationUtilsKt) asks for it: on the
 * given scope and options, in the given language (the locale and the context localized to it, as
 * NavigationManager.setLocale sets them).
 */
internal object NavigationInitializer {
    fun create(context: Context, scope: CoroutineScope, options: NavOptions, language: String): NavigationManager =
        NavigationManager(context, scope, options, MutableStateFlow(language), MutableStateFlow(localizedContext(context, language)))
}
