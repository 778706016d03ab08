/*
 * Turns a numeric kind and an untyped target into one zero-argument action. On each call, invoke
 * casts the target to the type its kind expects, then does one of two things. Some kinds run a
 * side effect and return Unit. The rest compute and return a value, such as a flag, an error
 * message, a list of child descriptors, a file-backed store or a database helper. Nothing is kept
 * between calls, so each invoke works from the constructor's kind and target alone.
 */
package app.ui

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.LifecycleOwner
import androidx.room.RoomDatabase
import app.back.BackHandlerCallback
import app.back.BackHandlerOwner
import app.builders.BuilderAction
import app.camera.FeatureRequest
import app.camera.features.FeatureType
import app.catalog.NamedEntry
import app.catalog.NamedEntrySource
import app.collections.ArrayUtils
import app.commands.Command
import app.content.ContentEntry
import app.courier.data.CourierStoreKey
import app.courier.data.CourierStoreProvider
import app.courier.tare.TareDefect
import app.di.DiComponent
import app.di.qualifier.NameQualifier
import org.koin.core.registry.ScopeRegistry
import app.errors.Failures
import app.geodata.GeometryData
import app.geodata.GeometryStoreKey
import app.geodata.GeometryStoreProvider
import app.geometry.coordinates.Point
import app.geometry.layers.LayerContainer
import app.geometry.points.Coordinate
import androidx.compose.ui.graphics.Shape
import app.graphics.RotatableLayer
import androidx.compose.runtime.ValueHolder
import app.jobs.JobCallback
import app.material.FloatSource
import app.model.SessionState
import app.owner.LifecycleCallback
import app.owner.LifecycleHost
import app.parser.TextCursor
import app.parser.TokenReader
import app.paths.PathUtils
import app.pickup.RemaindersStoreKey
import app.pickup.RemaindersStoreProvider
import app.pickup.RouteRemainders
import app.resources.ResourceLookup
import app.runtime.FlagTarget
import app.serialization.collections.ListOfSerializer
import app.session.SessionHolder
import app.sqlite.DatabaseOpenHelper
import app.sqlite.OpenHelperConfig
import app.sqlite.ref.DatabaseRef
import app.stores.CachedStore
import app.stores.StoreDefaults
import app.stores.file.FileStoreSource
import app.text.StringHelpers
import app.tree.TreeOwner
import app.coroutine5.LayoutUtils
import app.util.StoreHelpers
import app.xml.OutputKind
import app.xml.descriptors.ElementInfo
import app.xml.descriptors.XmlCompositeDescriptor
import app.xml.descriptors.XmlDescriptorNode
import app.xml.descriptors.XmlListDescriptor
import app.xml.support.DescriptorSupport

import com.rajat.pdfviewer.PinchZoomRecyclerView

import java.util.concurrent.Callable

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Both kind and target are fixed at construction. A target whose runtime type does not match the
 * cast for its kind throws ClassCastException when invoke runs, not when the object is built.
 */
class ActionDispatcher(
    val kind: Int,
    val target: Any
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as CallbackOwner).callback.invoke()
                Unit
            }

            // Kind 1 (the route pups' store of CachedPupsProvider) stands in ActionDispatcher.kt.
            2 -> {
                val owner: LifecycleOwner = target as LifecycleHost
                // Registers a LifecycleCallback observer on the host's own lifecycle, so the same
                // object is both the lifecycle owner and the callback's argument.
                owner.lifecycle.addObserver(LifecycleCallback(0, owner))
                Unit
            }

            3 -> androidx.lifecycle.u0_2.h(target as androidx.lifecycle.e1_2)

            4 -> {
                val database: RoomDatabase = (target as androidx.room.n_2).a
                // Yields false only when the database is in compatibility mode and also not open
                // internally; every other combination yields true.
                if (database.inCompatibilityMode() && !database.isOpenInternal) false else true
            }

            5 -> {
                (target as Runnable).run()
                Unit
            }

            6 -> (target as Callable<*>).call()

            7 -> {
                // Normalises the angle into [0, 360). For example, -3 becomes -3 after the
                // remainder and 357 after adding 360, which passes the upright test. 362 becomes
                // 2, which also passes.
                var rotation = (target as RotatableLayer).rotationDegrees() % 360.0f
                if (rotation < 0.0f) {
                    rotation += 360.0f
                }
                // Counts as upright within 5 degrees of zero
                rotation <= 5.0f || rotation >= 355.0f
            }

            // The message ends with whatever the reader reports as still unparsed.
            8 -> "Unexpected end of input: yet to parse " + (target as TokenReader).remaining()

            9 -> {
                val cursor = target as TextCursor
                // Builds the same end-of-input message as kind 8, but with the cursor's input
                // wrapped in single quotes.
                StringHelpers.appendAndClose(StringBuilder("Unexpected end of input: yet to parse '"), cursor.input, '\'')
            }

            10 -> DescriptorSupport.resolve(target as XmlDescriptorNode)

            11 -> {
                val descriptor = target as XmlCompositeDescriptor
                val knownDescriptors = XmlCompositeDescriptor.KNOWN_DESCRIPTORS
                // False only when the descriptor's type is absent from the known descriptors and
                // the settings are also disabled; either condition alone gives true.
                if (!ArrayUtils.containsValue(descriptor.typeInfo.descriptor, knownDescriptors) &&
                    !descriptor.settings().isEnabled()
                ) false else true
            }

            12 -> {
                val descriptor = target as XmlListDescriptor
                val count = descriptor.elementCount()
                val codec = descriptor.codec
                // Builds one child descriptor per element index, presized to the count. A count of
                // zero returns an empty list.
                val list = ArrayList<Any?>(count)
                for (index in 0 until count) {
                    // The first element is written as an attribute, the rest as elements
                    val isFirst = index == 0
                    val outputKind = if (isFirst) OutputKind.Attribute else OutputKind.Element
                    val config = codec.config
                    val info = ElementInfo(config, descriptor, index, null, outputKind, 40)
                    // The same ElementInfo is passed as both arguments to the serializer lookup,
                    // and again below as both info arguments to the factory.
                    val serializer = codec.config.serializerLookup.lookup(info, info)
                    list.add(
                        codec.config.descriptorFactory.create(
                            serializer,
                            info,
                            info,
                            isFirst,
                            ElementDescriptorAction(serializer, info, info, codec, isFirst, 1)
                        )
                    )
                }
                list
            }

            // A new callback is constructed on every invoke.
            13 -> BackHandlerCallback(target as BackHandlerOwner)

            // Maps the four known feature types to 0 through 3, in the order listed.
            14 -> when ((target as FeatureRequest).type()) {
                FeatureType.DYNAMIC_RANGE -> 0
                FeatureType.FPS_RANGE -> 1
                FeatureType.VIDEO_STABILIZATION -> 2
                FeatureType.IMAGE_FORMAT -> 3
                else -> {
                    // Any other feature type calls the unexpected-branch handler; if that call
                    // returns, the result is null.
                    Failures.unexpectedBranch()
                    null
                }
            }

            // Only a value of 1.0 or more gives 1.0. For example, 0.99 gives 0.3.
            15 -> if ((target as FloatSource).invoke() >= 1.0f) 1.0f else 0.3f

            16 -> {
                // A null entry list is treated as empty, which gives an empty map.
                val entries = ((target as NamedEntrySource).entries ?: emptyList<Any?>()) as Iterable<*>
                // Entries with a null name are keyed by the empty string. When two entries share a
                // key, associateBy keeps the later one.
                entries.associateBy { entry -> (entry as NamedEntry).name ?: "" }
            }

            17 -> {
                (target as FlagTarget).applyFlags(7)
                Unit
            }

            18 -> {
                val view = target as PinchZoomRecyclerView
                view.getZoomScale()
            }

            19 -> (target as ContentEntry).resolve()

            20 -> ((target as ValueHolder).value as ResourceLookup).valueAt(34)

            21 -> (target as SessionHolder).session.lazyState.value as SessionState

            22 -> {
                // first() throws NoSuchElementException when the container has no layers.
                val shape = (target as LayerContainer).layers().first() as Shape
                val points = shape.geometry.outline().points as Iterable<Coordinate>
                // Copies each outline coordinate into a Point, keeping the points' order.
                points.map { coordinate -> Point(coordinate.x, coordinate.y) }
            }

            23 -> {
                val node = (target as TreeOwner).node
                // A missing node skips invalidation; the result is Unit either way.
                if (node != null) {
                    LayoutUtils.invalidateNode(node)
                }
                Unit
            }

            24 -> {
                val component: DiComponent = target as GeometryStoreProvider
                val segments = arrayOfNulls<String>(2)
                segments[0] = "store"
                val key = GeometryStoreKey.GEOMETRY
                val qualifier = NameQualifier("CASH_DIR_INJECT_KEY")
                val rootScope = (component.getContainer().registry as ScopeRegistry).rootScope
                // The base directory is resolved from the root scope under the named qualifier and
                // cast to String.
                val directory = StoreHelpers.resolveInstance(String::class, rootScope, qualifier, null) as String
                val json = StoreDefaults.json
                segments[1] = StoreDefaults.fileName(key)
                val path = PathUtils.join(directory, segments)
                val tempPath = StoreHelpers.withSuffix(path, ".temp")
                val serializer = GeometryData.serializer()
                // The store wraps a file source built from the final path, the directory, the temp
                // path, the shared json instance and the geometry serializer.
                CachedStore(FileStoreSource(path, directory, tempPath, json, serializer))
            }

            25 -> {
                val config = target as OpenHelperConfig
                val context: Context = config.context
                val name = config.name
                val ref = DatabaseRef()
                // The reference starts with no database attached.
                ref.database = null
                val callback = config.callback
                val helper: SQLiteOpenHelper = DatabaseOpenHelper(context, name, ref, callback)
                // Write-ahead logging follows the config's flag before the helper is returned.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                helper
            }

            26 -> {
                val component: DiComponent = target as CourierStoreProvider
                val segments = arrayOfNulls<String>(2)
                segments[0] = "store"
                val key = CourierStoreKey.TARE_DEFECT
                val qualifier = NameQualifier("CASH_DIR_INJECT_KEY")
                val rootScope = (component.getContainer().registry as ScopeRegistry).rootScope
                val directory = StoreHelpers.resolveInstance(String::class, rootScope, qualifier, null) as String
                val json = StoreDefaults.json
                segments[1] = StoreDefaults.fileName(key)
                val path = PathUtils.join(directory, segments)
                val tempPath = StoreHelpers.withSuffix(path, ".temp")
                val elementSerializer = TareDefect.serializer()
                // Unlike kind 24, this store serializes a list of TareDefect rather than a single
                // object. The directory, key and path steps match kind 24 otherwise.
                val serializer = ListOfSerializer(elementSerializer, 0)
                CachedStore(FileStoreSource(path, directory, tempPath, json, serializer))
            }

            27 -> {
                (target as Command).invoke()
                Unit
            }

            28 -> {
                (target as JobCallback).invoke()
                Unit
            }

            else -> {
                // Every kind not listed above reaches this branch, so its target must be a
                // PolymorphicSerializer.
                val serializer = target as PolymorphicSerializer<*>
                val descriptor = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    builder = BuilderAction(15, serializer)
                )
                // Wraps the open polymorphic descriptor so it carries the serializer's base class.
                ContextDescriptor(descriptor, serializer.baseClass)
            }
        }
    }
}
