/*
 * Returns one of many unrelated values from a single zero-argument function object, choosing it by
 * the integer externalVar fixed at construction. invoke maps that integer through one when. Small
 * codes give constants, most codes give serializer-related objects (ContentWrapper pairs, enum
 * entry tables, sealed serializers, hand-built serial descriptors), and a few give a coroutine
 * scope or a state. No result is stored in the instance, and the return type is Any?, so a caller
 * must know which type each code yields.
 */
package androidx.room

import collections.ArrayUtils
import context.ContextUtils
import app.context.CoroutineLauncher
import datetimeserializers.DayBasedUnitSerializer
import datetimeserializers.MonthBasedUnitSerializer
import datetimeserializers.TimeBasedUnitSerializer
import app.delivery.domain.EvreTroCheckDomainSerializer
import evretro.PhotoContextDomain
import evretro.PhotoTypeDomain
import app.delivery.domain.SignatureDomainSerializer
import evretro.VehicleTypesDomain
import descriptors.BuiltSerialDescriptor
import descriptors.ClassStructureKind
import descriptors.DescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass
import kotlinx.datetime.DateTimeUnit
import kotlinx.serialization.internal.StringSerializer
import reports.ActSerializer
import app.data.entities.DriverByParamSerializer
import app.data.entities.SubReportsDetailSerializer
import app.data.entities.WaySheetsDetailSerializer
import res.WBStringReserveQueue
import scheduling.IoScheduler
import kotlinx.serialization.KSerializer
import serialization.SealedSerializer
import app.brirenia.ContentWrapper
import kotlin.enums.EnumEntries
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import state.StateFactory
import strings.WBStringSeller
import strings.WBStringSellerProblem
import app.route.ui.StringUtils2
import ui.window.Log2
import app.domain2.ActDomainSerializer
import waybill.CheckResultsDeliveryActDomain
import app.domain2.VehiclePhotoUrlSerializer
import waybill.WaybillStatus

/**
 * externalVar is the only state, so one instance returns the same kind of value on every call.
 * Codes outside 0..28, negative ones included, fall to the final else branch.
 */
class k(@JvmField val externalVar: Int) : () -> Any? {

    /**
     * Discards invalidationTracker and fixes externalVar at 0, so invoke on an instance made this
     * way returns Unit.
     */
    constructor(invalidationTracker: n_2) : this(0)

    override fun invoke(): Any? {
        if (externalVar == 0) return Unit
        if (externalVar == 1) return true
        // Codes 2 to 28 each select one branch. For example, 12 returns the enum entries for
        // WaybillStatus, while 9 returns WaybillStatus.serializer().
        when (externalVar) {
            2 -> return ContentWrapper(EvreTroCheckDomainSerializer, 0)
            3 -> return CheckResultsDeliveryActDomain.serializer()
            4 -> return ContentWrapper(VehiclePhotoUrlSerializer, 0)
            5 -> return ContentWrapper(SignatureDomainSerializer, 0)
            // Each enum entry table pairs a fully qualified class name string with that enum's
            // values() array, which Kotlin builds as a new array on every call.
            6 -> return EnumEntries(
                "ru.wb.api.pelraRel.domain.entities.waybill.models.CheckResultsDeliveryActDomain",
                CheckResultsDeliveryActDomain.values(),
            )
            7 -> return EnumEntries(
                "ru.wb.api.pelraRel.domain.entities.evreTro.models.PhotoTypeDomain",
                PhotoTypeDomain.values(),
            )
            8 -> return EnumEntries(
                "ru.wb.api.pelraRel.domain.entities.evreTro.models.PhotoContextDomain",
                PhotoContextDomain.values(),
            )
            9 -> return WaybillStatus.serializer()
            10 -> return ContentWrapper(ActDomainSerializer, 0)
            11 -> return EnumEntries(
                "ru.wb.api.pelraRel.domain.entities.evreTro.models.VehicleTypesDomain",
                VehicleTypesDomain.values(),
            )
            12 -> return EnumEntries(
                "ru.wb.api.pelraRel.domain.entities.waybill.models.WaybillStatus",
                WaybillStatus.values(),
            )
            13 -> return EnumEntries(
                "ru.wb.quatalio.appFlows.res.WBStringReserveQueue",
                WBStringReserveQueue.values(),
            )
            14 -> return EnumEntries(
                "ru.wb.quatalio.appFlows.ralraLin.domain.strings.WBStringSeller",
                WBStringSeller.values(),
            )
            15 -> return EnumEntries(
                "ru.wb.quatalio.appFlows.ralraLin.domain.strings.WBStringSellerProblem",
                WBStringSellerProblem.values(),
            )
            // Code 16 never returns a value; invoking it always throws IllegalStateException with
            // this message.
            16 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            17 -> {
                // A new job is made on each call and combined with IoScheduler.dispatcher, so two
                // scopes from code 17 never share a job object.
                val job = CoroutineLauncher.newJob()
                return CoroutineLauncher.scopeOf(
                    ContextUtils.combine(job, IoScheduler.dispatcher)
                )
            }
            18 -> return ContentWrapper(StringSerializer, 0)
            // Codes 19 and 20 take identical paths, each calling StateFactory.newState(false).
            19 -> return StateFactory.newState(false)
            20 -> return StateFactory.newState(false)
            21 -> {
                // The two arrays are written in the same order: index 0 is DayBased with
                // DayBasedUnitSerializer and index 1 is MonthBased with MonthBasedUnitSerializer.
                // Code 22 repeats the pattern and adds TimeBased as index 2.
                return SealedSerializer(
                    "kotlinx.datetime.DateTimeUnit.DateBased",
                    DateTimeUnit.DateBased::class,
                    arrayOf<KClass<*>>(DateTimeUnit.DayBased::class, DateTimeUnit.MonthBased::class),
                    arrayOf<KSerializer<*>>(DayBasedUnitSerializer, MonthBasedUnitSerializer),
                )
            }
            22 -> {
                return SealedSerializer(
                    "kotlinx.datetime.DateTimeUnit",
                    DateTimeUnit::class,
                    arrayOf<KClass<*>>(
                        DateTimeUnit.DayBased::class,
                        DateTimeUnit.MonthBased::class,
                        DateTimeUnit.TimeBased::class,
                    ),
                    arrayOf<KSerializer<*>>(DayBasedUnitSerializer, MonthBasedUnitSerializer, TimeBasedUnitSerializer),
                )
            }
            23 -> {
                // Codes 23, 24 and 25 build descriptors the same way and differ only in the name
                // and the single element: days and months as Int, nanoseconds as Long.
                val SDK_INT = "kotlinx.datetime.DayBased"
                // The name is checked for blankness first; a blank name goes to Log2.fail, and the
                // branch then returns null instead of a descriptor.
                return if (StringUtils2.isBlank(SDK_INT) != true) {
                    val builder = DescriptorBuilder(SDK_INT)
                    builder.element("days", IntSerializer.descriptor, false)
                    val kind = ClassStructureKind
                    // The count is read back from the builder after the element call, so here it
                    // is 1; adding another element call would raise it without changing this line.
                    val size = builder.elementNames.size
                    // The fourth argument is an empty list made from a zero-length array, and the
                    // builder itself is passed along with the name, kind and count.
                    BuiltSerialDescriptor(SDK_INT, kind, size, ArrayUtils.toList(arrayOfNulls<SerialDescriptor>(0)), builder)
                } else {
                    Log2.fail("Blank serial names are prohibited")
                    null
                }
            }
            24 -> {
                val SDK_INT = "kotlinx.datetime.MonthBased"
                return if (StringUtils2.isBlank(SDK_INT) != true) {
                    val builder = DescriptorBuilder(SDK_INT)
                    builder.element("months", IntSerializer.descriptor, false)
                    val kind = ClassStructureKind
                    val size = builder.elementNames.size
                    BuiltSerialDescriptor(SDK_INT, kind, size, ArrayUtils.toList(arrayOfNulls<SerialDescriptor>(0)), builder)
                } else {
                    Log2.fail("Blank serial names are prohibited")
                    null
                }
            }
            25 -> {
                val SDK_INT = "kotlinx.datetime.TimeBased"
                return if (StringUtils2.isBlank(SDK_INT) != true) {
                    val builder = DescriptorBuilder(SDK_INT)
                    builder.element("nanoseconds", LongSerializer.descriptor, false)
                    val kind = ClassStructureKind
                    val size = builder.elementNames.size
                    BuiltSerialDescriptor(SDK_INT, kind, size, ArrayUtils.toList(arrayOfNulls<SerialDescriptor>(0)), builder)
                } else {
                    Log2.fail("Blank serial names are prohibited")
                    null
                }
            }
            26 -> return ContentWrapper(WaySheetsDetailSerializer, 0)
            27 -> return ContentWrapper(SubReportsDetailSerializer, 0)
            // Codes 26 to 28 and the else branch all wrap a serializer with 0, the same way as
            // codes 2, 4, 5, 10 and 18.
            28 -> return ContentWrapper(ActSerializer, 0)
            else -> return ContentWrapper(DriverByParamSerializer, 0)
        }
    }
}
