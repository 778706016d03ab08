/*
 * Runs one of several two-argument bodies chosen by kind: kind 15 builds an enter and exit pair
 * into a t1.c0_2, kind 24 saves two values into an array handed to hy.e_2.l, kind 26 picks a list
 * entry's key, and kinds 16 to 20, 25, 27, 28 and every unlisted kind draw composables. Each
 * branch first casts its arguments, so a mismatched call fails with ClassCastException. The
 * composable branches take the composer first and the changed flags second, and some gate their
 * body on those flags.
 */
package app.context

// The rest of DefinitionFactory (DefinitionFactory.kt builds kinds 0-14, 21-23): these kinds wait,
// out of the build, for the classes they name.

import app.actions.ActionLambda
import app.auth.AuthViewState
import app.auth2.AuthCodeViewState
import app.autorequest.detail.AutoRequestDetailViewState
import app.autorequest.model.AutoRequest
import app.autorequest.model.AutoRequestType
import app.bluetooth.DeviceConnectionManager
import app.bluetooth.settings.BluetoothSettingsViewModel
import app.buttons.TwoButtonRow
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import clock.ClockProvider
import app.filecache.DocumentFileStore
import app.connectivity.DeviceInfo
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.connectivity.SoundPlayer
import app.connectivity.TorchController
import app.content.blocks.FaqTab
import app.courier.data.DownloadRepository
import app.brirenia.LazyStateHolder
import app.design.ComponentPreviews
import app.design.ThemePreviews
import app.dialogs.DialogPreviews
import app.forms.FormPreviews
import app.items.ListEntry
import app.launchmode.Navigator
import app.loading.LoadingViewModel
import app.talmevia.FetchProvider
import app.talmevia.TalmeViaService
import app.model.Country
import app.navigation.Navigator2
import app.jallavik.AnalyticsTracker
import app.registry.ComponentRegistry
import app.scan2.ScannerViewModel
import app.scope.ScopeHolder
import app.store.EventStore
import app.store.MemoryStore
import app.transport2.RequestType
import app.ui7.AuthScreens
import app.ui7.AutoRequestScreens
import app.widgets.WidgetPreviews
import settings.SettingsStore

/**
 * Shared body of several two-argument functions; [kind] selects which one runs.
 */
class DefinitionFactory(@JvmField val kind: Int) : Function2<Any, Any, Any> {
    /**
     * Returns the chosen branch's value; the composable branches return Unit.
     */
    override fun invoke(
        first: Any,
        second: Any,
    ): Any {
        return when (kind) {
            // Both arguments are only type-checked; the result is built from fixed values alone,
            // enter from t1.q0_2.d and exit from t1.q0_2.g, passed to t1.c0_2 in that order.
            15 -> {
                first as t1.r_2
                second as Int

                val enter = t1.q0_2.d(
                    u1.c_2.w(
                        1.0f,
                        1600.0f,
                        null,
                        4,
                    ),
                    2,
                )
                val exit = t1.q0_2.g(5)

                return t1.c0_2(
                    enter,
                    exit,
                )
            }

            // Re-invoke a composable with the forwarded changed flags.
            16 -> {
                val composer = first as e3.i0
                second as Int
                // The received flags are only type-checked; each preview in kinds 16 to 20 gets
                // e3.h_2.F(1) as its flags, whatever was passed.
                ComponentPreviews.ComponentsPreview(e3.h_2.F(1), composer)
                Unit
            }

            17 -> {
                val composer = first as e3.i0
                second as Int
                ThemePreviews.ThemePreview(e3.h_2.F(1), composer)
                Unit
            }

            18 -> {
                val composer = first as e3.i0
                second as Int
                FormPreviews.FormPreview(e3.h_2.F(1), composer)
                Unit
            }

            19 -> {
                val composer = first as e3.i0
                second as Int
                WidgetPreviews.WidgetPreview(e3.h_2.F(1), composer)
                Unit
            }

            20 -> {
                val composer = first as e3.i0
                second as Int
                DialogPreviews.DialogPreview(e3.h_2.F(1), composer)
                Unit
            }

            24 -> {
                // Builds a two-element array: slot 0 from value.a and slot 1 from value.b wrapped
                // in f5.o0_2, each through f5.e0_2.a with its own second argument and the scope;
                // hy.e_2.l of the array is the branch's result.
                val saved = arrayOfNulls<Any>(2)
                val scope = first as r3.a_2
                val value = second as k5.w_2
                saved[0] = f5.e0_2.a(value.a, f5.e0_2.a, scope)
                val selection = value.b
                saved[1] = f5.e0_2.a(f5.o0_2(selection), f5.e0_2.p, scope)
                hy.e_2.l(saved)
            }

            25 -> {
                val composer = first as e3.i0
                val changed = second as Int
                // The body runs only when composer.W accepts bit 0 of changed and whether its low
                // two bits differ from 2; otherwise composer.Z is called. Example: changed 2 gives
                // W(0, false), changed 3 gives W(1, true).
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Both callbacks are remembered across recompositions.
                    var firstAction = composer.R()
                    val empty = e3.m_2.a
                    // R reads the next remembered slot; the e3.m_2.a marker means nothing is
                    // stored yet, so a new ActionLambda(2) is made and stored with q0. The two
                    // slots must be read in the same order on every run to get each callback back.
                    if (firstAction === empty) {
                        firstAction = ActionLambda(2)
                        composer.q0(firstAction)
                    }
                    val onFirst = firstAction as gp.a_2<Unit>
                    var secondAction = composer.R()
                    if (secondAction === empty) {
                        secondAction = ActionLambda(2)
                        composer.q0(secondAction)
                    }
                    TwoButtonRow.Content(onFirst, secondAction as gp.a_2<Unit>, composer, 54)
                } else {
                    composer.Z()
                }
                Unit
            }

            26 -> {
                // The Int argument is ignored: the result is the entry's key alone, so the same
                // entry gives the same key at any position.
                first as Int
                val entry = second as ListEntry
                return entry.key
            }

            27 -> {
                val composer = first as e3.i0
                val changed = second as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Draws CodeEntryScreen on a fixed SMS state with null as its second argument,
                    // behind the same W and Z gating as kind 25.
                    val requestType = RequestType.SMS
                    AuthScreens.CodeEntryScreen(
                        AuthCodeViewState(requestType, "79001112233", 1024),
                        null,
                        composer,
                        0,
                        2
                    )
                } else {
                    composer.Z()
                }
                Unit
            }

            28 -> {
                val composer = first as e3.i0
                val changed = second as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Same gating, with PhoneNumberScreen on a fixed AuthViewState for
                    // Country.RUSSIA.
                    val country = Country.RUSSIA
                    AuthScreens.PhoneNumberScreen(AuthViewState(country, 64), null, composer, 0, 2)
                } else {
                    composer.Z()
                }
                Unit
            }

            else -> {
                // Any kind not matched above ends here and draws AutoRequestDetailScreen on an
                // AutoRequest of fixed values (zero ids and times, empty strings, type
                // DISTILLATION), so an unknown kind draws this screen rather than failing.
                val composer = first as e3.i0
                val changed = second as Int
                val zero: Long? = 0L
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val companion: Any = AutoRequest.Companion
                    val type = AutoRequestType.DISTILLATION
                    val zeroFloat: Float? = 0.0f
                    val empty = so.t_2.a
                    val request = AutoRequest(
                        0L, zero, "", 0, 0, 0.0f, zero, type, "", empty, zero, zero, zero, "",
                        "\u041a\u043e\u043b\u0435\u0434\u0438\u043d\u043e", 0.0, 0.0, true, zeroFloat, false, false
                    )
                    AutoRequestScreens.AutoRequestDetailScreen(
                        AutoRequestDetailViewState("", request, empty, 128),
                        null,
                        composer,
                        0,
                        2
                    )
                } else {
                    composer.Z()
                }
                Unit
            }
        }
    }

    /**
     * The first argument is dropped; only kind selects the branch.
     */
    constructor(ignored: Int, kind: Int) : this(kind)
}
