@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.mapper

// The rest of MapperDispatch (MapperDispatch.kt builds kinds 2, 5, 7-11, 15, 16, 17, 19-28 and the fallback): these kinds wait,
// out of the build, for the classes they name.

import android.content.res.Resources

import app.address.model.BalanceStaff
import app.address.model.DriverSummary
import ru.wb.quatalio.domain.entities.model.FineStatus
import ru.wb.quatalio.domain.entities.model.FineType
import app.address.model.SubReportsFinesDetail
import app.address.model.UserInfo
import app.address.model.WaySheetsDetail
import app.data.entities.ResponseText
import app.data.entities.UserInfoResponse
import app.factories.ServiceFactories
import app.errors.Failures
import app.feature.contract.FeatureService
import app.feature.data.FeatureApi
import app.feature.data.FeatureServiceImpl
import app.feature.di.FeatureFactories
import app.feature.domain.FeatureStore
import app.feature.domain.FeatureUseCase
import filters.Holder
import app.permissions.PermissionState
import permissions.PermissionStatus
import app.model3.ApiResult
import app.result.store.ResultStore
import app.cache5.ItemCache
import app.ui.category.CategoryState
import app.ui.common.ScannerViewModel
import app.ui.common.WaySheetsDetail2
import app.ui.documents.DocumentsPhotos
import app.ui.documents.ScreenComposer
import app.util.TimeConversions


import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.ext.getFullName

/**
 * One Function1 shared by many call sites, selected by kind; each branch casts input to the type
 * it expects, so a mismatched kind and input throws ClassCastException.
 */
@OptIn(KoinInternalApi::class)
class MapperDispatch(val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            12 -> {
                val module = input as Module
                val useCaseDefinition = FeatureFactories(2)
                val factory = Kind.Factory
                val rootScope = StringQualifier("_root_")
                // FeatureUseCase is a factory, so every resolution builds a new instance, unlike
                // the singletons below.
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, FeatureUseCase::class, null, useCaseDefinition, factory)
                    )
                )
                val storeDefinition = FeatureFactories(0)
                val singleton = Kind.Singleton
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootScope, FeatureStore::class, null, storeDefinition, singleton)
                    )
                )
                val serviceDefinition = ServiceFactories(25)
                val serviceFactory: InstanceFactory<*> = SingleInstanceFactory(
                    BeanDefinition(rootScope, FeatureServiceImpl::class, null, serviceDefinition, singleton)
                )
                module.indexPrimaryType(serviceFactory)
                // bind the implementation to its interface as a secondary type
                val boundType = FeatureService::class
                // The secondary type is added after the primary index, so indexing by the primary
                // type does not see it; the interface mapping is written by hand below.
                val beanDefinition = serviceFactory.beanDefinition
                // Adding FeatureService as a secondary type lets the single FeatureServiceImpl
                // instance be resolved by its interface as well as by its own class.
                beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + boundType
                val qualifier = beanDefinition.qualifier
                val scopeQualifier = beanDefinition.scopeQualifier
                val builder = StringBuilder().append(boundType.getFullName()).append(':')
                val qualifierValue = qualifier?.value ?: ""
                // The key has the form "<full class name>:<qualifier or empty>:<scope qualifier>",
                // for example "app.feature.contract.FeatureService::<root scope>" when no
                // qualifier is set.
                val key = builder.append(qualifierValue).append(':').append(scopeQualifier).toString()
                // Registering the same factory under the interface key means both lookups share
                // one singleton rather than creating two.
                module.mappings.put(key, serviceFactory)
                val apiDefinition = FeatureFactories(1)
                module.indexPrimaryType(
                    SingleInstanceFactory(BeanDefinition(rootScope, FeatureApi::class, null, apiDefinition, singleton))
                )
                Unit
            }
            18 -> {
                val holder = input as Holder
                val response = holder.body as ResponseText?
                val accrued = response?.accrued ?: 0.0
                val paid = response?.paid ?: 0.0
                val withheld = response?.withheld ?: 0.0
                val penalties = response?.penalties ?: 0.0
                val bonuses = response?.bonuses ?: 0.0
                val balance = response?.balance ?: 0.0
                // A null response, null reports or a null list all give an empty list, so the
                // summary is always built even when the body is missing.
                val waySheets = response?.reports?.waySheets?.map { item ->
                    val id = item.id ?: 0L
                    val startedAt = TimeConversions.convert(item.startedAt)
                    // The finish time is converted but its result is discarded; WaySheetsDetail
                    // only receives the start time.
                    TimeConversions.convert(item.finishedAt)
                    val number = item.number ?: 0L
                    val route = item.route ?: ""
                    val amount = item.amount ?: 0.0
                    WaySheetsDetail(id, startedAt, number, route, amount)
                } ?: emptyList()
                val balanceDetails = response?.reports?.balanceDetails?.map { item ->
                    val id = item.id ?: 0L
                    val amount = item.amount ?: 0.0
                    val title = item.title ?: ""
                    val date = TimeConversions.convert(item.date)
                    val comment = item.comment ?: ""
                    BalanceStaff(id, amount, title, date, comment)
                } ?: emptyList()
                val fines = response?.reports?.fines?.map { item ->
                    val id = item.id ?: 0L
                    val date = item.date ?: 0L
                    // Codes outside 1..4, including null, map to UNKNOWN instead of failing.
                    val type = when (item.type) {
                        1 -> FineType.OVER_RUN
                        2 -> FineType.OVER_BURDEN
                        3 -> FineType.TRAFFIC_ACCIDENT
                        4 -> FineType.CALC_TRAVEL
                        else -> FineType.UNKNOWN
                    }
                    // Codes outside 1..5, including null, map to UNKNOWN.
                    val status = when (item.status) {
                        1 -> FineStatus.CREATED
                        2 -> FineStatus.UNDER_CONSIDERATION
                        3 -> FineStatus.CONFIRMED
                        4 -> FineStatus.CANCELLED
                        5 -> FineStatus.CANCELLED_FOR_REFUND
                        else -> FineStatus.UNKNOWN
                    }
                    val amount = item.amount ?: 0.0
                    val paidAt = TimeConversions.convert(item.paidAt)
                    SubReportsFinesDetail(id, date, type, status, amount, paidAt)
                } ?: emptyList()
                DriverSummary(accrued, paid, withheld, penalties, bonuses, balance, waySheets, balanceDetails, fines)
            }
        }
    }
}
