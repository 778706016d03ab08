/*
 * Turns one untyped input into one result, with the branch fixed by the integer kind given at
 * construction. Most branches cast the input to a response, a DataResponse wrapper, a photo, a
 * permission state or Android Resources, then map it to a model, filling nulls with empty strings,
 * zero or empty lists. Kinds 5, 8 and 12 instead take a Koin Module and register bean definitions
 * whose instances are built by numbered ServiceFactories or FeatureFactories objects. Kinds with
 * no mapping end by throwing, and an input of the wrong type fails at its cast.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.mapper

import android.content.res.Resources

import app.permissions.PermissionState
import permissions.PermissionStatus
import app.address.model.LorvoTorModel
import app.address.model.OffersInfo
import app.data.entities.DriverByParamResponse
import app.data.entities.OffersInfoResponseItem
import app.address.model.DriverData
import app.address.model.DriverTransportModel
import app.address.model.FineDetailsModel
import app.data.entities.DriverResponse
import app.data.entities.DriverTransportResponse
import app.data.entities.FineDetailsResponse
import app.network.entities2.DataResponse
import app.address.model.StaffBalance
import app.address.model.SubReportsFinesDetail
import app.address.model.WaySheetsDetail
import app.data.entities.BalanceMappers
import app.data.entities.StaffBalanceResponse
import ru.wb.quatalio.domain.entities.model.FineStatus
import ru.wb.quatalio.domain.entities.model.FineType
import app.photo.ScToScDocumentPhoto
import app.photo.UploadStatus
import app.address.model.UserInfo
import app.data.entities.UserInfoResponse
import app.errors.Failures


import org.koin.core.annotation.KoinInternalApi
import ru.wb.quatalio.data.network.entities.BalanceStaffResponse
import ru.wb.quatalio.domain.entities.model.BalanceStaffModel
import ru.wb.quatalio.domain.entities.model.FineDetailModel
import ru.wb.quatalio.domain.entities.model.PrileRiaDetailModel
import ru.wb.quatalio.domain.entities.model.SubReportDetailModel
import ru.wb.quatalio.utils.toLocalDateTimeOrNull
import app.factories.ServiceFactories
import app.cache5.ItemCache
import toggles.ToggleRepository
import azs.store.StationFuelStoreReader
import app.stations.StationsBackend
import fuel.FuelRepository
import azs.store.AzsStoreRepository
import app.faq2.FaqViewModel
import app.faq3.FaqCategoryReducer
import app.network.NetworkClient
import app.feature.contract.FeatureService
import app.feature.data.FeatureApi
import app.feature.di.FeatureFactories
import app.feature.domain.FeatureStore
import app.feature.domain.FeatureUseCase
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.ext.getFullName

@OptIn(KoinInternalApi::class)
class MapperDispatch(val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Branches are matched by value, not by their order in the source. A kind with no branch
        // of its own reaches the else arm.
        return when (kind) {
            // Accepts an input of any type and yields Boolean true only for null.
            2 -> input == null
            7 -> {
                // Hard denial is checked before soft denial, so a state with both flags set maps
                // to HARD. Only a state with neither flag set is GRANTED.
                val state = input as PermissionState
                if (state.isHardDenied) PermissionStatus.HARD
                else if (state.isSoftDenied) PermissionStatus.SOFT
                else PermissionStatus.GRANTED
            }
            11 -> {
                // The value is only type-checked and then dropped, so this branch always returns
                // Unit. A non-Boolean input throws here.
                input as Boolean
                Unit
            }
            15 -> {
                // The Resources are not read; the cast only enforces the input type, and the
                // branch always yields false.
                input as Resources
                false
            }
            16 -> {
                // As in kind 15 the Resources are not read, but this branch always yields true.
                input as Resources
                true
            }
            17 -> {
                // Masks uiMode with the Configuration night-mode bits (0x30) and compares the
                // result with the night-yes value (32). The result is true only in night mode; an
                // undefined or not-night mode gives false.
                val resources = input as Resources
                (resources.configuration.uiMode and 0x30) == 32
            }
            9 -> {
                // Only the state changes, to UPLOADING; every other field is carried over by copy.
                val photo = input as ScToScDocumentPhoto
                photo.copy(state = UploadStatus.UPLOADING)
            }
            10 -> {
                val photo = input as ScToScDocumentPhoto
                // Same as kind 9, but the state becomes FAILED.
                photo.copy(state = UploadStatus.FAILED)
            }
            19 -> {
                // A null data list yields an empty list rather than null. The id, employeeId, name
                // and phone number are passed by position, so their order must match the
                // LorvoTorModel constructor.
                val response = input as DriverByParamResponse
                response.data?.map { item ->
                    LorvoTorModel(item.id, item.employeeId, item.name, item.phoneNumber)
                } ?: emptyList<LorvoTorModel>()
            }
            20 -> {
                val holder = input as DataResponse<*>
                // The body is cast as nullable, so a missing body still builds a DriverData with a
                // null id and an empty name instead of failing.
                val response = holder.data as DriverResponse?
                DriverData(
                    response?.driverId,
                    response?.driverName ?: "",
                )
            }
            21 -> {
                val holder = input as DataResponse<*>
                // Every field is passed through unchanged, nulls included, so a missing body gives
                // a model whose fields are all null.
                val response = holder.data as DriverTransportResponse?
                DriverTransportModel(
                    response?.driverId,
                    response?.vehicleId,
                    response?.vehicleName,
                    response?.vehicleNumberPlate,
                    response?.vehicleBodyVolume,
                    response?.towedId,
                    response?.towedName,
                    response?.towedNumberPlate,
                    response?.towedBodyVolume,
                    response?.routeIds,
                    response?.zentaDorId,
                    response?.zentaDorName,
                    response?.isNeedTowed,
                )
            }
            22 -> {
                val holder = input as DataResponse<*>
                // Unlike the driver mappings above, a missing body yields null here rather than a
                // model of empty fields.
                val response = holder.data as FineDetailsResponse?
                if (response != null) {
                    FineDetailsModel(
                        response.billId,
                        response.createDt,
                        response.debtId,
                        response.debtSum,
                        response.offenceArticleNumber,
                        response.offenseArticle,
                        response.offenseDate,
                        response.offenseLatitude,
                        response.offenseLocation,
                        response.offenseLongitude,
                        response.offenseTime,
                        response.photoUrl,
                        response.prileRiaId,
                    )
                } else {
                    null
                }
            }
            23 -> {
                val holder = input as DataResponse<*>
                // This list cast is unchecked. A body holding another element type fails only
                // inside map, when an element is read as OffersInfoResponseItem.
                val items = holder.data as List<OffersInfoResponseItem>?
                items?.map { item ->
                    val id = item.supplierId ?: 0L
                    // supplierName, supplierPhone and supplierInn fall back to empty strings and
                    // the id falls back to 0, while address and CEO name stay nullable. For
                    // example, supplierId null with supplierName "A" maps to id 0 and name "A".
                    OffersInfo(supplierName = item.supplierName ?: "", supplierPhone = item.supplierPhone ?: "", supplierInn = item.supplierInn ?: "", supplierAddress = item.supplierAddress, supplierCeoName = item.supplierCeoName, supplierId = id)
                } ?: emptyList<OffersInfo>()
            }
            24 -> {
                // Same mapping as for a DataResponse body, but the input list itself must not be null.
                val items = input as List<OffersInfoResponseItem>
                // This mapping repeats kind 23 field for field. Editing only one of them makes the
                // two kinds produce different OffersInfo values for the same item.
                items.map { item ->
                    val id = item.supplierId ?: 0L
                    OffersInfo(supplierName = item.supplierName ?: "", supplierPhone = item.supplierPhone ?: "", supplierInn = item.supplierInn ?: "", supplierAddress = item.supplierAddress, supplierCeoName = item.supplierCeoName, supplierId = id)
                }
            }
            25 -> {
                val holder = input as DataResponse<*>
                // A null body gives null. A present body is mapped entirely by
                // BalanceMappers.toStaffBalance, not by the kind 26 mapping below.
                val response = holder.data as StaffBalanceResponse?
                if (response != null) BalanceMappers.toStaffBalance(response) else null
            }
            26 -> {
                val response = input as StaffBalanceResponse
                // Null details, null detail lists and null elements are all tolerated. The lists
                // become empty, and each field read from a null element takes its fallback.
                val details = response.details
                val fines = details?.subReportsFinesDetails?.map { item ->
                    val id = item?.comment ?: ""
                    val number = item?.dt ?: ""
                    // A null type id becomes 0 and so falls to UNKNOWN, as does any id outside 1
                    // to 4. For example, 3 gives TRAFFIC_ACCIDENT and 9 gives UNKNOWN.
                    val type = when (item?.fineTypeId ?: 0) {
                        1 -> FineType.OVER_RUN
                        2 -> FineType.OVER_BURDEN
                        3 -> FineType.TRAFFIC_ACCIDENT
                        4 -> FineType.CALC_TRAVEL
                        else -> FineType.UNKNOWN
                    }
                    // A null status id is matched as it is and reaches else, giving UNKNOWN.
                    // Status 5 gives CANCELLED_FOR_REFUND and 6 gives UNKNOWN.
                    val status = when (item?.fineTypeStatusId) {
                        1 -> FineStatus.CREATED
                        2 -> FineStatus.UNDER_CONSIDERATION
                        3 -> FineStatus.CONFIRMED
                        4 -> FineStatus.CANCELLED
                        5 -> FineStatus.CANCELLED_FOR_REFUND
                        else -> FineStatus.UNKNOWN
                    }
                    // Only the responsible name gets a fallback; finePrileRiaId, the item id and
                    // the sum keep their nulls.
                    SubReportsFinesDetail(id, number, type, status, item?.finePrileRiaId, item?.id, item?.subReportResponsibleFio ?: "", item?.sum)
                } ?: emptyList()
                // Route name and both prileRia dates default to empty strings. The dates stay as
                // the response strings and are not parsed here.
                val waySheets = details?.waySheetsDetails?.map { item ->
                    WaySheetsDetail(
                        item?.accruedSum,
                        item?.routeId,
                        item?.routeName ?: "",
                        item?.prileRiaCloseDt ?: "",
                        item?.prileRiaCreateDt ?: "",
                        item?.prileRiaId,
                    )
                } ?: emptyList()
                // The summary sums are taken from the response as they are, with no zero fallback,
                // unlike kind 18.
                StaffBalance(
                    response.accruedSum,
                    response.balanceSum,
                    response.bonusCoef,
                    response.finesSum,
                    response.premiumSum,
                    response.subReportsSum,
                    fines,
                    waySheets,
                )
            }
            18 -> {
                // Unlike kind 26, this input wraps its payload in data. Every summary sum falls
                // back to 0.0, so BalanceStaffModel never receives a null amount.
                val holder = input as BalanceStaffResponse
                val response = holder.data
                val balanceSum = response?.balanceSum ?: 0.0
                val accruedSum = response?.accruedSum ?: 0.0
                val premiumSum = response?.premiumSum ?: 0.0
                val finesSum = response?.finesSum ?: 0.0
                val subReportsSum = response?.subreportsSum ?: 0.0
                val bonusCoef = response?.bonusCoef ?: 0.0
                // A null response, null details or a null list all give an empty list, so the
                // summary is always built even when the body is missing.
                val waySheets = response?.details?.waySheetsDetails?.map { item ->
                    val id = item.id ?: 0L
                    // Both dates go through toLocalDateTimeOrNull, and whatever it returns is
                    // stored without a further fallback.
                    val createDt = item.createDt.toLocalDateTimeOrNull()
                    val closeDt = item.closeDt.toLocalDateTimeOrNull()
                    val routeId = item.routeId ?: 0L
                    val routeName = item.routeName ?: ""
                    val accruedSum = item.accruedSum ?: 0.0
                    PrileRiaDetailModel(id, createDt, closeDt, routeId, routeName, accruedSum)
                } ?: emptyList()
                // A missing sub-report id, sum, comment or name becomes 0, 0.0 or an empty string.
                // For example, subReportId null with sum 150.0 gives id 0 and sum 150.0.
                val balanceDetails = response?.details?.subReportsDetails?.map { item ->
                    val id = item.subReportId ?: 0L
                    val sum = item.sum ?: 0.0
                    val comment = item.comment ?: ""
                    val dt = item.dt.toLocalDateTimeOrNull()
                    val responsibleName = item.responsibleFio ?: ""
                    SubReportDetailModel(id, sum, comment, dt, responsibleName)
                } ?: emptyList()
                val fines = response?.details?.finesDetails?.map { item ->
                    val id = item.fineId ?: 0L
                    val prileRiaId = item.prileRiaId ?: 0L
                    // Uses the same codes as kind 26: 1 to 4 map to the named types, and a null or
                    // any other id gives UNKNOWN, so both balance models agree.
                    val type = when (item.fineTypeId) {
                        1 -> FineType.OVER_RUN
                        2 -> FineType.OVER_BURDEN
                        3 -> FineType.TRAFFIC_ACCIDENT
                        4 -> FineType.CALC_TRAVEL
                        else -> FineType.UNKNOWN
                    }
                    // Status codes 1 to 5 match kind 26, so 4 gives CANCELLED here as well, and a
                    // null or unlisted status gives UNKNOWN.
                    val status = when (item.fineStatusId) {
                        1 -> FineStatus.CREATED
                        2 -> FineStatus.UNDER_CONSIDERATION
                        3 -> FineStatus.CONFIRMED
                        4 -> FineStatus.CANCELLED
                        5 -> FineStatus.CANCELLED_FOR_REFUND
                        else -> FineStatus.UNKNOWN
                    }
                    val sum = item.fineSum ?: 0.0
                    val dt = item.dt.toLocalDateTimeOrNull()
                    FineDetailModel(id, prileRiaId, type, status, sum, dt)
                } ?: emptyList()
                // Arguments are positional, so this order (balance, accrued, premium, fines,
                // sub-reports, coefficient, then the three lists) must match the BalanceStaffModel
                // constructor.
                BalanceStaffModel(balanceSum, accruedSum, premiumSum, finesSum, subReportsSum, bonusCoef, waySheets, balanceDetails, fines)
            }
            // Compile-only: no program module runs kinds 5 and 8. DriverApplication defines these classes itself
            // (FuelRepository as kind 16, the FAQ view models as Factories); kind 5 would rebind FuelRepository to kind 17.
            5 -> {
                // Each block below registers one root-scope singleton whose instance is built by
                // the ServiceFactories object of the given number. indexPrimaryType indexes each
                // one only under its own class.
                val module = input as Module
                val singleton = Kind.Singleton
                // Koin's root scope qualifier; every definition in this branch uses it, so the
                // beans live in the root scope.
                val rootScope = StringQualifier("_root_")
                val waySheetsDefinition = ServiceFactories(13)
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootScope, ToggleRepository::class, null, waySheetsDefinition, singleton)
                    )
                )
                val photosDefinition = ServiceFactories(14)
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootScope, StationFuelStoreReader::class, null, photosDefinition, singleton)
                    )
                )
                val cacheDefinition = ServiceFactories(15)
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootScope, ItemCache::class, null, cacheDefinition, singleton)
                    )
                )
                val scannerDefinition = ServiceFactories(16)
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootScope, StationsBackend::class, null, scannerDefinition, singleton)
                    )
                )
                val categoryDefinition = ServiceFactories(17)
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootScope, FuelRepository::class, null, categoryDefinition, singleton)
                    )
                )
                val composerDefinition = ServiceFactories(18)
                module.indexPrimaryType(
                    SingleInstanceFactory(BeanDefinition(rootScope, AzsStoreRepository::class, null, composerDefinition, singleton))
                )
                Unit
            }
            8 -> {
                val module = input as Module
                // Both FAQ classes are declared as singletons, so the container would hand out one
                // shared instance of each.
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(StringQualifier("_root_"), FaqViewModel::class, null, ServiceFactories(22), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(StringQualifier("_root_"), FaqCategoryReducer::class, null, ServiceFactories(23), Kind.Singleton)))
                Unit
            }
            12 -> {
                val module = input as Module
                val useCaseDefinition = FeatureFactories(2)
                // A Factory kind with a FactoryInstanceFactory makes Koin build a new
                // FeatureUseCase on every resolution. The other three definitions in this branch
                // are singletons.
                val factory = Kind.Factory
                val rootScope = StringQualifier("_root_")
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
                // Kept as a variable so its bean definition can still be reached after indexing,
                // to add the FeatureService binding.
                val serviceFactory: InstanceFactory<*> = SingleInstanceFactory(
                    BeanDefinition(rootScope, NetworkClient::class, null, serviceDefinition, singleton)
                )
                module.indexPrimaryType(serviceFactory)
                // bind the implementation to its interface as a secondary type
                val boundType = FeatureService::class
                val beanDefinition = serviceFactory.beanDefinition
                // Adding FeatureService as a secondary type lets the single NetworkClient
                // instance be resolved by its interface as well as by its own class.
                beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + boundType
                val qualifier = beanDefinition.qualifier
                val scopeQualifier = beanDefinition.scopeQualifier
                // The key follows the layout Koin uses for its index: full class name, qualifier
                // value or an empty string, then the scope qualifier, joined by colons. With no
                // qualifier it starts "app.feature.contract.FeatureService::".
                val builder = StringBuilder().append(boundType.getFullName()).append(':')
                val qualifierValue = qualifier?.value ?: ""
                val key = builder.append(qualifierValue).append(':').append(scopeQualifier).toString()
                // The FeatureService entry points at the same factory as the NetworkClient entry,
                // so lookups by either type share one instance.
                module.mappings.put(key, serviceFactory)
                val apiDefinition = FeatureFactories(1)
                module.indexPrimaryType(
                    SingleInstanceFactory(BeanDefinition(rootScope, FeatureApi::class, null, apiDefinition, singleton))
                )
                Unit
            }
            // The other kinds are kept out in MapperDispatch.3.kt for the classes they name.
            0, 1, 3, 4, 6, 13, 14 -> throw IllegalStateException("MapperDispatch kind $kind is kept out in MapperDispatch.3.kt")
            27 -> {
                val holder = input as DataResponse<*>
                // A null body gives null rather than a UserInfo filled with defaults.
                val response = holder.data as UserInfoResponse?
                if (response != null) {
                    // The second field is always an empty string, and the third is true only when
                    // supplierId is present. Each nullable flag becomes true only when it is
                    // exactly true, so isSelf null gives false while isTitular true gives true.
                    UserInfo(
                        response.name ?: "",
                        "",
                        response.supplierId != null,
                        response.isTitular == true,
                        response.isEnableScToSc == true,
                        response.supplierId,
                        response.driverEmployeeId,
                        response.isLastMile == true,
                        response.driverId,
                        response.isSelf == true,
                        response.isCarRent == true,
                    )
                } else {
                    null
                }
            }
            // Kind 28 and every unlisted kind end the call by throwing what Failures.unexpected
            // builds from the input, so they never return a value.
            28 -> throw Failures.unexpected(input)
            else -> throw Failures.unexpected(input)
        }
    }
}
