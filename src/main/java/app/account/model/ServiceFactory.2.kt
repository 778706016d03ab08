/*
 * Serves many unrelated jobs through one two-argument function, chosen by the selector stored at
 * construction. Kinds 22, 20 and 21 are folding steps over coroutine context elements. Kinds 2, 4,
 * 10 and 28, and the fallback, build objects from a ServiceKey used for lookups and a
 * ParameterCursor of passed values. Kinds 11 to 19 and 23 to 25 are composable bodies that take a
 * UiComposer and its change flags. Each branch casts its arguments to the types it needs, so a
 * mismatched call throws ClassCastException. The selector is the only state kept.
 */
package app.account.model

// The rest of ServiceFactory (ServiceFactory.kt builds kinds 0, 1, 3, 5, 6, 7, 8, 9, 26 and 27): these kinds wait,
// out of the build, for the classes they name.

import app.args.ScreenArguments
import app.auth4.LazyClients
import app.banner.BannerState
import app.banner.Banners
import app.params.ParameterCursor
import kotlin.jvm.functions.Function2
import app.data.MainRepository
import app.dispatch.endpoints.ServiceHolder
import app.events.EventTracker
import app.fleet.FleetStore
import app.flow.ServiceKey
import app.graphics.TintSpec
import app.hints.QueueHint
import app.host.ModuleHost
import app.host.ModuleHostInitializer
import app.icons.AppIcon
import app.label.ResultStateLabel
import app.lazy.LazyFactory
import app.locals.ThemeLocals
import androidx.compose.animation.core.Animations
import app.observer.StateObserver
import app.params.DefaultSettingsStore
import settings.EmptySettingsStore
import app.previews.PreviewCards
import app.previews.PreviewScreens
import app.reserve.ReserveRule
import app.runner.TaskRunner
import io.reactivex.schedulers.Schedulers
import app.screen.ScreenViewModel
import app.session.SessionStore
import app.shared.StateStore
import app.source.FleetSource
import app.startup.Startup
import route.ScreenMode
import app.status.StatusMonitor
import app.tasks.TaskLambda
import app.text.AppText
import app.theme.AppColors
import app.ui.common.ComposerHelper
import app.ui.common.UiComposer
import app.viewmodel.StateViewModel
import kotlin.coroutines.CoroutineContext

/**
 * arity is a selector, not a count of arguments: invoke takes two, and each branch reads them as
 * its kind requires.
 */
class ServiceFactory(@JvmField val arity: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is not used; only the selector is stored.
    constructor(tag: Int, arity: Int) : this(arity)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (arity) {
        // Stores each ResultStateLabel's updated value and the element itself at the state's
        // current index, then advances the index. For example, with index 2 the value goes to
        // values[2], the element goes to elements[2], and index becomes 3. Elements that are not
        // labels leave the state unchanged. The arrays must have room for every label in the
        // context.
        22 -> {
            val state = p1 as ScreenMode
            val element = p2 as CoroutineContext.Element
            if (element is ResultStateLabel) {
                val value = element.updateContext()
                val values = state.values
                val index = state.index
                values[index] = value
                val elements = state.elements
                state.index = index + 1
                elements[index] = element
            }
            state
        }

        // Counts ResultStateLabel elements, and a non-Int accumulator counts as 1. Accumulator 0
        // with a label yields that label, so a lone label comes back as itself. Accumulator 2 with
        // a label yields 3, and a label kept earlier with another label yields 2. Elements that
        // are not labels pass the accumulator through.
        20 -> {
            val element = p2 as CoroutineContext.Element
            if (element is ResultStateLabel) {
                val count = p1 as? Int ?: 1
                if (count == 0) element else count + 1
            } else p1
        }

        // Keeps the first ResultStateLabel it meets. Once the accumulator holds one, it is
        // returned unchanged; otherwise the current element is taken if it is a label, else null.
        21 -> {
            val found = p1 as ResultStateLabel?
            val element = p2 as CoroutineContext.Element
            if (found != null) found else if (element is ResultStateLabel) element else null
        }

        // Gets the FleetSource from the key with no qualifier or parameters and wraps it in a new
        // FleetStore; the cursor is cast but not read.
        2 -> {
            p1 as ServiceKey
            p2 as ParameterCursor
            val source = p1.get(FleetSource::class, null, null) as FleetSource
            FleetStore(source)
        }

        // Two values decide whether the banner is drawn: flags and 1, and whether the low two bits
        // differ from 2. For example, flags 2 gives (0, false) and flags 1 gives (1, true). When
        // shouldRun declines, skipRemaining is called instead.
        23 -> {
            val composer = p1 as UiComposer
            val flags = p2 as Int
            if (composer.shouldRun(flags and 1, flags and 3 != 2)) {
                Banners.banner(BannerState(null, QueueHint.TimerHintInQueue, 16275), null, composer, 0, 2)
            } else composer.skipRemaining()
            Unit
        }

        // Kinds 15 to 19 ignore the flags and pass ComposerHelper.updateFlags(1) to their preview
        // as its changed value.
        15 -> {
            val composer = p1 as UiComposer
            PreviewCards.cardPreview(ComposerHelper.updateFlags(1), composer)
            Unit
        }

        16 -> {
            val composer = p1 as UiComposer
            PreviewCards.listPreview(ComposerHelper.updateFlags(1), composer)
            Unit
        }

        17 -> {
            val composer = p1 as UiComposer
            PreviewScreens.loadingPreview(ComposerHelper.updateFlags(1), composer)
            Unit
        }

        19 -> {
            val composer = p1 as UiComposer
            PreviewScreens.contentPreview(ComposerHelper.updateFlags(1), composer)
            Unit
        }

        18 -> {
            val composer = p1 as UiComposer
            PreviewScreens.errorPreview(ComposerHelper.updateFlags(1), composer)
            Unit
        }

        // Same gate as kind 23, but this banner carries the reserve rules instead of the queue
        // hint, with its own mask 16382.
        24 -> {
            val composer = p1 as UiComposer
            val flags = p2 as Int
            if (composer.shouldRun(flags and 1, flags and 3 != 2)) {
                Banners.banner(BannerState(ReserveRule.RESERVE_RULES, null, 16382), null, composer, 0, 2)
            } else composer.skipRemaining()
            Unit
        }

        // The spec is built between startGroup with a fixed key and endGroup. The two calls stay
        // paired, so the group is closed before the spec is returned.
        25 -> {
            val composer = p1 as UiComposer
            composer.startGroup(1578864725)
            val spec = Animations.defaultSpec(0, 14)
            composer.endGroup(false)
            spec
        }

        // Builds a ModuleHost and starts its work in this order: three synchronized lazies over
        // ModuleHostInitializer kinds 0 to 2, TaskLambda 16 posted to TaskRunner, Startup.run,
        // TaskLambda 17 on the background scheduler, then a shared flow. The host is returned.
        4 -> {
            p1 as ServiceKey
            p2 as ParameterCursor
            val host = ModuleHost()
            val mode = LazyThreadSafetyMode.SYNCHRONIZED
            LazyFactory.create(mode, ModuleHostInitializer(host, 0))
            LazyFactory.create(mode, ModuleHostInitializer(host, 1))
            LazyFactory.create(mode, ModuleHostInitializer(host, 2))
            TaskRunner.post(TaskLambda(16))
            Startup.run()
            val task = TaskLambda(17)
            TaskRunner.postOn(Schedulers.background, task)
            SharedFlows.create(0, 64, null, 4)
            host
        }

        // Four dependencies come from the key. The screen's arguments must be the first value in
        // the cursor, so the caller has to supply them.
        10 -> {
            p1 as ServiceKey
            p2 as ParameterCursor
            ScreenViewModel(
                p1.get(MainRepository::class, null, null) as MainRepository,
                p1.get(SessionStore::class, null, null) as SessionStore,
                p1.get(StatusMonitor::class, null, null) as StatusMonitor,
                p1.get(EventTracker::class, null, null) as EventTracker,
                p2.values[0] as ScreenArguments
            )
        }

        11 -> {
            val composer = p1 as UiComposer
            val flags = p2 as Int
            if (composer.shouldRun(flags and 1, flags and 3 != 2)) {
                // The tint is read from the theme colors current in this composer, so the arrow's
                // color follows the active theme.
                val tint = (composer.current(ThemeLocals.colors) as AppColors).iconTint()
                PreviewScreens.icon(AppIcon.ARROW_NEXT, null, TintSpec(tint, 5), 0L, null, composer, 6, 122)
            } else composer.skipRemaining()
            Unit
        }

        28 -> {
            p1 as ServiceKey
            p2 as ParameterCursor
            StateObserver()
        }

        12 -> {
            val composer = p1 as UiComposer
            val flags = p2 as Int
            if (composer.shouldRun(flags and 1, flags and 3 != 2)) {
                AppText.text(" ", null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, true, composer, 6, 0, 0, 0, 48, 2147483646, 1023)
            } else composer.skipRemaining()
            Unit
        }

        // Kinds 13 and 14 use the same gate as kind 23 but draw nothing; they only skip when
        // shouldRun declines.
        13 -> {
            val composer = p1 as UiComposer
            val flags = p2 as Int
            if (!composer.shouldRun(flags and 1, flags and 3 != 2)) composer.skipRemaining()
            Unit
        }

        14 -> {
            val composer = p1 as UiComposer
            val flags = p2 as Int
            if (!composer.shouldRun(flags and 1, flags and 3 != 2)) composer.skipRemaining()
            Unit
        }

        else -> {
            // Any selector not matched above, including negative ones, builds a StateViewModel
            // over the StateStore taken from the key.
            p1 as ServiceKey
            p2 as ParameterCursor
            StateViewModel(p1.get(StateStore::class, null, null) as StateStore)
        }
    }
}
