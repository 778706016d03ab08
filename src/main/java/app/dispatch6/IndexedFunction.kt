/*
 * Packs many small one-argument functions into one class, with the body chosen by the id given at
 * construction. Each call casts its argument to the type that kind expects, so an argument of the
 * wrong type fails at that cast. Kinds 4 and 23 register singleton definitions into a Koin Module
 * and return Unit. Kind 3 filters the activities that handle plain-text processing. Several other
 * kinds are predicates, key selectors or toggle copies over route packages, scans and registration
 * data. The listed waiting kinds throw IllegalStateException, and any unlisted id wraps a String
 * in quotes.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.dispatch6

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import app.content.blocks.FaqSection
import app.order.request.RegistrationData
import app.common.state.DefaultSetting
import dispatch.DispatchStore
import app.cart.model.DeliveryKind
import app.cart.model.LoadOperation
import app.cart.model.OfficeType
import app.cart.model.PhotoScanBox
import app.cart.model.RoutePackage
import app.cart.model.RoutePoint
import app.cart.model.SyncStatus2
import app.cart.model.TaskStatus
import app.account.model.ServiceFactory
import app.prefs.PreferenceStore
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.qualifier.StringQualifier
import definitions.ServiceDefinitions
import statusapi.TaskStatusSource
import taskstatus.TaskStatusRef
import org.koin.core.module.Module
import org.koin.ext.getFullName
import settings.EmptySettingsStore
import settings.SettingsStore

/**
 * The id is fixed at construction and alone decides which branch runs, so one instance always
 * behaves as the same function.
 */
class IndexedFunction(val id: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // Ids not listed, including negative ones, reach the final branch, which needs a String:
        // for example abc comes back as "abc", wrapped in double quotes, while null or a
        // non-String fails the cast.
        when (id) {
            // The other kinds wait in IndexedFunction.2.kt for the classes they name.
            0, 1, 2, 10, 11, 14, 20, 21, 22, 24, 25, 28 -> throw IllegalStateException("IndexedFunction kind $id waits in IndexedFunction.2.kt")
            4 -> {
                val registry = obj as Module
                val kind = Kind.Singleton
                val rootQualifier = StringQualifier("_root_")
                // All three stores are singletons at the root qualifier; PreferenceStore is
                // registered the same way.
                val settingsDefinition = BeanDefinition<Any?>(rootQualifier, SettingsStore::class, null, ServiceFactory(5)::invoke, kind)
                // Each definition here is indexed by its primary type only, and
                // SingleInstanceFactory creates its instance on first request through the matching
                // ServiceFactory.
                registry.indexPrimaryType(SingleInstanceFactory(settingsDefinition))
                val emptySettingsDefinition = BeanDefinition<Any?>(rootQualifier, EmptySettingsStore::class, null, ServiceFactory(6)::invoke, kind)
                registry.indexPrimaryType(SingleInstanceFactory(emptySettingsDefinition))
                registry.indexPrimaryType(SingleInstanceFactory(BeanDefinition<Any?>(rootQualifier, PreferenceStore::class, null, ServiceFactory(7)::invoke, kind)))
                // The result is Unit; the useful effect is the registrations added to the passed
                // module.
                return Unit
            }
            3 -> {
                val context = obj as Context
                // Flags 0 asks for no extra matching filters, so every handler of the
                // text-processing action for plain text is returned.
                val queryIntentActivities = context.packageManager.queryIntentActivities(Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0)
                // Sized for the case where every handler is kept; the loop only drops entries and
                // keeps the query order.
                val arrayList = ArrayList<ResolveInfo>(queryIntentActivities.size)
                var index = 0
                while (index < queryIntentActivities.size) {
                    val include: Boolean
                    val resolveInfo = queryIntentActivities[index]
                    // Own activities are always offered; others only if exported and permitted
                    if (context.packageName != resolveInfo.activityInfo.packageName) {
                        val activityInfo: ActivityInfo = resolveInfo.activityInfo
                        if (activityInfo.exported) {
                            val permission = activityInfo.permission
                            // A result of 0 is PackageManager.PERMISSION_GRANTED: an exported
                            // activity with a null permission gives include = true, and one that
                            // is not exported gives false.
                            include = permission == null || context.checkSelfPermission(permission) == 0
                        } else {
                            include = false
                        }
                    } else {
                        include = true
                    }
                    if (include) {
                        arrayList.add(resolveInfo)
                    }
                    index++
                }
                return arrayList
            }
            // True only for scans whose state is SUCCESS; every other state gives false.
            5 -> return (obj as PhotoScanBox).state == SyncStatus2.SUCCESS
            6 -> {
                val routePackage = obj as RoutePackage
                return routePackage.wayType == DeliveryKind.RETURN
            }
            7 -> {
                val routePackage = obj as RoutePackage
                return routePackage.actionStatus == TaskStatus.DONE
            }
            8 -> {
                val routePackage = obj as RoutePackage
                // Kinds 8, 13 and 16 are identical key selectors that return packageId.
                return routePackage.packageId
            }
            9 -> {
                val forAcceptance = obj as RoutePoint
                val point = forAcceptance.point
                // A null point makes both comparisons false, so the result is false instead of an
                // exception; otherwise either the office type or isSeller being true is enough.
                return point?.pointType == OfficeType.WB_OFFICE || point?.isSeller == true
            }
            12 -> {
                val routePackage = obj as RoutePackage
                // Adds the RETURN way type to kind 15's test, so any package matching this kind
                // also matches kinds 6, 7 and 15.
                return routePackage.wayType == DeliveryKind.RETURN && routePackage.action == LoadOperation.LOAD && routePackage.actionStatus == TaskStatus.DONE
            }
            13 -> {
                val routePackage = obj as RoutePackage
                return routePackage.packageId
            }
            15 -> {
                val routePackage = obj as RoutePackage
                return routePackage.action == LoadOperation.LOAD && routePackage.actionStatus == TaskStatus.DONE
            }
            16 -> {
                val routePackage = obj as RoutePackage
                return routePackage.packageId
            }
            17 -> {
                val faqSection = obj as FaqSection
                return faqSection.id
            }
            18 -> {
                val registrationData = obj as RegistrationData
                // Returns a new value with withoutSurname inverted, so applying it twice restores
                // the original flag.
                return registrationData.copy(withoutSurname = !registrationData.withoutSurname)
            }
            19 -> {
                val registrationData = obj as RegistrationData
                // The same toggle, here for isResidenceAddressTheSame.
                return registrationData.copy(isResidenceAddressTheSame = !registrationData.isResidenceAddressTheSame)
            }
            23 -> {
                val registry = obj as Module
                val definitionFactory = ServiceDefinitions(3)
                val kind = Kind.Singleton
                val primaryType = TaskStatusRef::class
                val rootQualifier = StringQualifier("_root_")
                // ServiceDefinitions(3) builds the single TaskStatusRef instance the first time it
                // is resolved.
                val definition = BeanDefinition(rootQualifier, primaryType, null, definitionFactory, kind)
                val instanceFactory = SingleInstanceFactory(definition)
                registry.indexPrimaryType(instanceFactory)
                val boundType = TaskStatusSource::class
                val beanDefinition = instanceFactory.beanDefinition
                // The bound type must be added before indexSecondaryTypes runs, because that call
                // indexes the secondary types present at that moment. Afterwards the one instance
                // also resolves as TaskStatusSource.
                beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + boundType
                val qualifier = beanDefinition.qualifier
                val scopeQualifier = beanDefinition.scopeQualifier
                // Index key: "<full class name>:<qualifier value>:<scope qualifier>"
                val key = StringBuilder().append(boundType.getFullName()).append(':').append(qualifier?.value ?: "").append(':').append(scopeQualifier).toString()
                registry.indexSecondaryTypes(instanceFactory)
                return Unit
            }
            26 -> {
                val state = obj as DispatchStore
                return state.copy()
            }
            // Ignores obj and always yields DefaultSetting.
            27 -> return DefaultSetting
            else -> return "\"" + (obj as String) + "\""
        }
    }
}
