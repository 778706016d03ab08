/*
 * Returns a value computed by one of fifteen branches of invoke, chosen by caseIndex, with target
 * cast to a branch-specific type. Most branches follow the same steps: read storeFile().config as
 * ClientConfig, take its serviceKey, and pass it to ServiceLocator.resolve together with ApiConfig
 * or SettingsStore. Branch 7 builds constructor descriptors for a type alias by substituting the
 * target class's constructors through the alias's expanded type. Other branches make a
 * type-parameter scope, gather functions and properties by name, or return a cached or looked-up
 * value. Nothing is stored between calls, so each invoke recomputes its result from target.
 */
package app.di.factory

import br.ReceiverParameters
import settings.SettingsStore
import dq.LookupKind
import app.delivery.util.ActionList
import app.cargo2.ResponseParser
import ir.RefinedScope
import jr.ContextReceiver
import kotlin.jvm.internal.a0_2
import lv.StoreFileOwner
import app.annotations.TypeAliasDescriptorImpl
import mv.StoreFileHolder
import or.Substitutor
import or.TypeUtils
import or.VarianceKind
import pn0.ServiceLocator
import pr.Refiner
import ru.wb.quatalio.App
import so.CollectionUtils
import so.EmptyList
import app.brirenia.ApiConfig
import up.TypeParameterHolder
import vp.DelayBeanDefinitions
import vp.InheritanceKind
import vu.Logger2
import vv.ClientConfig
import vw.ToggleDataSource
import vw.ToggleRepository
import wp.NoAnnotations
import wp.Pair3
import y20.Pair4
import types.alias.BoundedParameter
import types.alias.FunctionDescriptorBase
import types.alias.Pair6
import types.alias.Pair7
import types.alias.Pair8
import types.alias.ReceiverParameter
import types.alias.StaticScope
import types.alias.TypeAliasDescriptor
import yq.Identifier
import yq.NameConstants
import yz.RemoteRepository
import z10.NewsRepository
import app.jallavik.AnalyticsTracker
import app.jallavik.PdfDownloader

/**
 * Runs one of several providers, chosen by [caseIndex], on [target].
 */
class ProviderSupplier(
    val caseIndex: Int,
    val target: Any?
) : Function0<Any?> {
    /**
     * A target that does not match the type cast in its branch throws ClassCastException, and so
     * does a config that is not a ClientConfig.
     */
    override fun invoke(): Any? {
        when(caseIndex) {
            0 -> {
                // serviceKey is the value handed to resolve as its third argument, which selects
                // the scope to resolve in.
                val scope = ((target as ModelSerializerD).storeFile().config as ClientConfig).serviceKey
                // The same resolve call, with the two trailing nulls, is repeated in branches 2,
                // 3, 6, 11 and 12; only the cast type of target differs between them.
                return ServiceLocator.resolve(a0_2.a, ApiConfig::class.java, scope, null, null)
            }
            // The factory is called with Refiner.DEFAULT, and its result must be a RefinedScope or
            // the cast throws.
            1              -> return (target as DelayBeanDefinitions).factory.invoke(Refiner.DEFAULT) as RefinedScope
            2              -> {
                val scope = ((target as ToggleRepository).storeFile().config as ClientConfig).serviceKey
                return ServiceLocator.resolve(a0_2.a, ApiConfig::class.java, scope, null, null)
            }
            3              -> {
                val scope = ((target as ToggleDataSource).storeFile().config as ClientConfig).serviceKey
                return ServiceLocator.resolve(a0_2.a, ApiConfig::class.java, scope, null, null)
            }
            4              -> {
                val app = (target as App )
                // The key comes from the app's own storeFile when it implements StoreFileOwner;
                // otherwise it comes from the shared StoreFileHolder.current.
                val scope = if ((app as Any) is StoreFileOwner) {
                    ((app as StoreFileOwner).storeFile().config as ClientConfig).serviceKey
                } else {
                    val store = StoreFileHolder.current
                    if (store == null) {
                        // With no current store, Logger2.fail receives the message, and if that
                        // call returns, invoke yields null without resolving anything.
                        Logger2.fail("KoinApplication has not been started")
                        return null
                    }
                    (store.config as ClientConfig).serviceKey
                }
                // This branch, branch 13 and the else branch resolve SettingsStore rather than
                // ApiConfig.
                return ServiceLocator.resolve(a0_2.a, SettingsStore::class.java, scope, null, null)
            }
            5              -> {
                val pair =(target as Pair3)
                // first is looked up with second as the key, and the default type of the result is
                // returned.
                return pair.first.lookup(pair.second).defaultType()
            }
            6              -> {
                val scope = ((target as Pair4).storeFile().config as ClientConfig).serviceKey
                return ServiceLocator.resolve(a0_2.a, ApiConfig::class.java, scope, null, null)
            }
            7              -> {
                val typeAlias = target as TypeAliasDescriptor
                val targetClass = typeAlias.targetClass()
                // If the alias has no target class, the result stays EmptyList.INSTANCE and no
                // constructors are examined.
                var result: List<*> = EmptyList.INSTANCE
                if (targetClass != null) {
                    val list = ArrayList<Any?>()
                    // Each constructor yields at most one descriptor; it is dropped when
                    // substitution, the parameters or the substituted signature comes back null.
                    for (item in targetClass.constructors() as Iterable<*>) {
                        val candidate = item as Pair6
                        val storage = typeAlias.storage
                        // The substitutor is rebuilt from expandedType on every iteration, and it
                        // is null if targetClass() now returns null.
                        val substitutor = if (typeAlias.targetClass() == null) null else Substitutor.create(typeAlias.expandedType())
                        var descriptor: FunctionDescriptorBase?
                        if (substitutor != null) {
                            val substituted = candidate.substituted(substitutor)
                            if (substituted != null) {
                                val annotations = candidate.getAnnotations()
                                val kind = candidate.kind()
                                val source = typeAlias.source()
                                descriptor = Pair7(storage, typeAlias, substituted, null, annotations, kind, source)
                                val valueParameters = candidate.valueParameters()
                                if (valueParameters == null) {
                                    // A constructor with null value parameters is reported with
                                    // code 28 and then aborts the whole branch with
                                    // NullPointerException.
                                    FunctionDescriptorBase.reportNull(28)
                                    throw NullPointerException()
                                }
                                // A null here means the parameters could not be substituted, so
                                // the descriptor for this constructor is discarded.
                                val parameters = FunctionDescriptorBase.substitutedParameters(descriptor, valueParameters, substitutor, false, false, null)
                                if (parameters != null) {
                                    // The return type combines the unwrapped, simplified
                                    // substituted return type with the alias's own default type.
                                    val returnType = TypeUtils.combine(
                                        TypeUtils.unwrap(substituted.returnType.simplified()),
                                        (typeAlias as TypeAliasDescriptorImpl).defaultType()
                                    )
                                    val dispatchReceiver = candidate.dispatchReceiver
                                    val noAnnotations = NoAnnotations.INSTANCE
                                    // A dispatch receiver parameter is made only when the
                                    // constructor has one; its type is substituted as INVARIANT.
                                    val dispatchParameter = if (dispatchReceiver != null) {
                                        ReceiverParameters.of(descriptor, substitutor.substitute(dispatchReceiver.getType(), VarianceKind.INVARIANT), noAnnotations)
                                    } else {
                                        null
                                    }
                                    val ownerClass = typeAlias.targetClass()
                                    val contextParameters: List<*>
                                    if (ownerClass != null) {
                                        val receivers = candidate.contextReceivers() as Iterable<*>
                                        // The list is pre-sized from receivers through
                                        // CollectionUtils.sizeOrDefault, with 10 passed as the
                                        // default.
                                        val mapped = ArrayList<Any?>(CollectionUtils.sizeOrDefault(receivers, 10))
                                        var index = 0
                                        for (element in receivers) {
                                            val next = index + 1
                                            // index goes negative only after Int overflow; the
                                            // loop then calls ActionList.indexOverflow and throws.
                                            if (index < 0) {
                                                ActionList.indexOverflow()
                                                throw NullPointerException()
                                            }
                                            val receiverParameter = element as ReceiverParameter
                                            val type = substitutor.substitute(receiverParameter.getType(), VarianceKind.INVARIANT)
                                            val name = (receiverParameter.value() as ContextReceiver).name()
                                            val value = ContextReceiver(ownerClass, type, name)
                                            @Suppress("UNUSED_VARIABLE")
                                            val marker = NameConstants.DEFAULT
                                            // Receivers are named by their position, so index 0
                                            // becomes PREFIX_0, index 1 becomes PREFIX_1, and so
                                            // on, with PREFIX taken from NameConstants.
                                            val parameterName = Identifier.fromString(NameConstants.PREFIX + "_" + index)
                                            mapped.add(ReceiverParameter(ownerClass, value, noAnnotations, parameterName))
                                            index = next
                                        }
                                        contextParameters = mapped
                                    } else {
                                        // result has not been reassigned yet, so without an owner
                                        // class the context parameters are EmptyList.INSTANCE.
                                        contextParameters = result
                                    }
                                    // The second argument is passed as null; the descriptor is
                                    // marked FINAL and takes the alias's visibility.
                                    descriptor.initialize(
                                        dispatchParameter,
                                        null,
                                        contextParameters,
                                        typeAlias.declaredParameters(),
                                        parameters,
                                        returnType,
                                        InheritanceKind.FINAL,
                                        typeAlias.visibility
                                    )
                                } else {
                                    descriptor = null
                                }
                            } else {
                                descriptor = null
                            }
                        } else {
                            descriptor = null
                        }
                        // Discarded constructors leave no entry, so the list can be shorter than
                        // constructors(), and it can be empty.
                        if (descriptor != null) {
                            list.add(descriptor)
                        }
                    }
                    result = list
                }
                return result
            }
            8              -> {
                val holder = target as TypeParameterHolder
                // A parameter named T, for example, gives the scope the name "Scope for type
                // parameter T"; the scope is built over its upper bounds.
                return ResponseParser.createScope(
                    "Scope for type parameter ${(holder.name as Identifier).text()}",
                    (holder.parameter as BoundedParameter).getUpperBounds()
                )
            }
            9              -> {
                val types = target as StaticScope
                // A HashSet drops members that appear for more than one name.
                val result: MutableCollection<Any?> = HashSet()
                @Suppress("UNCHECKED_CAST")
                val names = types.owner.names.invoke() as Set<Identifier>
                for (name in names) {
                    // Each name is looked up for functions and then for properties, both with
                    // FOR_NON_TRACKED_SCOPE.
                    val kind = LookupKind.FOR_NON_TRACKED_SCOPE
                    result.addAll(types.functions(name, kind))
                    result.addAll(types.properties(name, kind))
                }
                return result
            }
            // Reads cachedList.value and casts it to List; the cast throws if the value is not a
            // List.
            10             -> return (target as Pair8).cachedList.value as List<*>
            11             -> {
                val scope = ((target as RemoteRepository).storeFile().config as ClientConfig).serviceKey
                return ServiceLocator.resolve(a0_2.a, ApiConfig::class.java, scope, null, null)
            }
            12             -> {
                val scope = ((target as NewsRepository).storeFile().config as ClientConfig).serviceKey
                return ServiceLocator.resolve(a0_2.a, ApiConfig::class.java, scope, null, null)
            }
            13             -> {
                val scope = ((target as AnalyticsTracker).storeFile().config as ClientConfig).serviceKey
                return ServiceLocator.resolve(a0_2.a, SettingsStore::class.java, scope, null, null)
            }
            else ->  {
                // Every caseIndex outside 0 to 13, negative values included, falls through to this
                // branch.
                val scope = ((target as PdfDownloader).storeFile().config as ClientConfig).serviceKey
                return ServiceLocator.resolve(a0_2.a, SettingsStore::class.java, scope, null, null)
            }
        }
    }
}
