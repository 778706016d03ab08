/*
 * Runs one of many unrelated small actions on a payload, chosen by an integer kind that, like the
 * payload, is fixed when the object is built. Some kinds only act: they hide a dialog, cancel a
 * job, close resources, fire a click or refresh text nodes. Others build and return an object: a
 * system service, an input connection, an image memory cache sized from the device's memory class,
 * a file-backed store for courier timer data, or the class path's directory and jar roots.
 * Side-effect kinds return Unit, node kinds return true, and the rest return what they built.
 */
package session

import app.delivery.util.ActionList
import android.app.Activity
import android.app.ActivityManager
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.room.SizeCounter
import androidx.compose.animation.core.AnimationState
import cache.ImageMemoryCache
import cache.LruStore
import closing.CloseUtils
import courier.CourierStoreKey
import database.DatabaseFactory
import di.ComponentHost
import editing.TextLayoutNode
import editing.TextSelectionNode
import events.CloseEvent
import events.EventScreenModel
import files.StoreFile
import fingerprint.DeviceFingerprint
import imaging.ContextHolder
import input.InputHolder
import input.TextInputView
import java.io.Closeable
import java.io.File
import java.net.URI
import java.util.Collections
import kotlin.jvm.internal.Ref
import app.launchmode.Destination
import app.connectivity.GeoTracker
import lookup.ScopeResolver
import lottie.LottieEntry
import lottie.LottieHost
import memory.StrongCache
import naming.NameQualifier
import node.NodeUtils
import overlay.OverlayController
import overlay.OverlayDialog
import overlay.OverlayEntry
import params.ParamUtils
import paths.PathJoiner
import predicates.EntryFilter
import app.order.request.RegistrationData
import registry.ScopeHolder
import resources.ArchiveReader
import resources.ClassLoaderSpec
import returns.ReturnScreenModel
import ru.wb.quatalio.LocationService
import ru.wb.quatalio.MainActivity
import screens.ScreenModel
import selection.issues.SelectionIssuesScreenModel
import app.source2.SourceHolder
import stations.StationClient
import stations.StationProvider
import app.cache5.StationRepository
import storage.StoreKey
import app.store2.ConfigStore
import store.StoreFormats
import support.Checks
import support.PathFactory
import timers.CourierTimerStore
import timing.CourierTimerData
import transfer.Resource
import transfer.TaskHolder
import util.CommonUtils
import app.tasks4.WarehouseDynamicQRViewModel
import wb.navikit.navigation.windshield.NavigationStateHolder
import androidx.compose.foundation.ClickableNode
import widgets.ColorLocals
import widgets.ColorSet
import widgets.ResolvedColorSet
import widgets.StyledNode

/**
 * One callable per kind; kind picks the branch and payload must be of the type that branch casts
 * to, or a ClassCastException follows.
 */
class SwitchTask(
    private val kind: Int,
    private val payload: Any?,
) : () -> Any? {
    /**
     * Nothing is cached between calls, so each call re-runs its branch; the building kinds, such
     * as 7, 11, 13 and 16, give a new instance every time.
     */
    override fun invoke(): Any? {
        return when (kind) {
            1 -> {
                val items = (payload as OverlayController).entryList.items
                for (i in 0 until items.size) {
                    val entry = items[i] as OverlayEntry
                }
                Unit
            }

            // The dialog is hidden only by clearing its state's visible flag, so a second call
            // leaves it hidden and changes nothing.
            2 -> {
                (payload as OverlayDialog).dialogState.visible.value = false
                Unit
            }

            // The fingerprint is joined in through its toString.
            3 -> "fingerprint is " + (payload as DeviceFingerprint)

            // Cancelling a coroutine job that is already cancelled or complete has no further
            // effect, so repeated calls do nothing.
            4 -> {
                (payload as TaskHolder).job.cancel()
                Unit
            }

            5 -> {
                CloseUtils.closeQuietly(payload as Resource)
                Unit
            }

            6 -> {
                // The ref's element is read when the lambda runs, not when it is built, so
                // whatever the ref holds at that moment is what gets closed.
                CloseUtils.closeQuietly((payload as Ref.ObjectRef<*>).element as Closeable)
                Unit
            }

            // The provider's client is read at call time and wrapped in a fresh repository each
            // call.
            7 -> StationRepository((payload as StationProvider).lazyClient.value as StationClient)

            // "input_method" is the platform's input method service name, looked up through the
            // held view's context.
            8 -> ((payload as InputHolder).view as View).context.getSystemService("input_method") as InputMethodManager

            // false makes this a connection that is not a full editor, the plain form for views
            // that are not text editors.
            9 -> BaseInputConnection((payload as TextInputView).view, false)

            10 -> {
                // Null or an activity that is not changing configuration gives true; only a
                // configuration change gives false.
                val activity = payload as Activity?
                !(activity != null && activity.isChangingConfigurations)
            }

            11 -> (payload as DatabaseFactory).open(":memory:")

            12 -> ActionList.of(payload as Pair<*, *>)

            // Builds a two-layer image cache: a size-limited strong cache with an LRU store under
            // it, plus a weak cache that both layers share.
            13 -> {
                val context = (payload as ContextHolder).context as Context
                // Memory cache gets 20% of the app memory class, or 15% on low-RAM devices; if the
                // service lookup throws, 20% stays.
                var percent = 0.2
                try {
                    val manager = context.getSystemService(ActivityManager::class.java)
                    if (manager.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                }
                var result: Any? = null
                // percent is only ever set to 0.2 or 0.15 above, so this check passes for every
                // path through this branch.
                if (0.0 <= percent && percent <= 1.0) {
                    // This single weak cache instance goes both to the strong cache and to the
                    // returned ImageMemoryCache, so both refer to the same object.
                    val weakCache = SizeCounter(1, 0.toByte())
                    // Used when the ActivityManager lookup fails.
                    var memoryClass = 256
                    try {
                        val manager = context.getSystemService(ActivityManager::class.java)
                        // With the large-heap flag set, the larger memory class is used.
                        memoryClass = if (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0) {
                            manager.largeMemoryClass
                        } else {
                            manager.memoryClass
                        }
                    } catch (e: Exception) {
                    }
                    // Memory class is in megabytes; e.g. 256 MB at 0.2 gives 0.2 * 268435456 =
                    // 53687091 bytes.
                    val maxSize = (percent * (memoryClass * 1048576L)).toLong()
                    val strongCache = StrongCache()
                    strongCache.maxSize = maxSize
                    strongCache.weakCache = weakCache
                    // The LRU store points back to its owning strong cache and gets the same byte
                    // limit, so both layers agree on the limit.
                    val lru = LruStore()
                    lru.owner = strongCache
                    // Access-ordered map, so iteration runs from least to most recently used, as
                    // LRU eviction needs.
                    lru.map = LinkedHashMap<Any?, Any?>(0, 0.75f, true)
                    lru.maxSize = maxSize
                    // A zero memory class would give a zero limit, which is rejected here.
                    if (maxSize <= 0L) {
                        Checks.fail("maxSize <= 0")
                    }
                    strongCache.lru = lru
                    result = ImageMemoryCache(strongCache, weakCache)
                } else {
                    Checks.fail("percent must be in the range [0.0, 1.0].")
                }
                result
            }

            14 -> AnimationState((payload as LottieHost).composition)

            // Gives null when the entry has no key; otherwise the key and the entry are paired in
            // a SourceHolder.
            15 -> {
                (payload as LottieEntry).let { entry ->
                    entry.key()?.let { itemId ->
                        SourceHolder(
                            itemId = itemId,
                            item = entry,
                        )
                    }
                }
            }

            16 -> {
                val host: ComponentHost = payload as CourierTimerStore
                // Same layout as kind 0 but for courier timer data under its own key.
                val key = CourierStoreKey.COURIER_TASK_TIMER_DATA
                // The cache directory is a String resolved from the container's root scope by this
                // named qualifier, not passed in.
                val qualifier = NameQualifier("CASH_DIR_INJECT_KEY")
                val rootScope = (host.container().registry as ScopeHolder).rootScope
                val cacheDir = CommonUtils.resolve(String::class, rootScope, qualifier, null) as String
                val json = StoreFormats.json
                // The store file goes in a "store" folder under the cache directory, named from
                // the key; the ".temp" path beside it is handed to StoreFile with it.
                val path = PathJoiner.join(cacheDir, arrayOf("store", StoreFormats.fileName(key)))
                val tempPath = CommonUtils.withSuffix(path, ".temp")
                ConfigStore(StoreFile(path, cacheDir, tempPath, json, CourierTimerData.serializer()))
            }

            // The click is optional; when the node has none, nothing runs, but true is returned
            // anyway.
            17 -> {
                (payload as ClickableNode).onClick?.invoke()
                true
            }

            18 -> {
                val node = payload as StyledNode
                // Null when no color set is provided; resolved colors then also become null.
                val colors = NodeUtils.currentValueOf(node, ColorLocals.colorSet) as ColorSet?
                node.colors = colors
                // The resolved set is rebuilt from the color set's four parts on every call, so it
                // always follows the current color set.
                var resolved: ResolvedColorSet? = null
                if (colors != null) {
                    resolved = ResolvedColorSet(colors.first, colors.second, colors.third, colors.fourth)
                }
                node.resolvedColors = resolved
                Unit
            }

            19 -> {
                // The service's container gives the root scope, and GeoTracker is resolved from it
                // with no qualifier.
                val host: ComponentHost = payload as LocationService
                val rootScope = (host.container().registry as ScopeHolder).rootScope
                ScopeResolver.get(GeoTracker::class, rootScope, null, null) as GeoTracker
            }

            20 -> {
                // "clipboard" is the platform's clipboard service name, looked up on the activity.
                val context: Context = payload as MainActivity
                context.getSystemService("clipboard") as ClipboardManager
            }

            21 -> ParamUtils.paramsOf(arrayOf<Any?>(payload as Destination))

            // A null model is allowed here and then nothing is sent; this kind sends CloseEvent,
            // while kinds 23 to 25 call close instead.
            22 -> {
                val model: ScreenModel? = payload as EventScreenModel?
                model?.send(CloseEvent)
                Unit
            }

            23 -> {
                val model: ScreenModel? = payload as ReturnScreenModel?
                model?.close()
                Unit
            }

            24 -> {
                val model: ScreenModel? = payload as SelectionIssuesScreenModel?
                model?.close()
                Unit
            }

            25 -> {
                val model: ScreenModel? = payload as WarehouseDynamicQRViewModel?
                model?.close()
                Unit
            }

            27 -> {
                // Lists the class loader's roots as pairs: directories paired with the spec's
                // system, and jar archives paired with ClassLoaderSpec.root.
                val spec = payload as ClassLoaderSpec
                val classLoader = spec.classLoader
                val system = spec.system
                // Plain directories on the class path
                val list = ArrayList<Any?>()
                // Resources at the empty path are class-path roots; only "file" URLs become
                // directory entries.
                for (url in Collections.list(classLoader.getResources(""))) {
                    // Roots that are not "file" URLs, such as jar URLs, are skipped here; jars are
                    // found only through their manifests below.
                    val pair = if (url.protocol != "file") {
                        null
                    } else {
                        // URL.toURI can throw for a URL that is not a valid URI; nothing here
                        // catches it, so it leaves invoke.
                        Pair(system, PathFactory.of(File(url.toURI())))
                    }
                    if (pair != null) {
                        list.add(pair)
                    }
                }
                // Jar files found through their manifests
                val list1 = ArrayList<Any?>()
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val s = url.toString()
                    var pair: Pair<Any?, Any?>? = null
                    // Manifest URLs look like "jar:file:/x.jar!/META-INF/MANIFEST.MF";
                    // substring(4, separator) strips "jar:" and keeps "file:/x.jar".
                    if (s.startsWith("jar:file:")) {
                        val separator = s.indexOf("!")
                        // URLs without "!" are skipped.
                        if (separator != -1) {
                            // The archive is opened from the jar's file path with the spec's
                            // system and EntryFilter(1).
                            val archive = ArchiveReader.open(
                                PathFactory.of(File(URI.create(s.substring(4, separator)))),
                                system,
                                EntryFilter(1),
                            )
                            pair = Pair(archive, ClassLoaderSpec.root)
                        }
                    }
                    if (pair != null) {
                        list1.add(pair)
                    }
                }
                // Directories come before jar archives in the result.
                list + list1
            }

            28 -> {
                // Kind 28 and the else branch take the same steps (cached layout cleared, then
                // semantics, layout and draw refreshed, then true), each on its own node type.
                val node = payload as TextLayoutNode
                // Drops the cached layout before invalidating so the next pass measures again.
                node.cachedLayout = null
                NodeUtils.refreshSemantics(node)
                NodeUtils.refreshLayout(node)
                NodeUtils.refreshDraw(node)
                true
            }

            else -> {
                // Every kind not matched above, including 26 and anything past 28, lands here and
                // must carry a TextSelectionNode.
                val node = payload as TextSelectionNode
                node.cachedLayout = null
                NodeUtils.refreshSemantics(node)
                NodeUtils.refreshLayout(node)
                NodeUtils.refreshDraw(node)
                true
            }
        }
    }
}
