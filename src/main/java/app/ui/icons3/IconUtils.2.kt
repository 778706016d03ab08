/*
 * Holds a set of static helpers on the companion of an abstract type whose subclasses supply
 * code() and result(). The icon getters build vector images through the i4.e_2 builder once and
 * keep them in companion fields for later calls. The composable functions take the composer and a
 * changed mask directly and fold each argument's check into a dirty mask. They run their body only
 * when composer.W allows it, and then store a restart object on the scope that composer.v()
 * returns. The rest are plain helpers: response rebuilding and a cacheability check, a five-digit
 * code, layout averaging, an audio manager lookup and a database call wrapper.
 */
package app.ui.icons3

// IconUtils whole: IconUtils.kt builds createAssetFont (this file's rememberAssetFont), the font
// loader of ThemeSetup; the rest of the R8-merged class waits here, out of the build, for the
// classes it names (its R8 imports).

import app.ui.d5_2
import app.ui.s8_2
import app.ui.v1_2
import app.coroutine.MultiActionSuspendLambda
import android.content.Context
import android.content.ContextWrapper
import android.media.AudioManager
import android.os.Looper
import android.view.View
import b4.b1_2
import b4.h0_2
import b4.y_2
import app.connectivity.n0_2
import app.lifecycle.c0_2
import c2.o2_2
import androidx.compose.runtime.Composer as i0
import runtime.ComposerUpdater as t2_2
import eu.r0_2
import app.core.r_2
import app.core.t_2
import app.net.builder.m0_2
import app.net.builder.p0
import j5.v_2
import j5.w_2
import j5.z_2
import app.items.z0_2
import kotlin.jvm.internal.a0_2
import ru.wb.quatalio.R
import v4.k0_2
import app.navigation3.fc_2
import app.cargo.shipment.u3_2

abstract class IconUtils {
    abstract fun code(): Int?
    abstract fun result(): bg.j_2

    /**
     * All shared state lives here. The icon fields are caches that their getters fill on first
     * use, and no method here clears them.
     */
    companion object {
        @JvmField
        var audioManager: AudioManager? = null

        @JvmField
        var bleIcon: i4.f_2? = null

        @JvmField
        var extraIcon: i4.f_2? = null

        @JvmField
        var closeThinIcon: i4.f_2? = null

        @JvmField
        var emailIcon: i4.f_2? = null

        @JvmField
        var flashOffIcon: i4.f_2? = null

        @JvmField
        var homeWbNewIcon: i4.f_2? = null

        @JvmField
        var logoutIcon: i4.f_2? = null

        @JvmField
        var overdraftIcon: i4.f_2? = null

        @JvmField
        var qrScanIcon: i4.f_2? = null

        @JvmField
        var signal0Icon: i4.f_2? = null

        @JvmField
        var timeStrokeIcon: i4.f_2? = null

        @JvmField
        var warningFillIcon: i4.f_2? = null

        /**
         * Rebuilds response through the builder from response.b(), replacing only the builder's g.
         * The new value is a fu.c_2 made from response.g.c() and response.g.b(), and every other
         * builder field keeps what response.b() put there.
         */
        @JvmStatic
        fun stripBody(response: r0_2): r0_2 {
            val builder = response.b()
            builder.g = fu.c_2(response.g.c(), response.g.b())

            return builder.a()
        }

        /**
         * Maps source to uy.f_2 field by field in the same order. a and e go through i5.e_2.a0, d
         * goes through p0.G, and b and c pass unchanged.
         */
        @JvmStatic
        fun mapToModel(source: bz.a_2): uy.f_2 {
            return uy.f_2(
                i5.e_2.a0(source.a), source.b, source.c, p0.G(source.d),
                i5.e_2.a0(source.e)
            )
        }

        /**
         * Returns the integer mean of the q values of the entries in layoutInfo.k, plus
         * layoutInfo.r. An empty list gives 0 and leaves r out. Example: q values 100, 120 and 131
         * sum to 351, 351 / 3 = 117 with the remainder dropped, and r = 8 gives 125.
         */
        @JvmStatic
        fun averageItemSize(layoutInfo: e2.o_2): Int {
            // The list is read as List<*> and each entry is cast to e2.p_2, so an entry of any
            // other type throws ClassCastException.
            val items = layoutInfo.k as List<*>
            if (items.isEmpty()) {
                return 0
            } else {
                var index = 0
                var total = 0
                while (index < items.size) {
                    total += (items[index] as e2.p_2).q
                    index++
                }
                // The division truncates before r is added, so r is never split across items.
                return total / items.size + layoutInfo.r
            }
        }

        /**
         * Shifts indices 0 to 4 up by one, so 2 gives 3. Every other index, whether negative or 5
         * and above, gives 0.
         */
        @JvmStatic
        fun toOrdinalCode(index: Int): Int {
            return when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> 0
            }
        }

        /**
         * Root composable. It resolves its actions and a device object through Koin and starts a
         * launch effect and HandlerEffect. It then gets the view model from the
         * ViewModelStoreOwner and reads its state. Finally it calls a50.c_2.a with the dark-theme
         * flag, the translations and a content lambda built from navigator, viewModel and uiState.
         */
        @JvmStatic
        fun RootScreen(navigator: s50.i_2, composer: i0, changed: Int) {
            composer.i0(691451680)
            // dirty is changed ORed with 4 when composer.i(navigator) reports true and with 2
            // otherwise. The body runs when composer.W allows it, given bit 0 and whether the low
            // two bits differ from 2. Example: with changed 0 and a false check, dirty is 2, so
            // (dirty and 3) != 2 is false.
            val dirty = (if (composer.i(navigator)) 4 else 2) or changed
            if (composer.W(dirty and 1, (dirty and 3) != 2)) {
                val application = mv.a_2.b
                // Without a started Koin application, the message goes to vu.e_2.k and the
                // function returns before composer.v() is reached, so no restart object is stored.
                if (application == null) {
                    vu.e_2.k("KoinApplication has not been started")
                    return
                }
                val scope = (application.d as vv.a_2).d
                val reflectionFactory = a0_2.a
                // The actions object is looked up by class in the Koin root scope on every pass
                // through the body. Only the launch block built from it is held by the composer.
                val actions = pn0.a_2.f(reflectionFactory, zb0.b_2::class.java, scope, null, null) as zb0.b_2
                val actionsChanged = composer.i(actions)
                var launchBlock = ru.wb.quatalio.R()
                val empty = e3.m_2.a
                // launchBlock starts as ru.wb.quatalio.R() and is compared by identity with
                // e3.m_2.a, held in empty. When it matches, or when composer.i(actions) reports
                // true, a new MultiActionSuspendLambda is built and handed to composer.q0. A new
                // actions instance therefore gives a new block.
                if (actionsChanged || launchBlock === empty) {
                    launchBlock = MultiActionSuspendLambda(actions, null, 12)
                    composer.q0(launchBlock)
                }
                // The block goes to e3.h_2.f together with ro.b0_2.a, the same object that
                // runDatabaseAction returns.
                e3.h_2.f(composer, launchBlock as gp.p_2<*, *, *>, ro.b0_2.a)
                nm0.i_2.o(0, composer)
                HandlerEffect(0, composer)
                val storeOwner = t7.a_2.a(composer)
                // Without a ViewModelStoreOwner, the message goes to vu.e_2.k and the body stops
                // here, so no view model is created.
                if (storeOwner == null) {
                    vu.e_2.k("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }

                val extras = fc_2.o(storeOwner)
                val koinScope = jv.c_2.a(composer)
                // The view model is looked up by class oc0.e_2 in the owner's store, using the
                // owner's extras and the composition's Koin scope. It is handed to hy.m_2.c before
                // viewModel.c is read through e3.h_2.n.
                val baseViewModel = wd.f_2.C(
                    reflectionFactory.b(oc0.e_2::class.java),
                    storeOwner.getViewModelStore(), extras, koinScope, null
                ) as r50.e_2

                hy.m_2.c(baseViewModel, composer, 0)
                val viewModel = baseViewModel as oc0.e_2
                val uiState = e3.h_2.n(viewModel.c, composer)

                val deviceScope = jv.c_2.a(composer)
                val deviceScopeChanged = composer.g(null) or composer.g(deviceScope)
                var deviceValue = ru.wb.quatalio.R()
                if (deviceScopeChanged || deviceValue === empty) {
                    // The n0_2 object is resolved once per Koin scope. A different scope from
                    // jv.c_2.a triggers a new lookup.
                    deviceValue = deviceScope.b(reflectionFactory.b(n0_2::class.java), null, null)
                    composer.q0(deviceValue)
                }
                val deviceInfo = deviceValue as n0_2

                // This g0 and r(false) pair surrounds only the dark-theme read.
                composer.g0(-1234848779)
                val darkTheme = w1.n_2.w(composer)
                composer.r(false)
                // When the current state holds no translations, ht.a_2.P() supplies the value
                // passed on.
                var translations = (uiState.getValue() as oc0.f_2).b
                if (translations == null) {
                    translations = ht.a_2.P()
                }
                a50.c_2.a(
                    darkTheme,
                    translations, o3.l_2.d(-813038577, true, s8_2(navigator, viewModel, uiState, 4), composer), composer, 384
                )
            } else {
                composer.Z()
            }
            // composer.v() may return null. When it does not, its d field gets fm0.e_2 built from
            // navigator and changed.
            val restartScope = composer.v()
            if (restartScope != null) {
                restartScope.d = fm0.e_2(navigator, changed, 0)
            }
        }

        /**
         * Looks up an owner for back handling, builds a callback from it, and passes that
         * callback, together with onBack, enabled and the owner's dispatchers, to three effect
         * calls. The owner is searched in this order: the la.a_2.a local, view tags named for a
         * navigation event dispatcher owner, the d.g_2.a local, view tags named for an
         * on-back-pressed dispatcher owner, and then the Context chain. If all of these fail, the
         * message goes to vu.e_2.k and the function returns.
         */
        @JvmStatic
        fun BackHandler(enabled: Boolean, onBack: gp.a_2<*>, composer: i0, changed: Int) {
            composer.i0(-361453782)
            // enabled fills bits 1 to 3 of dirty (4 when composer.h reports true, 2 otherwise),
            // and onBack fills bits 4 to 6 (32 or 16). Each is set only when changed does not
            // already set those bits. With changed 0, the check against 18 (16 plus 2) is false
            // only when both checks chose their lower value and bit 0 is clear.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onBack)) 32 else 16)
            }
            if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
                // The value of the la.a_2.a local comes first. The view-tree search below runs
                // only when it is null.
                var owner: Any? = composer.k(la.a_2.a) as ka.d_2?
                if (owner == null) {
                    composer.g0(950836184)
                    // Walks up from the view in local k0_2.f and takes the first view whose
                    // view_tree_navigation_event_dispatcher_owner tag is a ka.d_2. When ce.a_2.A
                    // returns something that is not a View, view becomes null and the next pass
                    // ends the walk with owner null.
                    var view: View? = composer.k(k0_2.f) as View
                    while (true) {
                        if (view != null) {
                            val navigationOwner =
                                view.getTag(R.id.view_tree_navigation_event_dispatcher_owner) as? ka.d_2
                            if (navigationOwner == null) {
                                val parent = ce.a_2.A(view)
                                if (parent is View) {
                                    view = parent
                                    continue
                                }
                                view = null
                                continue
                            }
                            owner = navigationOwner
                        } else {
                            owner = null
                        }
                        // Each g0 call in this owner search is followed by exactly one r(false) on
                        // the same branch, both loop exits included.
                        composer.r(false)
                        break
                    }
                } else {
                    composer.g0(950834231)
                    composer.r(false)
                }
                if (owner == null) {
                    composer.g0(535274673)
                    // Reached only when no navigation event owner was found. The same two-step
                    // search, first the local and then the view tags, is repeated for a c0_2
                    // owner.
                    owner = composer.k(d.g_2.a) as c0_2?
                    if (owner == null) {
                        composer.g0(1208426157)
                        var view: View? = composer.k(k0_2.f) as View
                        while (true) {
                            if (view != null) {
                                val backPressedOwner =
                                    view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? c0_2
                                if (backPressedOwner == null) {
                                    val parent = ce.a_2.A(view)
                                    if (parent is View) {
                                        view = parent
                                        continue
                                    }
                                    view = null
                                    continue
                                }
                                owner = backPressedOwner
                            } else {
                                owner = null
                            }
                            composer.r(false)
                            break
                        }
                    } else {
                        composer.g0(1208423708)
                        composer.r(false)
                    }
                    if (owner == null) {
                        composer.g0(1208428160)
                        // Follows the Context chain through baseContext. Only a ContextWrapper
                        // that is also a c0_2 is accepted, and a context that is not a wrapper
                        // ends the walk with null.
                        var context: Context? = composer.k(k0_2.b) as Context
                        while (true) {
                            if (context !is ContextWrapper) {
                                context = null
                                break
                            }
                            if (context is c0_2) {
                                break
                            }
                            context = context.baseContext
                        }
                        owner = context as c0_2?
                        composer.r(false)
                    } else {
                        composer.g0(1208423789)
                        composer.r(false)
                    }
                    composer.r(false)
                } else {
                    composer.g0(535271790)
                    composer.r(false)
                }
                if (owner == null) {
                    vu.e_2.k("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
                    return
                }
                val ownerChanged = composer.g(owner)
                var dispatchersValue = ru.wb.quatalio.R()
                val empty = e3.m_2.a
                if (ownerChanged || dispatchersValue === empty) {
                    // Both dispatcher slots are filled from the one owner. Whichever cast to
                    // ka.d_2 or c0_2 succeeds supplies its dispatcher, and the other slot stays
                    // null. The pair is rebuilt only when the owner changes.
                    dispatchersValue = e.b_2(
                        (owner as? ka.d_2)?.getNavigationEventDispatcher(),
                        (owner as? c0_2)?.getOnBackPressedDispatcher()
                    )
                    composer.q0(dispatchersValue)
                }
                val dispatchers = dispatchersValue as e.b_2
                // composer.T serves as keyHash. The callback is rebuilt when keyHash or the
                // dispatchers change, and its c field is set to cy.a_2(2) right after
                // construction, before the callback is stored.
                val keyHash = composer.T
                val callbackKeysChanged = composer.g(dispatchers) or composer.f(keyHash)
                var callbackValue = ru.wb.quatalio.R()
                if (callbackKeysChanged || callbackValue === empty) {
                    val newCallback = d.e_2(d.a_2(keyHash, owner))
                    callbackValue = newCallback
                    newCallback.c = cy.a_2(2)
                    composer.q0(callbackValue)
                }
                val callback = callbackValue as d.e_2
                composer.g0(-585307852)
                // onBack's bits equal 32 when its check reported true. A new onBack or a new
                // callback therefore rebuilds the d5_2 object passed to e3.h_2.j.
                val onBackChanged = composer.i(callback) or ((dirty and 0x70) == 32)
                var updateOnBack = ru.wb.quatalio.R()
                if (onBackChanged || updateOnBack === empty) {
                    updateOnBack = d5_2(11, callback, onBack)
                    composer.q0(updateOnBack)
                }
                e3.h_2.j(updateOnBack as gp.a_2<*>, composer)
                val callbackChanged = composer.i(callback)
                // enabledFlags keeps bits 1 to 3 and equals 4 when enabled's check reported true,
                // which rebuilds the d.b_2 object. enabled, the callback, that object and these
                // bits all go to i7.o_2.f.
                val enabledFlags = dirty and 0xe
                val enabledChanged = callbackChanged or (enabledFlags == 4)
                var updateEnabled = ru.wb.quatalio.R()
                if (enabledChanged || updateEnabled === empty) {
                    updateEnabled = d.b_2(callback, enabled, 0)
                    composer.q0(updateEnabled)
                }
                i7.o_2.f(enabled, callback, null, updateEnabled as gp.l_2<*, *>, composer, enabledFlags)
                val registrationChanged = composer.i(dispatchers) or composer.i(callback)
                var registration = ru.wb.quatalio.R()
                if (registrationChanged || registration === empty) {
                    // The v1_2 object built from dispatchers and callback is rebuilt when either
                    // one changes. It then goes to e3.h_2.d along with the same two values.
                    registration = v1_2(17, dispatchers, callback)
                    composer.q0(registration)
                }
                e3.h_2.d(dispatchers, callback, registration as gp.l_2<*, *>, composer)
                composer.r(false)
            } else {
                composer.Z()
            }
            val restartScope = composer.v()
            if (restartScope != null) {
                // The restart object keeps changed, onBack and enabled, the same arguments this
                // call received.
                restartScope.d = gm0.a0_2(changed, 2, onBack, enabled)
            }
        }

        /**
         * Draws a full-width divider of size a50.a_2.O in the colour from S1() of the b50.b_2 held
         * in local a50.c_2.b. It is offset by a50.a_2.S and 8.0f through two c2.d_2.H calls, and
         * the caller's modifier is chained after. y_2.c receives 0.3f for a visible divider and
         * 0.0f when hidden is true.
         */
        @JvmStatic
        fun ItemDivider(
            modifier: u3.o_2,
            state: ke0.g_2,
            hidden: Boolean,
            composer: i0,
            changed: Int
        ) {
            composer.i0(-528528696)
            // modifier fills bits 1 to 3 of dirty (4 or 2) and hidden fills bits 7 to 9 (256 or
            // 128). state gets no bits. With changed 0, the check against 130 (128 plus 2) fails
            // only when both checks reported false and bit 0 is clear.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(hidden)) 256 else 128)
            }
            if (composer.W(dirty and 1, (dirty and 0x83) != 130)) {
                val startPadding = a50.a_2.S
                val dividerModifier = o2_2.d(
                    c2.d_2.H(c2.d_2.H(u3.l_2.b, startPadding, 0.0f, 0.0f, 0.0f, 14), 0.0f, 8.0f, 0.0f, 0.0f, 13),
                    1.0f
                ).e(modifier)
                // The alpha is the only thing hidden changes, so the layout path is the same for
                // both values.
                val color = y_2.c(
                    (composer.k(a50.c_2.b) as b50.b_2).S1(),
                    if (!hidden) 0.3f else 0.0f
                )
                a3.d_2.e(a50.a_2.O, 0, 0, color, composer, dividerModifier)
            } else {
                composer.Z()
            }
            val restartScope = composer.v()
            if (restartScope != null) {
                restartScope.d = a50.b_2(
                    modifier, state, hidden, changed, 8
                )
            }
        }

        /**
         * Builds a j5.a_2 font from the application assets. The weight comes from weight, unless
         * defaults has its 2 bit set, in which case z_2.j is used and weight may be null. The
         * variation settings pair that weight with an italic value. The asset path is resolved
         * from font by the resolver and held by the composer.
         */
        @JvmStatic
        fun rememberAssetFont(
            font: ev.g_2,
            weight: z_2?,
            composer: i0,
            changed: Int,
            defaults: Int
        ): j5.a_2 {
            val fontWeight = if ((defaults and 2) != 0) {
                z_2.j
            } else {
                // With the 2 bit clear, a null weight throws NullPointerException here.
                weight!!
            }

            val extraSettings = arrayOf<v_2>()
            val weightSetting = m0_2.n0(fontWeight.a)
            // italic is fixed at 0f, so the range check below always passes and the italic setting
            // is always 0.
            val italic = 0f
            if (!(0.0f <= italic) || !(italic <= 1.0f)) {
                l5.a_2.a("'ital' must be in 0.0f..1.0f. Actual: $italic")
            }
            val variationSettings = j5.y_2(weightSetting, w_2(italic), *extraSettings)
            composer.k(t_2.b) as r_2
            val resolver = r_2.a(composer)
            val keysChanged = composer.g(resolver) or composer.g(font)
            var pathValue = ru.wb.quatalio.R()
            // The path is looked up again only when composer.g reports a change for resolver or
            // font, or when the held value is e3.m_2.a, as on the first pass.
            if (keysChanged || pathValue === e3.m_2.a) {
                pathValue = t_2.a(font, resolver).a
                composer.q0(pathValue)
            }
            val assetPath = pathValue as String
            val assets = (composer.k(k0_2.b) as Context).assets
            // The held value is cast to String. The Context in local k0_2.b supplies the
            // AssetManager that the font reads from.
            return j5.a_2(assets, assetPath, fontWeight, 0, variationSettings)
        }

        /**
         * Resolves a dc0.e_2 handler from the composition's Koin scope, wraps it in fm0.f_2 and
         * passes that to wb.k.c. The handler is looked up again only when the scope changes, and
         * the wrapper is rebuilt only when the handler does.
         */
        @JvmStatic
        fun HandlerEffect(changed: Int, composer: i0) {
            composer.i0(-1662111924)
            // No argument bits exist here. The body runs when composer.W allows it, given bit 0
            // and whether changed is non-zero.
            if (composer.W(changed and 1, changed != 0)) {
                val koinScope = jv.c_2.a(composer)
                val scopeChanged = composer.g(null) or composer.g(koinScope)
                var handlerValue = ru.wb.quatalio.R()
                val empty = e3.m_2.a
                if (scopeChanged || handlerValue === empty) {
                    handlerValue = koinScope.b(a0_2.a.b(dc0.e_2::class.java), null, null)
                    composer.q0(handlerValue)
                }
                val handler = handlerValue as dc0.e_2
                val handlerChanged = composer.i(handler)
                var effect = ru.wb.quatalio.R()
                if (handlerChanged || effect === empty) {
                    effect = fm0.f_2(handler, 0)
                    composer.q0(effect)
                }
                wb.k.c(effect as gp.l_2<*, *>, composer, 0)
            } else {
                composer.Z()
            }

            val restartScope = composer.v()
            if (restartScope != null) {
                restartScope.d = fm0.g_2(changed, 0)
            }
        }

        /**
         * Emits one node with a column measure policy and fills it with a single call to
         * org.slf4j.helpers.l_2.f. That call gets item.a as the title, item.b resolved as an
         * optional subtitle, item.c as the icon, colours and text styles from locals, and enabled
         * passed through.
         */
        @JvmStatic
        fun TextItem(
            modifier: u3.o_2,
            item: z0_2,
            enabled: Boolean,
            composer: i0,
            changed: Int
        ) {
            composer.i0(1416258844)
            // modifier gives 4 or 2, item gives 32 or 16, and enabled gives 256 or 128. 146 is 128
            // + 16 + 2, so with changed 0 the body is skipped only when all three checks reported
            // false and bit 0 is clear.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(item)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(enabled)) 256 else 128)
            }
            if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
                val columnModifier = c2.d_2.F(o2_2.d(modifier, 1.0f), 0.0f, a50.a_2.f, 1)
                val measurePolicy = c2.z_2.a(c2.k.c, u3.b_2.m, composer, 0)
                val keyHash = java.lang.Long.hashCode(composer.T)
                val localMap = composer.m()
                val materializedModifier = u3.a_2.c(composer, columnModifier)
                val nodeFactory = u4.g_2.b
                // Between k0() and the closing r(true), composer.S chooses between l(nodeFactory)
                // and t0(). Then t2_2 applies measurePolicy, localMap, keyHash, the u4.g_2.h step
                // and materializedModifier, in that order.
                composer.k0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.t0()
                }
                t2_2.c(composer, u4.g_2.f, measurePolicy)
                t2_2.c(composer, u4.g_2.e, localMap)
                t2_2.c(composer, u4.g_2.g, keyHash)
                t2_2.b(composer, u4.g_2.h)
                t2_2.c(composer, u4.g_2.d, materializedModifier)
                val textModifier = o2_2.d(u3.l_2.b, 1.0f)
                val icon = item.c
                val colorsLocal = a50.c_2.b
                val backgroundColor = (composer.k(colorsLocal) as b50.b_2).n1()
                val arrangement = c2.k.h(a50.a_2.i)
                val title = item.a
                val typographyLocal = a50.c_2.c
                val titleStyle = (composer.k(typographyLocal) as k50.c_2).i
                val titleColor = (composer.k(colorsLocal) as b50.b_2).j()
                val subtitleText = item.b
                val subtitle: String?
                if (subtitleText == null) {
                    composer.g0(122067830)
                    composer.r(false)
                    subtitle = null
                } else {
                    composer.g0(122067831)
                    subtitle = ip.a_2.L(subtitleText, composer, 0)
                    composer.r(false)
                }
                // dirty and 0x380 passes on only enabled's bits from this call's mask.
                org.slf4j.helpers.l_2.f(
                    title, textModifier, subtitle, icon, null, titleStyle, titleColor, 0, 0,
                    (composer.k(typographyLocal) as k50.c_2).m, (composer.k(colorsLocal) as b50.b_2).c2(),
                    0, 0, backgroundColor, 0.0f, 0L, 0.0f, null, null, null, arrangement, 0.0f, enabled, composer,
                    48, 0, dirty and 0x380, 11524496
                )
                composer.r(true)
            } else {
                composer.Z()
            }
            val restartScope = composer.v()
            if (restartScope != null) {
                restartScope.d = a50.b_2(
                    modifier, item, enabled, changed, 17
                )
            }
        }

        /**
         * Returns a full-width card modifier: a background in backgroundColor with shape h0_2.b,
         * then a50.a_2.b through c2.d_2.D, then 10.0f through u3.a_2.d. When the card is elevated,
         * a layer built from a k2.f_2 shape with 24f values and a second colour, m(), is placed
         * before the base modifier.
         */
        @JvmStatic
        fun cardBackground(
            modifier: u3.o_2,
            elevated: Boolean,
            color: Long,
            composer: i0,
            defaults: Int
        ): u3.o_2 {
            // Bit 1 of defaults forces elevated to true, and bit 2 replaces color with v() from
            // the b50.b_2 in local a50.c_2.b. Example: defaults 3 ignores both arguments, while
            // defaults 0 uses both as passed.
            val isElevated = if ((defaults and 1) != 0) true else elevated
            val backgroundColor = if ((defaults and 2) != 0) (composer.k(a50.c_2.b) as b50.b_2).v() else color
            val baseModifier = u3.a_2.d(
                c2.d_2.D(
                    w1.n_2.h(o2_2.d(modifier, 1.0f), backgroundColor, h0_2.b),
                    a50.a_2.b
                ),
                10.0f
            )
            // Only the elevated branch reads m() and builds the k2.f_2 shape twice. Both branches
            // make a g0 call with their own key followed by r(false).
            if (isElevated) {
                composer.g0(1090551564)
                val radius = 24f
                val shadowShape = k2.f_2.d(0.0f, 0.0f, radius, radius, 3)
                val elevatedModifier = w1.n_2.h(
                    u3_2.d(u3.l_2.b, shadowShape, 0.0f, composer, 2),
                    (composer.k(a50.c_2.b) as b50.b_2).m(),
                    k2.f_2.d(0.0f, 0.0f, radius, radius, 3)
                ).e(baseModifier)
                composer.r(false)
                return elevatedModifier
            }
            composer.g0(1090939901)
            composer.r(false)
            return baseModifier
        }

        /**
         * Returns quietly for a non-null value. For null, the message goes to ch.c_2.s.
         */
        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value != null) {
                return
            }
            ch.c_2.s(message)
        }

        /**
         * Runs query through database.b with an unnamed.m_2(26) object and the caller's
         * continuation. If that call returns COROUTINE_SUSPENDED, the marker is passed back so the
         * caller suspends as well. Any completed result is dropped and ro.b0_2.a is returned
         * instead.
         */
        @JvmStatic
        fun runDatabaseAction(database: androidx.room.a0_2, query: String, continuation: xo.c_2<*>): Any? {
            val result = database.b(query, unnamed.m_2(26), continuation)
            if (result === wo.a_2.COROUTINE_SUSPENDED) {
                return result
            }
            return ro.b0_2.a
        }

        /**
         * Builds a five-digit code from id and the date in timestamp. When k30.b_2.p yields
         * millis, the instant is converted in the Europe/Moscow zone and formatted by k30.b_2.u;
         * otherwise the date part is left out. The string datePart + "_" + id is hashed into 0
         * until 4294967296, reduced modulo 100000 and zero-padded to five digits.
         */
        @JvmStatic
        fun shortCode(id: Long, timestamp: String): String {
            val millis = k30.b_2.p(timestamp)

            val datePart = if (millis != null) {
                val instant = cs.j_2.i(millis)
                k30.b_2.u(
                    hy.g_2.e0(
                        instant, vs.c0_2.b("Europe/Moscow")
                    )
                )
            } else {
                ""
            }
            val source = datePart + "_" + id
            var hash = 0L
            // Each step adds the character code to hash·64 + hash·65536 − hash, reduces the sum
            // modulo 4294967296 and lifts a negative remainder back into range. hash stays below
            // 2^32, so hash shl 16 stays below 2^48 and the Long never overflows. Example: '_'
            // (95) then '1' (49) gives 95, then 49 + 6080 + 6225920 − 95 = 6231954.
            for (index in 0 until source.length) {
                // sdbm-style hash kept within 32 bits
                hash = (source[index].code + (hash shl 6) + (hash shl 16) - hash) % 4294967296L
                if (hash < 0L) {
                    hash += 4294967296L
                }
            }
            // Example: a hash of 6231954 gives 6231954 % 100000 = 31954, printed as "31954". A
            // hash of 65 prints as "00065".
            return String.format("%05d", hash % 100000)
        }

        /**
         * Returns an AudioManager for the application context. On a thread whose looper is not the
         * main one, the caller blocks until the work handed to the executor completes and then
         * reads the field. Without a looper, or on the main thread, the system service is fetched
         * directly and stored.
         */
        @JvmStatic
        @Synchronized
        fun getAudioManager(context: Context): AudioManager {
            val applicationContext = context.applicationContext
            if (applicationContext != null) {
                audioManager = null
            }
            val cached = audioManager
            if (cached != null) {
                return cached
            }
            // Looper.myLooper() is null on a thread that never prepared a looper, and such a
            // thread takes the direct path below.
            val looper = Looper.myLooper()
            if (looper != null && looper != Looper.getMainLooper()) {
                // fetch the service on a background executor and wait for it
                val condition = a8.i_2()
                // rh.k receives the application context and the condition. The caller then waits
                // on condition.a(), and the !! below throws if audioManager is still null at that
                // point.
                a8.a_2.f().execute(rh.k(26, applicationContext, condition))
                condition.a()
                return audioManager!!
            }
            // "audio" is the Context.AUDIO_SERVICE name. The result is cast to AudioManager and
            // cached before it is returned.
            val systemService = applicationContext.getSystemService("audio") as AudioManager
            audioManager = systemService
            return systemService
        }

        /**
         * Builds the Ble vector on first call, caches it in bleIcon, and returns the cached object
         * on every later call. The single path holds three sub-paths, each ending at a q() call
         * except the first, which t.g_2.z continues, and it is added as one layer with the brush
         * from h0_2.e(4291085524L).
         */
        @JvmStatic
        fun getBleIcon(): i4.f_2 {
            // As in every getter below, a non-null cache skips all building. The check is not
            // synchronized, so two threads on a first call may each build an icon, and the later
            // write wins.
            val cached = bleIcon
            if (cached != null) {
                return cached
            }
            // Every getter passes 0L, 0, false and 224 as the last four builder arguments and
            // varies only the name and the four sizes. Here those sizes are 24, 25, 24 and 25.
            val builder = i4.e_2("Ble", 24.0f, 25.0f, 24.0f, 25.0f, 0L, 0, false, 224)
            val fill = b1_2(h0_2.e(4291085524L))
            val path = pn0.a_2.b(11.437f, 2.8329f)
            path.s(11.817f, 2.3568f, 12.3932f, 2.0799f, 13.0023f, 2.0806f)
            path.s(13.4868f, 2.0811f, 13.8878f, 2.3091f, 14.1712f, 2.4964f)
            path.s(14.4613f, 2.6882f, 14.8033f, 2.9619f, 15.1896f, 3.2709f)
            path.C(18.446f, 5.876f)
            path.s(18.7092f, 6.0865f, 18.9562f, 6.2841f, 19.1453f, 6.4654f)
            path.s(19.3456f, 6.6573f, 19.5744f, 6.9158f, 19.698f, 7.2739f)
            path.s(19.8635f, 7.7531f, 19.8407f, 8.2773f, 19.6344f, 8.7404f)
            path.s(19.4802f, 9.0865f, 19.2299f, 9.3241f, 19.0137f, 9.498f)
            path.s(18.8096f, 9.6622f, 18.5464f, 9.8377f, 18.266f, 10.0246f)
            path.C(14.5529f, 12.4999f)
            path.C(18.266f, 14.9753f)
            path.s(18.5464f, 15.1623f, 18.8096f, 15.3377f, 19.0137f, 15.5019f)
            path.s(19.2299f, 15.6758f, 19.4802f, 15.9134f, 19.6344f, 16.2594f)
            path.s(19.8407f, 16.7226f, 19.8635f, 17.2468f, 19.698f, 17.726f)
            path.s(19.5744f, 18.0841f, 19.3456f, 18.3426f, 19.1453f, 18.5345f)
            path.s(18.9562f, 18.7158f, 18.7092f, 18.9133f, 18.446f, 19.1238f)
            path.C(15.1896f, 21.729f)
            path.s(14.8033f, 22.038f, 14.4613f, 22.3117f, 14.1712f, 22.5035f)
            path.s(13.8878f, 22.6908f, 13.4868f, 22.9188f, 13.0023f, 22.9193f)
            path.s(12.3932f, 22.92f, 11.817f, 22.643f, 11.437f, 22.167f)
            path.s(11.1347f, 21.7883f, 11.0622f, 21.3328f, 11.0315f, 20.9945f)
            path.s(11.0001f, 20.6482f, 11.0001f, 20.2101f, 11.0001f, 19.7154f)
            path.C(11.0001f, 14.8685f)
            path.C(6.5548f, 17.832f)
            path.s(6.0953f, 18.1383f, 5.4744f, 18.0142f, 5.1681f, 17.5546f)
            path.s(4.8617f, 17.0951f, 4.9859f, 16.4742f, 5.4454f, 16.1679f)
            path.C(10.9473f, 12.4999f)
            path.C(5.4454f, 8.832f)
            path.s(4.9859f, 8.5256f, 4.8617f, 7.9048f, 5.1681f, 7.4452f)
            path.s(5.4744f, 6.9857f, 6.0953f, 6.8615f, 6.5548f, 7.1679f)
            path.C(11.0001f, 10.1314f)
            path.I(5.3289f)
            path.s(11.0001f, 5.3141f, 11.0001f, 5.2993f, 11.0001f, 5.2845f)
            path.s(11.0001f, 4.7898f, 11.0001f, 4.3517f, 11.0315f, 4.0054f)
            path.s(11.0622f, 3.6671f, 11.1347f, 3.2115f, 11.437f, 2.8329f)
            t.g_2.z(path, 13.0001f, 13.8685f, 17.1248f, 16.6182f)
            path.s(17.4482f, 16.8339f, 17.6346f, 16.9593f, 17.7601f, 17.0602f)
            path.s(17.7664f, 17.0653f, 17.7723f, 17.0701f, 17.7778f, 17.0747f)
            path.s(17.7728f, 17.0797f, 17.7673f, 17.085f, 17.7614f, 17.0906f)
            path.s(17.6451f, 17.2021f, 17.4703f, 17.3431f, 17.1668f, 17.586f)
            path.C(13.9749f, 20.1395f)
            path.s(13.5433f, 20.4848f, 13.273f, 20.6997f, 13.0682f, 20.8352f)
            path.s(13.0538f, 20.8446f, 13.0405f, 20.8532f, 13.0281f, 20.8611f)
            path.s(13.0265f, 20.8465f, 13.0249f, 20.8307f, 13.0233f, 20.8136f)
            path.s(13.0011f, 20.569f, 13.0001f, 20.2237f, 13.0001f, 19.6709f)
            path.I(13.8685f)
            path.q()
            path.E(13.0001f, 11.1314f)
            path.I(5.3289f)
            path.s(13.0001f, 4.7762f, 13.0011f, 4.4308f, 13.0233f, 4.1863f)
            path.s(13.0249f, 4.1691f, 13.0265f, 4.1534f, 13.0281f, 4.1388f)
            path.s(13.0405f, 4.1466f, 13.0538f, 4.1552f, 13.0682f, 4.1647f)
            path.s(13.273f, 4.3001f, 13.5433f, 4.5151f, 13.9749f, 4.8604f)
            path.C(17.1668f, 7.4139f)
            path.s(17.4703f, 7.6568f, 17.6451f, 7.7978f, 17.7614f, 7.9093f)
            path.s(17.7673f, 7.9149f, 17.7728f, 7.9202f, 17.7778f, 7.9252f)
            path.s(17.7723f, 7.9297f, 17.7664f, 7.9346f, 17.7601f, 7.9396f)
            path.s(17.6346f, 8.0406f, 17.4482f, 8.166f, 17.1248f, 8.3816f)
            path.C(13.0001f, 11.1314f)
            path.q()
            // path.b carries the nodes collected above. Most layers in this object pass 1.0f,
            // null, 1.0f, 0.0f, 0, 0, 4.0f and 14336 after the brush, while flashOff and the
            // Signal 0 bar pass other values.
            i4.e_2.d(builder, path.b, 1, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val icon = builder.e()
            bleIcon = icon
            return icon
        }

        /**
         * Builds CloseThin once, on sizes 48, 44, 48 and 44, from two layers. The first comes from
         * an explicit list of six nodes: a start node, four i4.k segments ending at (24,8),
         * (38,22), (24,36) and (10,22), and i4.j_2.c. The second is a path with its own brush,
         * h0_2.e(4291085524L).
         */
        @JvmStatic
        fun getCloseThinIcon(): i4.f_2 {
            val cached = closeThinIcon
            if (cached != null) {
                return cached
            }
            val builder = i4.e_2("CloseThin", 48.0f, 44.0f, 48.0f, 44.0f, 0L, 0, false, 224)
            val fill = b1_2(h0_2.e(4294967295L))
            val circle = ArrayList<Any>(32)
            circle.add(i4.n_2(10.0f, 22.0f))
            circle.add(i4.k(10.0f, 14.268f, 16.268f, 8.0f, 24.0f, 8.0f))
            circle.add(i4.k(31.732f, 8.0f, 38.0f, 14.268f, 38.0f, 22.0f))
            circle.add(i4.k(38.0f, 29.732f, 31.732f, 36.0f, 24.0f, 36.0f))
            circle.add(i4.k(16.268f, 36.0f, 10.0f, 29.732f, 10.0f, 22.0f))
            circle.add(i4.j_2.c)
            // The hand-built list goes to the builder directly, with 0 as the third argument,
            // where the cross path below passes 1.
            i4.e_2.d(builder, circle, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val crossFill = b1_2(h0_2.e(4291085524L))
            val path = pn0.a_2.b(17.293f, 15.293f)
            path.s(17.683f, 14.902f, 18.317f, 14.902f, 18.707f, 15.293f)
            path.C(24.0f, 20.586f)
            path.C(29.293f, 15.293f)
            path.s(29.683f, 14.902f, 30.317f, 14.902f, 30.707f, 15.293f)
            path.s(31.098f, 15.683f, 31.098f, 16.317f, 30.707f, 16.707f)
            path.C(25.414f, 22.0f)
            path.C(30.707f, 27.293f)
            path.s(31.098f, 27.683f, 31.098f, 28.317f, 30.707f, 28.707f)
            path.s(30.317f, 29.098f, 29.683f, 29.098f, 29.293f, 28.707f)
            path.C(24.0f, 23.414f)
            path.C(18.707f, 28.707f)
            path.s(18.317f, 29.098f, 17.683f, 29.098f, 17.293f, 28.707f)
            path.s(16.902f, 28.317f, 16.902f, 27.683f, 17.293f, 27.293f)
            path.C(22.586f, 22.0f)
            path.C(17.293f, 16.707f)
            path.s(16.902f, 16.317f, 16.902f, 15.683f, 17.293f, 15.293f)
            path.q()
            i4.e_2.d(builder, path.b, 1, crossFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val icon = builder.e()
            closeThinIcon = icon
            return icon
        }

        /**
         * Builds Email once, on sizes 24, 25, 24 and 25, as one path layer in the brush from
         * h0_2.e(4289149693L). The d1.v_2 calls take path as their first argument and continue the
         * same path object between the plain path calls.
         */
        @JvmStatic
        fun getEmailIcon(): i4.f_2 {
            val cached = emailIcon
            if (cached != null) {
                return cached
            }
            val builder = i4.e_2("Email", 24.0f, 25.0f, 24.0f, 25.0f, 0L, 0, false, 224)
            val fill = b1_2(h0_2.e(4289149693L))
            val path = pn0.a_2.b(16.933f, 4.5f)
            path.s(17.785f, 4.5f, 18.487f, 4.5f, 19.056f, 4.548f)
            path.s(19.646f, 4.597f, 20.187f, 4.703f, 20.689f, 4.971f)
            path.s(21.464f, 5.384f, 22.082f, 6.042f, 22.447f, 6.842f)
            path.s(22.683f, 7.359f, 22.755f, 7.906f, 22.767f, 8.497f)
            path.s(22.779f, 9.068f, 22.735f, 9.768f, 22.682f, 10.619f)
            path.C(22.277f, 17.102f)
            path.s(22.229f, 17.86f, 22.19f, 18.488f, 22.117f, 18.999f)
            path.s(22.041f, 19.531f, 21.919f, 20.017f, 21.663f, 20.47f)
            path.s(21.263f, 21.175f, 20.659f, 21.743f, 19.93f, 22.098f)
            path.s(19.462f, 22.325f, 18.969f, 22.416f, 18.433f, 22.459f)
            path.s(17.919f, 22.5f, 17.29f, 22.5f, 16.53f, 22.5f)
            path.A(7.469f)
            path.s(6.709f, 22.5f, 6.08f, 22.5f, 5.566f, 22.459f)
            path.s(5.03f, 22.416f, 4.537f, 22.325f, 4.069f, 22.098f)
            path.s(3.34f, 21.743f, 2.737f, 21.175f, 2.337f, 20.47f)
            path.s(2.081f, 20.017f, 1.958f, 19.531f, 1.882f, 18.999f)
            path.s(1.809f, 18.488f, 1.771f, 17.86f, 1.723f, 17.102f)
            path.C(1.318f, 10.619f)
            path.s(1.265f, 9.768f, 1.221f, 9.068f, 1.233f, 8.497f)
            path.s(1.245f, 7.906f, 1.317f, 7.359f, 1.553f, 6.842f)
            path.s(1.918f, 6.042f, 2.536f, 5.384f, 3.311f, 4.971f)
            path.s(3.813f, 4.703f, 4.354f, 4.597f, 4.944f, 4.548f)
            path.s(5.513f, 4.5f, 6.215f, 4.5f, 7.067f, 4.5f)
            d1.v_2.A(path, 16.933f, 13.596f, 14.025f)
            path.C(13.521f, 14.084f)
            path.s(13.254f, 14.293f, 12.92f, 14.557f, 12.523f, 14.664f)
            path.s(12.181f, 14.757f, 11.819f, 14.757f, 11.477f, 14.664f)
            path.s(11.08f, 14.557f, 10.745f, 14.294f, 10.478f, 14.084f)
            path.C(10.404f, 14.025f)
            path.C(3.235f, 8.45f)
            path.s(3.234f, 8.479f, 3.234f, 8.509f, 3.233f, 8.54f)
            path.s(3.223f, 9.017f, 3.26f, 9.633f, 3.317f, 10.537f)
            path.C(3.716f, 16.938f)
            path.s(3.767f, 17.746f, 3.802f, 18.293f, 3.863f, 18.716f)
            path.s(3.921f, 19.127f, 3.994f, 19.338f, 4.078f, 19.485f)
            path.s(4.277f, 19.838f, 4.579f, 20.122f, 4.944f, 20.299f)
            path.s(5.096f, 20.373f, 5.312f, 20.433f, 5.725f, 20.466f)
            path.s(6.151f, 20.5f, 6.7f, 20.5f, 7.509f, 20.5f)
            path.A(16.491f)
            path.s(17.3f, 20.5f, 17.849f, 20.5f, 18.275f, 20.466f)
            path.s(18.688f, 20.433f, 18.903f, 20.373f, 19.056f, 20.299f)
            path.s(19.42f, 20.122f, 19.723f, 19.838f, 19.922f, 19.485f)
            path.s(20.006f, 19.338f, 20.079f, 19.127f, 20.137f, 18.716f)
            path.s(20.198f, 18.293f, 20.232f, 17.745f, 20.283f, 16.938f)
            path.C(20.683f, 10.537f)
            path.s(20.74f, 9.633f, 20.777f, 9.017f, 20.767f, 8.54f)
            path.s(20.766f, 8.509f, 20.765f, 8.479f, 20.764f, 8.45f)
            d1.v_2.s(path, 13.596f, 14.025f, 7.109f, 6.5f)
            path.s(6.204f, 6.5f, 5.586f, 6.501f, 5.111f, 6.541f)
            path.s(4.667f, 6.578f, 4.433f, 6.644f, 4.274f, 6.724f)
            path.C(11.631f, 12.446f)
            path.s(11.818f, 12.592f, 11.917f, 12.668f, 11.993f, 12.719f)
            path.C(12.0f, 12.724f)
            path.C(12.007f, 12.719f)
            path.s(12.083f, 12.668f, 12.182f, 12.592f, 12.369f, 12.446f)
            path.C(19.726f, 6.724f)
            path.s(19.567f, 6.643f, 19.333f, 6.578f, 18.889f, 6.541f)
            path.s(18.413f, 6.501f, 17.796f, 6.5f, 16.89f, 6.5f)
            path.A(7.109f)
            path.q()
            i4.e_2.d(builder, path.b, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val icon = builder.e()
            emailIcon = icon
            return icon
        }

        /**
         * Builds FlashOff once, on sizes 19, 20, 19 and 20, as one path layer. The d1.v_2.y calls
         * take path and continue it between the plain path calls.
         */
        @JvmStatic
        fun getFlashOffIcon(): i4.f_2 {
            val cached = flashOffIcon
            if (cached != null) {
                return cached
            }
            val builder = i4.e_2("FlashOff", 19.0f, 20.0f, 19.0f, 20.0f, 0L, 0, false, 224)
            val fill = b1_2(h0_2.e(4294967295L))
            val path = pn0.a_2.b(3.99985f, 11.1716f)
            path.s(3.9998f, 11.702f, 4.2106f, 12.2107f, 4.5856f, 12.5858f)
            path.C(6.41406f, 14.4142f)
            path.s(6.7891f, 14.7893f, 6.9999f, 15.298f, 6.9999f, 15.8284f)
            path.I(18.0f)
            path.s(6.9999f, 19.1046f, 7.8953f, 20.0f, 8.9999f, 20.0f)
            path.A(10.9998f)
            path.s(12.1044f, 20.0f, 12.9998f, 19.1046f, 12.9998f, 18.0f)
            path.I(15.8284f)
            path.s(12.9998f, 15.5866f, 13.0437f, 15.3492f, 13.1269f, 15.127f)
            path.C(16.2633f, 18.2634f)
            path.s(16.6539f, 18.654f, 17.287f, 18.654f, 17.6776f, 18.2634f)
            path.s(18.0681f, 17.8729f, 18.0681f, 17.2397f, 17.6776f, 16.8492f)
            path.C(2.54451f, 1.71617f)
            path.s(2.154f, 1.3256f, 1.5208f, 1.3256f, 1.1303f, 1.7162f)
            path.s(0.7398f, 2.1067f, 0.7398f, 2.7399f, 1.1303f, 3.1304f)
            path.C(5.17664f, 7.17673f)
            path.s(4.4827f, 7.4905f, 3.9998f, 8.1889f, 3.9998f, 9.0f)
            d1.v_2.y(path, 11.1716f, 15.9998f, 11.1716f)
            path.s(15.9998f, 11.5826f, 15.8733f, 11.9806f, 15.6418f, 12.3135f)
            path.C(10.3283f, 7.0f)
            path.A(13.9998f)
            path.s(15.1044f, 7.0f, 15.9998f, 7.8954f, 15.9998f, 9.0f)
            d1.v_2.y(path, 11.1716f, 8.99985f, 1.0f)
            path.s(8.9999f, 0.4477f, 9.4476f, 0.0f, 9.9999f, 0.0f)
            path.s(10.5521f, 0.0f, 10.9998f, 0.4477f, 10.9998f, 1.0f)
            path.I(2.0f)
            path.s(10.9998f, 2.5523f, 10.5521f, 3.0f, 9.9999f, 3.0f)
            path.s(9.4476f, 3.0f, 8.9999f, 2.5523f, 8.9999f, 2.0f)
            d1.v_2.y(path, 1.0f, 15.6661f, 5.28975f)
            path.s(15.276f, 4.8988f, 15.2766f, 4.2657f, 15.6673f, 3.8755f)
            path.C(16.3748f, 3.169f)
            path.s(16.7658f, 2.7786f, 17.3993f, 2.7791f, 17.7896f, 3.1702f)
            path.s(18.1797f, 3.5612f, 18.1791f, 4.1943f, 17.7883f, 4.5845f)
            path.C(17.0808f, 5.291f)
            path.s(16.6899f, 5.6814f, 16.0564f, 5.6809f, 15.6661f, 5.2897f)
            path.q()
            // Unlike the other layers, this call passes 1.0f in both the eighth and the eleventh
            // positions.
            i4.e_2.d(builder, path.b, 1, fill, 1.0f, null, 1.0f, 1.0f, 0, 0, 1.0f, 14336)
            val icon = builder.e()
            flashOffIcon = icon
            return icon
        }

        /**
         * Builds HomeWbNew once from three layers, all with the brush value 4291085524L. The
         * second path starts from unnamed.b_2(6, 0) instead of pn0.a_2.b, and it is added with 0
         * as its third argument while the other two use 1.
         */
        @JvmStatic
        fun getHomeWbNewIcon(): i4.f_2 {
            val cached = homeWbNewIcon
            if (cached != null) {
                return cached
            }
            val builder = i4.e_2("HomeWbNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = b1_2(h0_2.e(4291085524L))
            val path = pn0.a_2.b(16.1613f, 11.6271f)
            path.s(15.584f, 11.6271f, 15.1392f, 11.8356f, 15.0157f, 11.9602f)
            d1.v_2.r(path, 9.3667f, 13.3788f, 14.4064f)
            path.s(13.3788f, 15.9403f, 14.6274f, 17.1759f, 16.1548f, 17.1759f)
            path.s(17.6823f, 17.1759f, 18.9438f, 15.95f, 18.9438f, 14.3934f)
            path.s(18.9438f, 12.8368f, 17.7082f, 11.6239f, 16.1613f, 11.6239f)
            d1.v_2.y(path, 11.6271f, 16.156f, 15.6578f)
            path.s(15.4731f, 15.6578f, 14.8987f, 15.1126f, 14.8987f, 14.4006f)
            path.s(14.8987f, 13.6886f, 15.4387f, 13.1486f, 16.1613f, 13.1486f)
            path.s(16.8839f, 13.1486f, 17.4238f, 13.7124f, 17.4238f, 14.4006f)
            path.s(17.4238f, 15.0887f, 16.8494f, 15.6578f, 16.156f, 15.6578f)
            path.q()
            i4.e_2.d(builder, path.b, 1, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val secondFill = b1_2(h0_2.e(4291085524L))
            val secondPath = unnamed.b_2(6, 0.toByte())
            secondPath.E(10.66f, 14.2496f)
            secondPath.C(9.8252f, 11.8384f)
            secondPath.A(8.3845f)
            secondPath.C(7.5305f, 14.2496f)
            secondPath.C(6.8451f, 11.8384f)
            d1.v_2.C(secondPath, 5.0463f, 7.0343f, 17.011f, 7.9002f)
            secondPath.C(9.0936f, 14.2496f)
            secondPath.C(10.2935f, 17.011f)
            d1.v_2.C(secondPath, 11.1594f, 13.1409f, 11.8384f, 11.4238f)
            secondPath.C(10.6664f, 14.2496f)
            secondPath.A(10.66f)
            secondPath.q()
            i4.e_2.d(builder, secondPath.b, 0, secondFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val thirdFill = b1_2(h0_2.e(4291085524L))
            val thirdPath = pn0.a_2.b(12.4662f, 1.2572f)
            thirdPath.s(12.1598f, 1.1838f, 11.8404f, 1.1838f, 11.534f, 1.2572f)
            thirdPath.s(11.1791f, 1.3423f, 10.871f, 1.5495f, 10.6256f, 1.7145f)
            thirdPath.C(10.5579f, 1.7599f)
            thirdPath.C(2.4581f, 7.1597f)
            thirdPath.s(2.4501f, 7.165f, 2.4421f, 7.1703f, 2.4342f, 7.1757f)
            thirdPath.C(0.9454f, 8.1683f)
            thirdPath.s(0.4859f, 8.4746f, 0.3617f, 9.0955f, 0.6681f, 9.555f)
            thirdPath.s(0.9624f, 9.9965f, 1.5471f, 10.1285f, 2.0001f, 9.8664f)
            thirdPath.C(2.0001f, 19.4322f)
            thirdPath.s(2.0001f, 19.6846f, 2.0001f, 19.9304f, 2.0171f, 20.1385f)
            thirdPath.s(2.0357f, 20.3671f, 2.0798f, 20.6369f, 2.2181f, 20.9083f)
            thirdPath.s(2.4098f, 21.2846f, 2.7158f, 21.5906f, 3.0921f, 21.7823f)
            thirdPath.s(3.3635f, 21.9206f, 3.6333f, 21.9647f, 3.8619f, 21.9834f)
            thirdPath.s(4.07f, 22.0004f, 4.3158f, 22.0003f, 4.5681f, 22.0003f)
            thirdPath.A(19.432f)
            thirdPath.s(19.6843f, 22.0003f, 19.9302f, 22.0004f, 20.1383f, 21.9834f)
            thirdPath.s(20.3669f, 21.9647f, 20.6367f, 21.9206f, 20.9081f, 21.7823f)
            thirdPath.s(21.2844f, 21.5906f, 21.5904f, 21.2846f, 21.7821f, 20.9083f)
            thirdPath.s(21.9204f, 20.6369f, 21.9645f, 20.3671f, 21.9832f, 20.1385f)
            thirdPath.s(22.0002f, 19.9304f, 22.0001f, 19.6847f, 22.0001f, 19.4324f)
            thirdPath.C(22.0001f, 9.8664f)
            thirdPath.s(22.4531f, 10.1285f, 23.0378f, 9.9965f, 23.3322f, 9.555f)
            thirdPath.s(23.6385f, 9.0955f, 23.5143f, 8.4746f, 23.0548f, 8.1683f)
            thirdPath.C(21.5663f, 7.1759f)
            thirdPath.s(21.5582f, 7.1704f, 21.55f, 7.1649f, 21.5417f, 7.1595f)
            thirdPath.C(13.4423f, 1.7599f)
            thirdPath.C(13.3746f, 1.7145f)
            thirdPath.s(13.1292f, 1.5495f, 12.8211f, 1.3423f, 12.4662f, 1.2572f)
            t.g_2.z(thirdPath, 20.0001f, 8.5355f, 12.3329f, 3.424f)
            thirdPath.s(12.1619f, 3.31f, 12.073f, 3.2513f, 12.0061f, 3.2128f)
            thirdPath.C(12.0001f, 3.2094f)
            thirdPath.C(11.9941f, 3.2128f)
            thirdPath.s(11.9272f, 3.2513f, 11.8383f, 3.31f, 11.6673f, 3.424f)
            thirdPath.C(4.0001f, 8.5355f)
            thirdPath.I(19.4003f)
            thirdPath.s(4.0001f, 19.6968f, 4.0009f, 19.8591f, 4.0104f, 19.9757f)
            thirdPath.C(4.0116f, 19.9888f)
            thirdPath.C(4.0248f, 19.99f)
            thirdPath.s(4.1413f, 19.9995f, 4.3036f, 20.0003f, 4.6001f, 20.0003f)
            thirdPath.A(19.4001f)
            thirdPath.s(19.6966f, 20.0003f, 19.8589f, 19.9995f, 19.9755f, 19.99f)
            thirdPath.C(19.9887f, 19.9888f)
            thirdPath.C(19.9898f, 19.9757f)
            thirdPath.s(19.9993f, 19.8591f, 20.0001f, 19.6968f, 20.0001f, 19.4003f)
            thirdPath.I(8.5355f)
            thirdPath.q()
            i4.e_2.d(builder, thirdPath.b, 1, thirdFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val icon = builder.e()
            homeWbNewIcon = icon
            return icon
        }

        /**
         * Builds Logout once from two layers with the same brush value 4289149693L. The arrow path
         * starts from pn0.a_2.c with four coordinates, whereas the first path starts from
         * pn0.a_2.b with two.
         */
        @JvmStatic
        fun getLogoutIcon(): i4.f_2 {
            val cached = logoutIcon
            if (cached != null) {
                return cached
            }
            val builder = i4.e_2("Logout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = b1_2(h0_2.e(4289149693L))
            val path = pn0.a_2.b(15.0f, 16.0f)
            path.s(15.0f, 15.4477f, 14.5523f, 15.0f, 14.0f, 15.0f)
            path.s(13.4477f, 15.0f, 13.0f, 15.4477f, 13.0f, 16.0f)
            d1.v_2.r(path, 20.0f, 8.0f, 6.0554f)
            path.s(8.0f, 5.6762f, 7.8046f, 5.3236f, 7.483f, 5.1226f)
            path.C(5.6868f, 4.0f)
            path.A(13.0f)
            path.I(8.0f)
            path.s(13.0f, 8.5523f, 13.4477f, 9.0f, 14.0f, 9.0f)
            path.s(14.5523f, 9.0f, 15.0f, 8.5523f, 15.0f, 8.0f)
            path.I(4.0f)
            path.s(15.0f, 2.8954f, 14.1046f, 2.0f, 13.0f, 2.0f)
            path.A(4.0f)
            path.s(2.8954f, 2.0f, 2.0f, 2.8954f, 2.0f, 4.0f)
            path.C(2.0f, 20.2229f)
            path.s(2.0f, 20.6875f, 2.293f, 21.3298f, 2.9423f, 21.7419f)
            path.C(6.317f, 23.7524f)
            path.s(7.0497f, 24.2103f, 8.0f, 23.6835f, 8.0f, 22.8196f)
            path.I(22.0f)
            path.A(13.0f)
            path.s(14.1046f, 22.0f, 15.0f, 21.1046f, 15.0f, 20.0f)
            path.I(16.0f)
            path.q()
            i4.e_2.d(builder, path.b, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val arrowFill = b1_2(h0_2.e(4289149693L))
            val arrowPath = pn0.a_2.c(18.2071f, 16.7071f, 22.2071f, 12.7071f)
            arrowPath.s(22.5976f, 12.3166f, 22.5976f, 11.6834f, 22.2071f, 11.2929f)
            arrowPath.C(18.2071f, 7.2929f)
            arrowPath.s(17.8166f, 6.9024f, 17.1834f, 6.9024f, 16.7929f, 7.2929f)
            arrowPath.s(16.4024f, 7.6834f, 16.4024f, 8.3166f, 16.7929f, 8.7071f)
            arrowPath.C(19.0858f, 11.0f)
            arrowPath.A(11.0f)
            arrowPath.s(10.4477f, 11.0f, 10.0f, 11.4477f, 10.0f, 12.0f)
            arrowPath.s(10.0f, 12.5523f, 10.4477f, 13.0f, 11.0f, 13.0f)
            arrowPath.C(19.0858f, 13.0f)
            arrowPath.C(16.7929f, 15.2929f)
            arrowPath.s(16.4024f, 15.6834f, 16.4024f, 16.3166f, 16.7929f, 16.7071f)
            arrowPath.s(17.1834f, 17.0976f, 17.8166f, 17.0976f, 18.2071f, 16.7071f)
            arrowPath.q()
            i4.e_2.d(builder, arrowPath.b, 0, arrowFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val icon = builder.e()
            logoutIcon = icon
            return icon
        }

        /**
         * Builds Overdraft once, on sizes 48 all round, from three layers with the same brush
         * value. The first layer holds two sub-paths, each ended by q(), and is added with 1 as
         * its third argument; the other two layers use 0.
         */
        @JvmStatic
        fun getOverdraftIcon(): i4.f_2 {
            val cached = overdraftIcon
            if (cached != null) {
                return cached
            }
            val builder = i4.e_2("Overdraft", 48.0f, 48.0f, 48.0f, 48.0f, 0L, 0, false, 224)
            val fill = b1_2(h0_2.e(4291085524L))
            val path = pn0.a_2.b(38.793f, 30.395f)
            path.s(40.67f, 30.019f, 42.781f, 30.296f, 44.289f, 31.805f)
            path.s(44.297f, 31.812f, 44.303f, 31.821f, 44.311f, 31.828f)
            path.C(45.094f, 32.609f)
            path.s(46.601f, 34.118f, 46.877f, 36.227f, 46.502f, 38.104f)
            path.s(46.123f, 39.997f, 45.057f, 41.909f, 43.484f, 43.482f)
            path.s(41.911f, 45.056f, 39.999f, 46.121f, 38.105f, 46.5f)
            path.s(36.228f, 46.875f, 34.118f, 46.602f, 32.609f, 45.094f)
            path.C(31.83f, 44.313f)
            path.s(31.822f, 44.305f, 31.813f, 44.297f, 31.805f, 44.289f)
            path.s(30.296f, 42.78f, 30.021f, 40.67f, 30.396f, 38.793f)
            path.s(30.775f, 36.899f, 31.841f, 34.986f, 33.414f, 33.412f)
            path.s(34.987f, 31.839f, 36.899f, 30.773f, 38.793f, 30.395f)
            path.q()
            path.E(41.461f, 34.635f)
            path.s(41.192f, 34.366f, 40.612f, 34.112f, 39.578f, 34.318f)
            path.s(38.56f, 34.522f, 37.335f, 35.15f, 36.242f, 36.242f)
            path.s(35.15f, 37.335f, 34.522f, 38.558f, 34.318f, 39.576f)
            path.s(34.112f, 40.609f, 34.364f, 41.19f, 34.633f, 41.459f)
            path.s(34.902f, 41.728f, 35.482f, 41.98f, 36.516f, 41.773f)
            path.s(37.534f, 41.57f, 38.759f, 40.943f, 39.852f, 39.85f)
            path.s(40.944f, 38.757f, 41.572f, 37.533f, 41.775f, 36.516f)
            path.s(41.981f, 35.484f, 41.729f, 34.904f, 41.461f, 34.635f)
            path.q()
            i4.e_2.d(builder, path.b, 1, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val secondFill = b1_2(h0_2.e(4291085524L))
            val secondPath = pn0.a_2.b(42.0f, 0.0f)
            secondPath.s(43.105f, 0.0f, 44.0f, 0.895f, 44.0f, 2.0f)
            secondPath.I(13.801f)
            secondPath.s(44.0f, 15.015f, 43.015f, 16.0f, 41.801f, 16.0f)
            secondPath.A(30.0f)
            secondPath.s(28.895f, 16.0f, 28.0f, 15.105f, 28.0f, 14.0f)
            secondPath.s(28.0f, 12.895f, 28.895f, 12.0f, 30.0f, 12.0f)
            secondPath.A(37.408f)
            secondPath.s(34.11f, 8.317f, 29.328f, 6.0f, 24.0f, 6.0f)
            secondPath.s(14.059f, 6.0f, 6.0f, 14.059f, 6.0f, 24.0f)
            secondPath.s(6.0f, 33.941f, 14.059f, 42.0f, 24.0f, 42.0f)
            secondPath.s(25.105f, 42.0f, 26.0f, 42.895f, 26.0f, 44.0f)
            secondPath.s(26.0f, 45.105f, 25.105f, 46.0f, 24.0f, 46.0f)
            secondPath.s(11.85f, 46.0f, 2.0f, 36.15f, 2.0f, 24.0f)
            secondPath.s(2.0f, 11.85f, 11.85f, 2.0f, 24.0f, 2.0f)
            secondPath.s(30.305f, 2.0f, 35.991f, 4.654f, 40.0f, 8.9f)
            secondPath.I(2.0f)
            secondPath.s(40.0f, 0.895f, 40.895f, 0.0f, 42.0f, 0.0f)
            secondPath.q()
            i4.e_2.d(builder, secondPath.b, 0, secondFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val thirdFill = b1_2(h0_2.e(4291085524L))
            val thirdPath = pn0.a_2.b(19.594f, 15.143f)
            thirdPath.s(20.619f, 14.733f, 21.783f, 15.233f, 22.193f, 16.258f)
            thirdPath.C(25.69f, 25.0f)
            thirdPath.A(31.336f)
            thirdPath.s(32.44f, 25.0f, 33.336f, 25.895f, 33.336f, 27.0f)
            thirdPath.s(33.336f, 28.105f, 32.44f, 29.0f, 31.336f, 29.0f)
            thirdPath.A(25.69f)
            thirdPath.s(24.054f, 29.0f, 22.584f, 28.004f, 21.977f, 26.486f)
            thirdPath.C(18.479f, 17.742f)
            thirdPath.s(18.069f, 16.717f, 18.568f, 15.553f, 19.594f, 15.143f)
            thirdPath.q()
            i4.e_2.d(builder, thirdPath.b, 0, thirdFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val icon = builder.e()
            overdraftIcon = icon
            return icon
        }

        /**
         * Builds QrScan once as one path layer made of many sub-paths, each started by E or
         * continued through a d1.v_2 helper. It uses the brush from h0_2.e(4278190080L) and passes
         * 1 as the third argument.
         */
        @JvmStatic
        fun getQrScanIcon(): i4.f_2 {
            val cached = qrScanIcon
            if (cached != null) {
                return cached
            }
            val builder = i4.e_2("QrScan", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = b1_2(h0_2.e(4278190080L))
            val path = pn0.a_2.b(4.0f, 6.8571f)
            path.s(4.0f, 7.4094f, 3.5523f, 7.8571f, 3.0f, 7.8571f)
            path.s(2.4477f, 7.8571f, 2.0f, 7.4094f, 2.0f, 6.8571f)
            path.I(6.1615f)
            path.I(6.1614f)
            path.s(2.0f, 5.6343f, 2.0f, 5.1795f, 2.0306f, 4.805f)
            path.s(2.0629f, 4.4096f, 2.1342f, 4.0164f, 2.327f, 3.638f)
            path.s(2.6146f, 3.0735f, 3.0735f, 2.6146f, 3.638f, 2.327f)
            path.s(4.0164f, 2.1342f, 4.4096f, 2.0629f, 4.805f, 2.0306f)
            path.s(5.1795f, 2.0f, 5.6343f, 2.0f, 6.1614f, 2.0f)
            path.A(6.8572f)
            path.s(7.4094f, 2.0f, 7.8572f, 2.4477f, 7.8572f, 3.0f)
            path.s(7.8572f, 3.5523f, 7.4094f, 4.0f, 6.8572f, 4.0f)
            path.A(6.2f)
            path.s(5.6234f, 4.0f, 5.2512f, 4.0008f, 4.9678f, 4.0239f)
            path.s(4.6962f, 4.0461f, 4.5955f, 4.0838f, 4.546f, 4.109f)
            path.s(4.3579f, 4.2049f, 4.2049f, 4.3579f, 4.109f, 4.546f)
            path.s(4.0838f, 4.5955f, 4.0461f, 4.6962f, 4.0239f, 4.9678f)
            path.s(4.0008f, 5.2512f, 4.0f, 5.6234f, 4.0f, 6.2f)
            d1.v_2.z(path, 6.8571f, 6.1615f, 22.0f, 6.8572f)
            path.s(7.4094f, 22.0f, 7.8572f, 21.5523f, 7.8572f, 21.0f)
            path.s(7.8572f, 20.4477f, 7.4094f, 20.0f, 6.8572f, 20.0f)
            path.A(6.2f)
            path.s(5.6234f, 20.0f, 5.2512f, 19.9992f, 4.9678f, 19.9761f)
            path.s(4.6962f, 19.9539f, 4.5955f, 19.9162f, 4.546f, 19.891f)
            path.s(4.3579f, 19.7951f, 4.2049f, 19.6422f, 4.109f, 19.454f)
            path.s(4.0838f, 19.4045f, 4.0461f, 19.3038f, 4.0239f, 19.0322f)
            path.s(4.0008f, 18.7488f, 4.0f, 18.3766f, 4.0f, 17.8f)
            path.I(17.1429f)
            path.s(4.0f, 16.5906f, 3.5523f, 16.1429f, 3.0f, 16.1429f)
            path.s(2.4477f, 16.1429f, 2.0f, 16.5906f, 2.0f, 17.1429f)
            path.I(17.8386f)
            path.I(17.8386f)
            path.s(2.0f, 18.3657f, 2.0f, 18.8205f, 2.0306f, 19.195f)
            path.s(2.0629f, 19.5904f, 2.1342f, 19.9836f, 2.327f, 20.362f)
            path.s(2.6146f, 20.9265f, 3.0735f, 21.3854f, 3.638f, 21.673f)
            path.s(4.0164f, 21.8658f, 4.4096f, 21.9371f, 4.805f, 21.9694f)
            path.s(5.1795f, 22.0f, 5.6343f, 22.0f, 6.1615f, 22.0f)
            path.q()
            path.E(19.0322f, 19.9761f)
            path.s(18.7488f, 19.9992f, 18.3766f, 20.0f, 17.8f, 20.0f)
            path.A(17.1429f)
            path.s(16.5906f, 20.0f, 16.1429f, 20.4477f, 16.1429f, 21.0f)
            path.s(16.1429f, 21.5523f, 16.5906f, 22.0f, 17.1429f, 22.0f)
            path.A(17.8386f)
            path.s(18.3657f, 22.0f, 18.8205f, 22.0f, 19.195f, 21.9694f)
            path.s(19.5904f, 21.9371f, 19.9836f, 21.8658f, 20.362f, 21.673f)
            path.s(20.9265f, 21.3854f, 21.3854f, 20.9265f, 21.673f, 20.362f)
            path.s(21.8658f, 19.9836f, 21.9371f, 19.5904f, 21.9694f, 19.195f)
            path.s(22.0f, 18.8205f, 22.0f, 18.3657f, 22.0f, 17.8386f)
            path.I(17.1429f)
            path.s(22.0f, 16.5906f, 21.5523f, 16.1429f, 21.0f, 16.1429f)
            path.s(20.4477f, 16.1429f, 20.0f, 16.5906f, 20.0f, 17.1429f)
            path.I(17.8f)
            path.s(20.0f, 18.3766f, 19.9992f, 18.7488f, 19.9761f, 19.0322f)
            path.s(19.9539f, 19.3038f, 19.9162f, 19.4045f, 19.891f, 19.454f)
            path.s(19.7951f, 19.6422f, 19.6422f, 19.7951f, 19.454f, 19.891f)
            path.s(19.4046f, 19.9162f, 19.3038f, 19.9539f, 19.0322f, 19.9761f)
            path.q()
            path.E(21.0f, 7.8571f)
            path.s(21.5523f, 7.8571f, 22.0f, 7.4094f, 22.0f, 6.8571f)
            path.I(6.1614f)
            path.s(22.0f, 5.6343f, 22.0f, 5.1795f, 21.9694f, 4.805f)
            path.s(21.9371f, 4.4096f, 21.8658f, 4.0164f, 21.673f, 3.638f)
            path.s(21.3854f, 3.0735f, 20.9265f, 2.6146f, 20.362f, 2.327f)
            path.s(19.9836f, 2.1342f, 19.5904f, 2.0629f, 19.195f, 2.0306f)
            path.s(18.8205f, 2.0f, 18.3657f, 2.0f, 17.8386f, 2.0f)
            path.A(17.1429f)
            path.s(16.5906f, 2.0f, 16.1429f, 2.4477f, 16.1429f, 3.0f)
            path.s(16.1429f, 3.5523f, 16.5906f, 4.0f, 17.1429f, 4.0f)
            path.A(17.8f)
            path.s(18.3766f, 4.0f, 18.7488f, 4.0008f, 19.0322f, 4.0239f)
            path.s(19.3038f, 4.0461f, 19.4046f, 4.0838f, 19.454f, 4.109f)
            path.s(19.6422f, 4.2049f, 19.7951f, 4.3579f, 19.891f, 4.546f)
            path.s(19.9162f, 4.5955f, 19.9539f, 4.6962f, 19.9761f, 4.9678f)
            path.s(19.9992f, 5.2512f, 20.0f, 5.6234f, 20.0f, 6.2f)
            path.I(6.8571f)
            path.s(20.0f, 7.4094f, 20.4477f, 7.8571f, 21.0f, 7.8571f)
            path.q()
            path.E(7.5f, 5.5f)
            path.s(6.3954f, 5.5f, 5.5f, 6.3954f, 5.5f, 7.5f)
            path.I(9.5f)
            path.s(5.5f, 10.6046f, 6.3954f, 11.5f, 7.5f, 11.5f)
            path.A(9.5f)
            path.s(10.6046f, 11.5f, 11.5f, 10.6046f, 11.5f, 9.5f)
            path.I(7.5f)
            path.s(11.5f, 6.3954f, 10.6046f, 5.5f, 9.5f, 5.5f)
            path.A(7.5f)
            path.q()
            path.E(7.5f, 7.5f)
            path.A(9.5f)
            d1.v_2.w(path, 9.5f, 7.5f, 7.5f)
            path.E(5.5f, 14.5f)
            path.s(5.5f, 13.3954f, 6.3954f, 12.5f, 7.5f, 12.5f)
            path.A(9.5f)
            path.s(10.6046f, 12.5f, 11.5f, 13.3954f, 11.5f, 14.5f)
            path.I(16.5f)
            path.s(11.5f, 17.6046f, 10.6046f, 18.5f, 9.5f, 18.5f)
            path.A(7.5f)
            path.s(6.3954f, 18.5f, 5.5f, 17.6046f, 5.5f, 16.5f)
            d1.v_2.z(path, 14.5f, 9.5f, 14.5f, 7.5f)
            d1.v_2.w(path, 16.5f, 9.5f, 14.5f)
            path.E(12.5f, 14.5f)
            path.s(12.5f, 13.3954f, 13.3954f, 12.5f, 14.5f, 12.5f)
            path.A(16.5f)
            path.s(17.6046f, 12.5f, 18.5f, 13.3954f, 18.5f, 14.5f)
            path.I(16.5f)
            path.s(18.5f, 17.6046f, 17.6046f, 18.5f, 16.5f, 18.5f)
            path.A(14.5f)
            path.s(13.3954f, 18.5f, 12.5f, 17.6046f, 12.5f, 16.5f)
            d1.v_2.z(path, 14.5f, 16.5f, 14.5f, 14.5f)
            d1.v_2.w(path, 16.5f, 16.5f, 14.5f)
            path.E(12.5f, 7.5f)
            path.s(12.5f, 6.3954f, 13.3954f, 5.5f, 14.5f, 5.5f)
            path.A(16.5f)
            path.s(17.6046f, 5.5f, 18.5f, 6.3954f, 18.5f, 7.5f)
            path.I(9.5f)
            path.s(18.5f, 10.6046f, 17.6046f, 11.5f, 16.5f, 11.5f)
            path.A(14.5f)
            path.s(13.3954f, 11.5f, 12.5f, 10.6046f, 12.5f, 9.5f)
            d1.v_2.z(path, 7.5f, 16.5f, 7.5f, 14.5f)
            d1.v_2.w(path, 9.5f, 16.5f, 7.5f)
            i4.e_2.d(builder, path.b, 1, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

            val icon = builder.e()
            qrScanIcon = icon
            return icon
        }

        /**
         * Builds "Signal 0" once from two filled layers, then a bar path added between
         * builder.a(...) and builder.f().
         */
        @JvmStatic
        fun getSignal0Icon(): i4.f_2 {
            val cached = signal0Icon
            if (cached != null) {
                return cached
            }
            val builder = i4.e_2("Signal 0", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = b1_2(h0_2.e(4279769115L))
            val path = pn0.a_2.b(16.0f, 3.0f)
            path.s(16.0f, 2.4477f, 16.4477f, 2.0f, 17.0f, 2.0f)
            path.A(20.0f)
            path.s(20.5523f, 2.0f, 21.0f, 2.4477f, 21.0f, 3.0f)
            path.I(21.0f)
            path.s(21.0f, 21.5523f, 20.5523f, 22.0f, 20.0f, 22.0f)
            path.A(17.0f)
            path.s(16.4477f, 22.0f, 16.0f, 21.5523f, 16.0f, 21.0f)
            d1.v_2.z(path, 3.0f, 19.5f, 20.5f, 17.5f)
            d1.v_2.w(path, 3.5f, 19.5f, 20.5f)
            i4.e_2.d(builder, path.b, 1, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

            val secondFill = b1_2(h0_2.e(4279769115L))
            val secondPath = pn0.a_2.b(10.0f, 7.0f)
            secondPath.s(9.4477f, 7.0f, 9.0f, 7.4477f, 9.0f, 8.0f)
            secondPath.I(21.0f)
            secondPath.s(9.0f, 21.5523f, 9.4477f, 22.0f, 10.0f, 22.0f)
            secondPath.A(13.0f)
            secondPath.s(13.5523f, 22.0f, 14.0f, 21.5523f, 14.0f, 21.0f)
            secondPath.I(8.0f)
            secondPath.s(14.0f, 7.4477f, 13.5523f, 7.0f, 13.0f, 7.0f)
            secondPath.A(10.0f)
            secondPath.q()
            secondPath.E(10.5f, 8.5f)
            secondPath.I(20.5f)
            secondPath.A(12.5f)
            secondPath.I(8.5f)
            secondPath.A(10.5f)
            secondPath.q()
            i4.e_2.d(builder, secondPath.b, 1, secondFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

            // builder.a receives an empty name, the values 0, 0, 0, 1, 1, 0, 0 and so.t_2.a. The
            // bar layer added next falls between this call and builder.f().
            builder.a("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, so.t_2.a)
            val transparentFill = b1_2(h0_2.c(0))
            val stroke = b1_2(h0_2.e(4278190080L))
            val barPath = pn0.a_2.c(3.0f, 12.0f, 6.0f, 12.0f)
            barPath.o(1.0f, 1.0f, 0.0f, 7.0f, 13.0f)
            barPath.C(7.0f, 21.0f)
            barPath.o(1.0f, 1.0f, 0.0f, 6.0f, 22.0f)
            barPath.C(3.0f, 22.0f)
            barPath.o(1.0f, 1.0f, 0.0f, 2.0f, 21.0f)
            barPath.C(2.0f, 13.0f)
            barPath.o(1.0f, 1.0f, 0.0f, 3.0f, 12.0f)
            barPath.q()
            // The bar layer passes transparentFill, built from h0_2.c(0), in the brush slot, and
            // stroke in the slot the other layers leave null, with 3.0f in the eighth position.
            i4.e_2.d(builder, barPath.b, 0, transparentFill, 1.0f, stroke, 1.0f, 3.0f, 0, 0, 4.0f, 14336)

            // builder.f() pairs with builder.a(...) above and runs before builder.e() builds the
            // image.
            builder.f()
            val icon = builder.e()
            signal0Icon = icon
            return icon
        }

        /**
         * Builds TimeStroke once from two layers with the same brush value. The first path is
         * added with 0 as its third argument. The second holds two closed sub-paths around (12,
         * 12.5), one reaching 11 units out and the other 9, and is added with 1.
         */
        @JvmStatic
        fun getTimeStrokeIcon(): i4.f_2 {
            val cached = timeStrokeIcon
            if (cached != null) {
                return cached
            }
            val builder = i4.e_2("TimeStroke", 24.0f, 25.0f, 24.0f, 25.0f, 0L, 0, false, 224)
            val fill = b1_2(h0_2.e(4289149693L))
            val path = pn0.a_2.b(13.0f, 7.0f)
            path.s(13.0f, 6.4477f, 12.5523f, 6.0f, 12.0f, 6.0f)
            path.s(11.4477f, 6.0f, 11.0f, 6.4477f, 11.0f, 7.0f)
            path.I(12.0858f)
            path.s(11.0f, 12.6162f, 11.2107f, 13.1249f, 11.5858f, 13.5f)
            path.C(13.2929f, 15.2071f)
            path.s(13.6834f, 15.5976f, 14.3166f, 15.5976f, 14.7071f, 15.2071f)
            path.s(15.0976f, 14.8166f, 15.0976f, 14.1834f, 14.7071f, 13.7929f)
            path.C(13.0f, 12.0858f)
            path.I(7.0f)
            path.q()
            i4.e_2.d(builder, path.b, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val circleFill = b1_2(h0_2.e(4289149693L))
            val circlePath = pn0.a_2.b(23.0f, 12.5f)
            circlePath.s(23.0f, 18.5751f, 18.0751f, 23.5f, 12.0f, 23.5f)
            circlePath.s(5.9249f, 23.5f, 1.0f, 18.5751f, 1.0f, 12.5f)
            circlePath.s(1.0f, 6.4249f, 5.9249f, 1.5f, 12.0f, 1.5f)
            circlePath.s(18.0751f, 1.5f, 23.0f, 6.4249f, 23.0f, 12.5f)
            circlePath.q()
            circlePath.E(21.0f, 12.5f)
            circlePath.s(21.0f, 17.4706f, 16.9706f, 21.5f, 12.0f, 21.5f)
            circlePath.s(7.0294f, 21.5f, 3.0f, 17.4706f, 3.0f, 12.5f)
            circlePath.s(3.0f, 7.5294f, 7.0294f, 3.5f, 12.0f, 3.5f)
            circlePath.s(16.9706f, 3.5f, 21.0f, 7.5294f, 21.0f, 12.5f)
            circlePath.q()
            i4.e_2.d(builder, circlePath.b, 1, circleFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val icon = builder.e()
            timeStrokeIcon = icon
            return icon
        }

        /**
         * Builds Warningfill once as one layer of three sub-paths, each ended by q(), in the brush
         * from h0_2.e(4294935859L), with 1 as the third argument.
         */
        @JvmStatic
        fun getWarningFillIcon(): i4.f_2 {
            val cached = warningFillIcon
            if (cached != null) {
                return cached
            }
            val builder = i4.e_2("Warningfill", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = b1_2(h0_2.e(4294935859L))
            val path = pn0.a_2.b(1.0f, 12.0f)
            path.s(1.0f, 5.9249f, 5.9249f, 1.0f, 12.0f, 1.0f)
            path.s(18.0751f, 1.0f, 23.0f, 5.9249f, 23.0f, 12.0f)
            path.s(23.0f, 18.0751f, 18.0751f, 23.0f, 12.0f, 23.0f)
            path.s(5.9249f, 23.0f, 1.0f, 18.0751f, 1.0f, 12.0f)
            path.q()
            path.E(10.5f, 15.5f)
            path.s(10.5f, 14.6716f, 11.1716f, 14.0f, 12.0f, 14.0f)
            path.A(12.01f)
            path.s(12.8384f, 14.0f, 13.51f, 14.6716f, 13.51f, 15.5f)
            path.s(13.51f, 16.3284f, 12.8384f, 17.0f, 12.01f, 17.0f)
            path.A(12.0f)
            path.s(11.1716f, 17.0f, 10.5f, 16.3284f, 10.5f, 15.5f)
            path.q()
            path.E(12.0f, 6.5f)
            path.s(11.4477f, 6.5f, 11.0f, 6.9477f, 11.0f, 7.5f)
            path.I(11.5f)
            path.s(11.0f, 12.0523f, 11.4477f, 12.5f, 12.0f, 12.5f)
            path.s(12.5523f, 12.5f, 13.0f, 12.0523f, 13.0f, 11.5f)
            path.I(7.5f)
            path.s(13.0f, 6.9477f, 12.5523f, 6.5f, 12.0f, 6.5f)
            path.q()
            i4.e_2.d(builder, path.b, 1, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

            val icon = builder.e()
            warningFillIcon = icon
            return icon
        }

        /**
         * Decides from response.d, response.a() and the request's value in request.f whether to
         * return true. The values 200, 203, 204, 300, 301, 308, 404, 405, 410, 414 and 501 go on
         * to the common check below. 302 and 307 go on only if response.f has an Expires value,
         * response.a().c is not -1, or response.a().f or response.a().e is true. Any other value
         * returns false at once.
         */
        @JvmStatic
        fun isCacheable(response: r0_2, request: eu.i0): Boolean {
            when (response.d) {
                200, 410, 414, 501, 203, 204, 308, 404, 405, 300, 301 -> {
                }

                302, 307 -> {
                    val expires = response.f.a("Expires")
                    if (expires == null && response.a().c == -1 && !response.a().f && !response.a().e) {
                        return false
                    }
                }

                else -> return false
            }

            // Returns true only when response.a().b is false and the request's value has b false.
            // request.f is filled from rk.c_2.B(request.c) on first use and stored on the request,
            // so later calls reuse it. Example: 200 with both b flags false gives true, and 500
            // gives false before reaching this point.
            if (!response.a().b) {
                var cacheControl = request.f
                if (cacheControl == null) {
                    cacheControl = rk.c_2.B(request.c)
                    request.f = cacheControl
                }
                if (!cacheControl.b) {
                    return true
                }
            }
            return false
        }

        /**
         * Returns true only for a non-null date that is strictly before today and not before the
         * bound hu.b_2.G derives from today and vs.b_2(100, 0, 6, 0). A null date, today itself,
         * or a date below the bound gives false, while the bound itself gives true.
         */
        @JvmStatic
        fun isWithinRecentPeriod(date: vs.u_2?, group: j30.d_2): Boolean {
            // today comes from k30.b_2.a(group), so group decides which day counts as today for
            // both comparisons.
            val today = k30.b_2.a(group)
            return date != null && date.compareTo(today) < 0 &&
                date.compareTo(hu.b_2.G(today, vs.b_2(100, 0, 6, 0))) >= 0
        }
    }
}
