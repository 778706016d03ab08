/*
 * Acts as a two-argument function whose behavior is chosen by kind, and only kind 8 does any work:
 * it treats target as MainActivity and the arguments as a Composer and change flags. It then
 * renders the root screen. The start route comes from the launching intent, a Koin parameter
 * provider is remembered in the composer, and RootViewModel is resolved with that provider. Any
 * other kind throws.
 */
package app.mapping3

import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.navigation3.SettingsScreen
import app.navigation3.SplashScreen
import app.root.RootViewModel
import app.root.ui.RootScreen
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import ru.wb.quatalio.MainActivity

/**
 * Dispatcher for different types of actions based on kind.
 */
class ActionDispatcher(
    val kind: Int,
    val target: Any?,
) : (Any?, Any?) -> Any {

    /**
     * Takes target first and discards the middle argument, reordering into the primary
     * constructor.
     */
    constructor(target: Any?, ignored: Int, kind: Int) : this(kind, target)

    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            8 -> {
                val host = target as MainActivity
                val token = p1 as Composer
                val flags = p2 as Int
                // The flags check is (flags and 3) != 2, so flags = 6 gives 2, passing false and
                // letting the composer skip when nothing changed.
                if (token.shouldExecute(flags and 3 != 2, flags and 1)) {
                    val deepLink = host.intent.getStringExtra("deep_link")
                    // Opening from the system app settings starts on the settings screen.
                    val topRoute = when (host.intent.action) {
                        Intent.ACTION_APPLICATION_PREFERENCES -> SettingsScreen
                        else -> SplashScreen(deepLink)
                    }
                    // Throws at once if Koin was never started, instead of failing later inside
                    // get.
                    val locator = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
                    val routeChanged = token.changedInstance(topRoute)
                    var resolver = token.rememberedValue()
                    // The provider lambda is rebuilt only for a new route instance or an empty
                    // slot, so recompositions reuse the stored one.
                    if (routeChanged || resolver === Composer.Empty) {
                        resolver = { parametersOf(topRoute) }
                        token.updateRememberedValue(resolver)
                    }
                    val navigator = resolver as () -> ParametersHolder
                    RootScreen(locator.get<RootViewModel>(RootViewModel::class, null, navigator), token, 8)
                } else {
                    // Skipping the group keeps the composer's slot positions aligned with the
                    // previous composition.
                    token.skipToGroupEnd()
                }
                Unit
            }
            // The other kinds wait in ActionDispatcher.2.kt for the classes they name.
            else -> error("ActionDispatcher kind $kind is not built yet")
        }
    }
}
