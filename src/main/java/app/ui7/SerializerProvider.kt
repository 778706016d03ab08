package app.ui7

import android.util.Log
import antibot.data.ChallengeRequestFirst
import antibot.data.ChallengeRequestSecond
import antibot.data.GetChallengeRequestBodyDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Each kind picks one lazily built value. Several kinds return the same serializer shape, so kinds
 * are not interchangeable ids.
 */
class SerializerProvider(val kind: Int) : () -> Any? {

    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? {
        // Kinds 3, 20, 21 and 28 return Unit instead of a serializer, so callers must not cast
        // every result.
        when (kind) {
            0 -> return e3.h_2.y(false)
            1 -> return e3.h_2.y(true)
            2 -> return e3.h_2.y(false)
            3 -> {
                // the value is read but not used
                ReportSections.imageSize
                return Unit
            }
            4 -> return e3.h_2.y(false)
            5 -> return e3.h_2.y(false)
            6 -> return ListSerializer(Double.serializer())
            7 -> return ListSerializer(Int.serializer())
            8 -> return ListSerializer(String.serializer())
            9 -> return ListSerializer(Boolean.serializer())
            // Element type LaneDtoFixed; kind 18 and kind 22 follow the same list pattern for
            // their DTOs.
            10 -> return ListSerializer(LaneDtoFixed.serializer())
            11 -> return ListSerializer(String.serializer())
            12 -> return ListSerializer(Int.serializer())
            13 -> return ListSerializer(Double.serializer())
            14 -> return ListSerializer(Double.serializer())
            15 -> return ListSerializer(Long.serializer())
            16 -> return ListSerializer(Double.serializer())
            17 -> return ListSerializer(Double.serializer())
            18 -> return ListSerializer(IntersectionDtoFixed.serializer())
            19 -> return ListSerializer(StepMetadataDto.serializer())
            20 -> {
                // the value is read but not used
                AdapterFactories.emptyStringList
                return Unit
            }
            21 -> {
                Log.d("AzsLayer", "onFinishedLoadingStyle")
                return Unit
            }
            22 -> return ListSerializer(RouteLegDtoFixed.serializer())
            23 -> return ListSerializer(LegStepDto.serializer())
            24 -> return e3.h_2.y("")
            25 -> return ListSerializer(RouteDtoFixed.serializer())
            26 -> return e3.h_2.y("")
            27 -> return ListSerializer(Double.serializer())
            28 -> return Unit
            else -> return SealedClassSerializer(
                "ru.melrovio.antibotsdk.data.IntegrityChallengeDataSource.GetChallengeRequestBodyDto",
                GetChallengeRequestBodyDto::class,
                arrayOf(ChallengeRequestFirst::class, ChallengeRequestSecond::class),
                arrayOf(ChallengeRequestFirst.serializer(), ChallengeRequestSecond.serializer())
            )
        }
    }
}
