/*
 * Packs many unrelated zero-argument suppliers into one function object: `arity` picks a branch in
 * `invoke`, and `h` is the one captured value, which that branch casts to the type it expects.
 * Many branches fetch a service from a component container's root scope. The others copy renderer
 * options, index grouped entries, build an item-detail loader, compute override and member lists,
 * render report levels as strings, post UI actions, map annotation arguments, or collect class and
 * member names. The class keeps no state beyond its two constructor fields, so each call to
 * `invoke` computes its result again.
 */
package app.cancellation

import annotations.AnnotationArgumentNames
import annotations.AnnotationTargetMapper
import annotations.RetentionAnnotation
import annotations.TargetAnnotation
import arguments.ArrayArgument
import arguments.EnumArgument
import billing.BillingComponent
import catalog.CatalogComponent
import classes.ClassResolver
import constants.EnumConstant
import declarations.FunctionDeclaration
import delivery.DeliveryComponent
import descriptors.FunctionDescriptor
import descriptors.MemberDescriptor
import descriptors.PropertyDescriptor
import deserialized.DeserializedClass
import details.DetailsComponent
import dialogs.DialogAction
import drivers.DriversComponent
import enums.EnumEntryScope
import eventbus.EventSink
import events.EventsComponent
import favorites.FavoritesComponent
import feedback.FeedbackComponent
import flows.FlowComponent
import grouping.JoinedKey
import grouping.KeyedGroup
import help.HelpComponent
import history.HistoryComponent
import home.HomeComponent
import itemdetails.ItemDetailsLoader
import itemdetails.ItemDetailsModel
import java.lang.reflect.Modifier
import journal.JournalComponent
import keys.KeysComponent
import kotlin.jvm.internal.CallableReference
import listing.ListingService
import lookup.KeyLookup
import maps.IndexedMap
import names.ClassIdentifier
import names.QualifiedName
import names.SimpleName
import naming.NameResolution
import options.DisplayOptions
import overrides.OverrideResolver
import packages.PackageScope
import protocol.NameTable
import registry.ScopeRegistry
import rendering.OptionProperty
import rendering.Renderer
import rendering.RendererOptions
import reporting.ReportSettings
import scopes.GeneratedScope
import scopes.LazyMemberScope
import scopes.OverrideCollector
import screens.ScreenAction
import screens.ScreenViewModel
import services.CoreService
import settings.SettingsService
import sheets.SheetAction
import sheets.SheetViewModel
import standard.StandardAnnotations
import types.TypeSubstitutor
import types.TypedValue
import util.ListCompaction

// Several suppliers share this class; arity selects which one runs.
class DispatchingSupplier(@JvmField val arity: Int, @JvmField val h: Any?) : () -> Any? {
    /**
     * If `arity` and `h` do not match, the first cast throws ClassCastException. Any `arity`
     * outside 0 to 28 falls through to the last branch, which expects an EnumEntryScope.
     */
    override fun invoke(): Any? {
        return when (arity) {
            // Asks the root scope for CoreService with both extra arguments null. The other
            // component branches below follow the same pattern and differ only in the component
            // type and the service class they request.
            0 -> ((h as CancellationComponent).container().scopeRegistry as ScopeRegistry).rootScope.get(CoreService::class, null, null)
            1 -> {
                // Builds a locked copy of the renderer's options, then returns a new Renderer over
                // that copy. The source renderer's options object is only read.
                val options = (h as Renderer).options
                val copy = RendererOptions()
                // `declaredFields` lists only the fields declared directly in RendererOptions, so
                // fields of any superclass are not visited.
                for (field in RendererOptions::class.java.declaredFields) {
                    // Static fields are skipped because setting them would not be specific to the
                    // copy.
                    if ((field.modifiers and Modifier.STATIC) == 0) {
                        // This lets `get` and `set` reach non-public fields, which would otherwise
                        // throw IllegalAccessException.
                        field.isAccessible = true
                        // Fields holding null or a value that is not an OptionProperty keep
                        // whatever the RendererOptions constructor gave them.
                        val property = field.get(options) as? OptionProperty
                        if (property != null) {
                            field.name.startsWith("", false)
                            val optionsClass = RendererOptions::class
                            field.name
                            val propertyName = field.name
                            if (propertyName.isNotEmpty()) {
                                Character.toUpperCase(propertyName[0])
                                propertyName.substring(1)
                            }
                            CallableReference.NO_RECEIVER
                            (optionsClass as kotlin.jvm.internal.d_2).a()
                            // The replacement property is seeded with the source's initial value
                            // and is given `copy`, not `options`, as its second argument.
                            field.set(copy, OptionProperty(property.initialValue, copy))
                        }
                    }
                }
                copy.excludedAnnotations = copy.excludedAnnotations + listOf<QualifiedName>(*arrayOf())
                // Locking happens only after every field has been replaced, so all the reflective
                // writes above go to an unlocked object.
                copy.locked = true
                Renderer(copy)
            }
            2 -> ((h as BillingComponent).container().scopeRegistry as ScopeRegistry).rootScope.get(CoreService::class, null, null)
            3 -> ((h as CatalogComponent).container().scopeRegistry as ScopeRegistry).rootScope.get(ListingService::class, null, null)
            4 -> (h as TypedValue).type()
            5 -> ((h as DeliveryComponent).container().scopeRegistry as ScopeRegistry).rootScope.get(CoreService::class, null, null)
            6 -> ((h as DetailsComponent).container().scopeRegistry as ScopeRegistry).rootScope.get(CoreService::class, null, null)
            7 -> ((h as DriversComponent).container().scopeRegistry as ScopeRegistry).rootScope.get(CoreService::class, null, null)
            8 -> ((h as EventsComponent).container().scopeRegistry as ScopeRegistry).rootScope.get(CoreService::class, null, null)
            9 -> {
                val items = (h as KeyedGroup).items
                // The map is sized to the item count because exactly one put is made per item.
                val map = IndexedMap(items.size)
                for (index in 0 until items.size) {
                    val entry = items[index]
                    // Entries with a key are indexed by index and key together.
                    val key: Any = if (entry.key != null) JoinedKey(entry.index, entry.key) else entry.index
                    KeyLookup.put(map, key, entry)
                }
                // The lookup is built only after every entry has been added.
                KeyLookup(map)
            }
            10 -> {
                val model = h as ItemDetailsModel
                val component = model.component
                val item = model.item
                // Builds the loader from the model's component and the item's id and details, with
                // null in the two remaining nullable slots.
                ItemDetailsLoader(component, item.id, item.details, null, DisplayOptions(7), null)
            }
            11 -> ((h as FeedbackComponent).container().scopeRegistry as ScopeRegistry).rootScope.get(CoreService::class, null, null)
            12 -> ((h as FavoritesComponent).container().scopeRegistry as ScopeRegistry).rootScope.get(CoreService::class, null, null)
            13 -> ((h as FlowComponent).container().scopeRegistry as ScopeRegistry).rootScope.get(CoreService::class, null, null)
            14 -> ((h as HistoryComponent).container().scopeRegistry as ScopeRegistry).rootScope.get(SettingsService::class, null, null)
            15 -> ((h as HelpComponent).container().scopeRegistry as ScopeRegistry).rootScope.get(CoreService::class, null, null)
            16 -> ((h as HomeComponent).container().scopeRegistry as ScopeRegistry).rootScope.get(CoreService::class, null, null)
            17 -> {
                val scope = h as GeneratedScope
                // The result lists declared functions first, followed by the compacted overrides
                // generated for them.
                val declaredFunctions = scope.declaredFunctions()
                val result = ArrayList<FunctionDescriptor>(3)
                val owner = scope.owner
                // Members from every supertype are grouped by name, so each name is resolved once
                // across all supertypes. Contributed descriptors that are not MemberDescriptors
                // are dropped.
                val inheritedByName = owner.typeConstructor().supertypes()
                    .flatMap { it.memberScope().contributedDescriptors() }
                    .filterIsInstance<MemberDescriptor>()
                    .groupBy { it.name }
                for ((name, members) in inheritedByName) {
                    // Within one name, functions and non-functions are resolved separately. Only
                    // the function group is compared with the class's own functions of that name,
                    // and the other group gets an empty declared list. For example, a name shared
                    // by one function and one property leads to two generateOverrides calls.
                    for ((isFunction, group) in members.groupBy { it is FunctionDescriptor }) {
                        OverrideResolver.DEFAULT.generateOverrides(
                            name,
                            group,
                            if (isFunction) declaredFunctions.filter { it.name == name } else emptyList(),
                            owner,
                            OverrideCollector(result, scope)
                        )
                    }
                }
                // Only the generated descriptors pass through ListCompaction.compact; the declared
                // functions are kept unchanged and stay in front.
                declaredFunctions + ListCompaction.compact(result)
            }
            // Returns a new substitutor built over the same substitution, not `h` itself.
            18 -> TypeSubstitutor((h as TypeSubstitutor).substitution)
            19 -> {
                val scope = h as LazyMemberScope
                // Members are computed from everything the worker scope contributes.
                scope.computeMembers(scope.workerScope.contributedDescriptors())
            }
            20 -> ((h as JournalComponent).container().scopeRegistry as ScopeRegistry).rootScope.get(CoreService::class, null, null)
            21 -> {
                val settings = h as ReportSettings
                // The global level always comes first, then the migration level only when it is
                // non-null, then one "@key:level" entry per user level in the map's iteration
                // order. For example, a migration level and two user keys give a four-element
                // array.
                buildList<String> {
                    add(settings.globalLevel.description())
                    val migrationLevel = settings.migrationLevel
                    if (migrationLevel != null) {
                        add("under-migration:" + migrationLevel.description())
                    }
                    for ((key, level) in settings.userLevels) {
                        add("@" + key + ":" + level.description())
                    }
                }.toTypedArray()
            }
            22 -> {
                (h as ScreenViewModel?)?.send(ScreenAction)
                Unit
            }
            23 -> {
                (h as EventSink?)?.send(DialogAction)
                Unit
            }
            24 -> {
                (h as SheetViewModel?)?.send(SheetAction)
                Unit
            }
            25 -> {
                // If the argument is missing or is not an enum argument, `retention` stays null
                // and the branch returns an empty map.
                val argument = (h as RetentionAnnotation).argument as? EnumArgument
                val retention = if (argument != null) {
                    // An entry name that is not in `retentionByName` also gives null, and so an
                    // empty map.
                    AnnotationTargetMapper.retentionByName[SimpleName.of(argument.entry.name).asString()]
                } else {
                    null
                }
                val constant = if (retention != null) {
                    val retentionName = StandardAnnotations.RETENTION
                    // The class id is split from the standard retention name into its parent and
                    // last path segment, and the mapped retention's name is used as the entry
                    // name.
                    EnumConstant(ClassIdentifier(retentionName.parent(), retentionName.path.lastSegment()), SimpleName.of(retention.name))
                } else {
                    null
                }
                if (constant != null) mapOf(AnnotationArgumentNames.RETENTION to constant) else emptyMap()
            }
            26 -> {
                val argument = (h as TargetAnnotation).argument
                // An array argument maps all of its elements, and a single enum argument is
                // wrapped in a one-element list first. Any other kind gives null, and therefore an
                // empty map.
                val targets = when (argument) {
                    is ArrayArgument -> AnnotationTargetMapper.mapTargets(argument.elements())
                    is EnumArgument -> AnnotationTargetMapper.mapTargets(listOf(argument))
                    else -> null
                }
                if (targets != null) mapOf(AnnotationArgumentNames.TARGET to targets) else emptyMap()
            }
            // Ids keep the index's insertion order. Local classes and ids in
            // `ClassResolver.excludedIds` are removed before short names are taken, so two kept
            // ids with the same short name appear twice in the list.
            27 -> ((h as PackageScope).classIndex.classesById as LinkedHashMap<ClassIdentifier, *>).keys
                .filter { !it.isLocal() && it !in ClassResolver.excludedIds }
                .map { it.shortClassName() }
            28 -> ((h as KeysComponent).container().scopeRegistry as ScopeRegistry).rootScope.get(CoreService::class, null, null)
            else -> {
                val scope = h as EnumEntryScope
                val names = HashSet<SimpleName>()
                // The cast requires the scope's owner to be a DeserializedClass; any other owner
                // throws ClassCastException.
                val owner = scope.owner as DeserializedClass
                val typeConstructor = owner.typeConstructor
                val context = owner.context
                val classProto = owner.classProto
                // Only function and property names from the supertypes' member scopes are
                // collected. The HashSet drops duplicates, so a name declared both here and in a
                // supertype is counted once.
                for (supertype in typeConstructor.supertypes()) {
                    for (descriptor in supertype.memberScope().contributedDescriptors()) {
                        if (descriptor is FunctionDeclaration || descriptor is PropertyDescriptor) {
                            names.add((descriptor as MemberDescriptor).name)
                        }
                    }
                }
                for (function in classProto.functions) {
                    // Proto functions and properties carry a name index rather than a name, and
                    // `nameOf` resolves that index against the context's name table.
                    names.add(NameResolution.nameOf(context.nameResolver as NameTable, function.nameIndex))
                }
                for (property in classProto.properties) {
                    names.add(NameResolution.nameOf(context.nameResolver as NameTable, property.nameIndex))
                }
                names + names
            }
        }
    }
}
