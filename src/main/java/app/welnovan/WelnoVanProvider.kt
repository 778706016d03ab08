/*
 * Turns a fixed case index into one value that is built on demand. Depending on the index, that
 * value is an lt.z_2 result for a flow object, a serializer for a step type, an enum or Payload, a
 * logger adapter, or a drawable resource. The index is the only state, and each invoke builds its
 * value anew. Callers get Any and must know which type their index yields. The suppression lets
 * the file reach declarations that are otherwise not visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.welnovan

import entities.DialogTypes
import entities.SnackBarTypes
import app.items.OfficeScanItemSerializer
import kotlinx.serialization.PolymorphicSerializer
import logging.LoggerAdapter
import logsink.LogCallback
import app.core.DrawableResource
import payloads.Payload
import resources.AdapterFactories
import slf4jbridge.ProviderLookup
import steps.StepAction
import steps.StepContent
import steps.StepNotice
import steps.StepResult
import v2.MeasuredValue

/** Lazily built serializers, logger and drawable resources, chosen by [caseIndex]. */
class WelnoVanProvider(
    private val caseIndex: Int,
) : () -> Any {

    override fun invoke(): Any {
        // Indexes 0 to 28 each pick one branch, and any other value, including a negative one,
        // falls to the final else and yields the ic_fns drawable.
        return when (caseIndex) {
            // Screen branches pass lt.z_2 a serial name, the flow object itself and an empty
            // annotation array; the name is a literal string, so renaming the object leaves it
            // unchanged.
            0 -> lt.z_2(
                "ru.wb.quatalio.domain.DriveAppFlows.ReserveGateProblemScreen",
                ReserveGateProblemScreen,
                emptyArray<Annotation>(),
            )
            1 -> lt.z_2(
                "ru.wb.quatalio.domain.DriveAppFlows.BrivoDexScreen",
                BrivoDexScreen,
                emptyArray<Annotation>(),
            )
            2 -> lt.z_2(
                "ru.wb.quatalio.domain.DriveAppFlows.ScToPupLoading",
                ScToPupLoading,
                emptyArray<Annotation>(),
            )
            // Case 3 passes the office scan item serializer to lt.d_2 with 0, the same way case 23
            // does for the Payload serializer.
            3 -> lt.d_2(OfficeScanItemSerializer, 0)
            4 -> lt.z_2(
                "ru.wb.quatalio.domain.DriveAppFlows.ScToPupLoadingBrivoDex",
                ScToPupLoadingBrivoDex,
                emptyArray<Annotation>(),
            )
            5 -> lt.z_2(
                "ru.wb.quatalio.domain.DriveAppFlows.ScToPupToScUnloadingBrivoDex",
                ScToPupToScUnloadingBrivoDex,
                emptyArray<Annotation>(),
            )
            6 -> lt.z_2(
                "ru.wb.quatalio.domain.DriveAppFlows.ScToPupUnloading",
                ScToPupUnloading,
                emptyArray<Annotation>(),
            )
            7 -> lt.z_2(
                "ru.wb.quatalio.domain.DriveAppFlows.ScToPupWaitDeparture",
                ScToPupWaitDeparture,
                emptyArray<Annotation>(),
            )
            8 -> lt.z_2(
                "ru.wb.quatalio.domain.DriveAppFlows.ScToScLoading",
                ScToScLoading,
                emptyArray<Annotation>(),
            )
            9 -> lt.z_2(
                "ru.wb.quatalio.domain.DriveAppFlows.ScToScLoadingQr",
                ScToScLoadingQr,
                emptyArray<Annotation>(),
            )
            10 -> lt.z_2(
                "ru.wb.quatalio.domain.DriveAppFlows.ScToScLoadingBrivoDex",
                ScToScLoadingBrivoDex,
                emptyArray<Annotation>(),
            )
            11 -> lt.z_2(
                "ru.wb.quatalio.domain.DriveAppFlows.ScToScUnloading",
                ScToScUnloading,
                emptyArray<Annotation>(),
            )
            12 -> StepContent.serializer()
            13 -> StepAction.serializer()
            // EnumSerializer takes the enum's serial name and the constants from values(), and
            // case 17 builds an identical SnackBarTypes serializer.
            14 -> kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.domain.entities.SnackBarTypes", SnackBarTypes.values())
            15 -> kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.domain.entities.DialogTypes", DialogTypes.values())
            16 -> StepNotice.serializer()
            17 -> kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.domain.entities.SnackBarTypes", SnackBarTypes.values())
            18 -> StepResult.serializer()
            19 -> lt.z_2(
                "ru.wb.quatalio.domain.DriveAppFlows.SingPersonalData",
                SingPersonalData,
                emptyArray<Annotation>(),
            )
            20 -> lt.z_2(
                "ru.wb.quatalio.domain.DriveAppFlows.Support",
                Support,
                emptyArray<Annotation>(),
            )
            21 -> lt.z_2(
                "ru.wb.quatalio.domain.DriveAppFlows.TimerTransportRequest",
                TimerTransportRequest,
                emptyArray<Annotation>(),
            )
            // Cases 22, 24 and 25 each return a new PolymorphicSerializer over Payload, which
            // picks the concrete subclass serializer from the serializers module at encode or
            // decode time.
            22 -> PolymorphicSerializer(Payload::class)
            23 -> lt.d_2(PolymorphicSerializer(Payload::class), 0)
            24 -> PolymorphicSerializer(Payload::class)
            25 -> PolymorphicSerializer(Payload::class)
            26 -> {
                // On every path, the same callback ends up inside the returned adapter, either
                // directly or as the sink of a MeasuredValue.
                val callback = LogCallback(20)
                val logClass = try {
                    // Only ClassNotFoundException is caught, so any other failure while loading
                    // the class propagates out of invoke.
                    Class.forName("android.util.Log")
                } catch (e: ClassNotFoundException) {
                    // This return exits invoke itself, so the provider check is skipped when the
                    // Log class is absent.
                    return LoggerAdapter(callback)
                }
                // On Android with the fallback slf4j factory, write through Log.i found by reflection.
                if (ProviderLookup.provider().loggerFactory() !is org.slf4j.helpers.c_2) {
                    LoggerAdapter(callback)
                } else {
                    val writer = MeasuredValue()
                    writer.sink = callback
                    // Any Throwable from the lookup leaves method null instead of failing the
                    // case.
                    writer.method = try {
                        logClass.getDeclaredMethod("i", String::class.java, String::class.java)
                    } catch (e: Throwable) {
                        null
                    }
                    LoggerAdapter(writer)
                }
            }
            // Cases 27 and 28 return the ic_chat and ic_chat_dark drawables, each pairing a
            // drawable id with its path under the generated notification center resources.
            27 -> DrawableResource(
                "drawable:ic_chat",
                AdapterFactories.resourceItems("composeResources/milero.appflows.notificationcenter.generated.resources/drawable/ic_chat.png"),
            )
            28 -> DrawableResource(
                "drawable:ic_chat_dark",
                AdapterFactories.resourceItems("composeResources/milero.appflows.notificationcenter.generated.resources/drawable/ic_chat_dark.png"),
            )
            else -> DrawableResource(
                "drawable:ic_fns",
                AdapterFactories.resourceItems("composeResources/milero.appflows.notificationcenter.generated.resources/drawable/ic_fns.png"),
            )
        }
    }
}
