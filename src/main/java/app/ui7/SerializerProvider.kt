/*
 * Acts as a function object that builds a new value on each call, chosen by kind. The value is a
 * Compose mutable state with an initial value, a kotlinx ListSerializer for a primitive or routing
 * DTO, a sealed-class serializer for the challenge request body, or Unit. Nothing is cached, so
 * repeated calls return distinct objects. Any kind not listed throws IllegalStateException with
 * the kind in its message.
 */
package app.ui7

import android.util.Log
import antibot.data.ChallengeRequestBody
import antibot.data.OneTimeRequestBody
import antibot.data.ReusableRequestBody
import androidx.compose.runtime.mutableStateOf
import app.routing.dto.IntersectionDto
import app.routing.dto.LaneDto
import app.routing.dto.LegStepDto
import app.routing.dto.RouteDto
import app.routing.dto.RouteLegDto
import app.routing.dto.StepMetadataDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class SerializerProvider(val kind: Int) : () -> Any? {

    /**
     * The opt-in is needed because kind 29 calls the SealedClassSerializer constructor, which
     * belongs to the internal serialization API.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? {
        when (kind) {
            // The state kinds differ only in their initial value. Kind 1 starts true, kinds 0, 2,
            // 4 and 5 start false, and kinds 24 and 26 start with an empty string.
            0 -> return mutableStateOf(false)
            1 -> return mutableStateOf(true)
            2 -> return mutableStateOf(false)
            4 -> return mutableStateOf(false)
            5 -> return mutableStateOf(false)
            // Kinds 6, 13, 14, 16, 17 and 27 all return a Double list serializer, each as a new
            // instance.
            6 -> return ListSerializer(Double.serializer())
            7 -> return ListSerializer(Int.serializer())
            8 -> return ListSerializer(String.serializer())
            9 -> return ListSerializer(Boolean.serializer())
            // Element type LaneDto; kind 18 and kind 22 follow the same list pattern for
            // their DTOs.
            10 -> return ListSerializer(LaneDto.serializer())
            // Kind 11 gives the same serializer type as kind 8, and kind 12 the same as kind 7.
            11 -> return ListSerializer(String.serializer())
            12 -> return ListSerializer(Int.serializer())
            13 -> return ListSerializer(Double.serializer())
            14 -> return ListSerializer(Double.serializer())
            15 -> return ListSerializer(Long.serializer())
            16 -> return ListSerializer(Double.serializer())
            17 -> return ListSerializer(Double.serializer())
            18 -> return ListSerializer(IntersectionDto.serializer())
            19 -> return ListSerializer(StepMetadataDto.serializer())
            21 -> {
                // Kind 21 builds no serializer. It only writes a debug log under the tag AzsLayer
                // and returns Unit.
                Log.d("AzsLayer", "onFinishedLoadingStyle")
                return Unit
            }
            22 -> return ListSerializer(RouteLegDto.serializer())
            23 -> return ListSerializer(LegStepDto.serializer())
            24 -> return mutableStateOf("")
            25 -> return ListSerializer(RouteDto.serializer())
            26 -> return mutableStateOf("")
            27 -> return ListSerializer(Double.serializer())
            // Kind 28 does nothing and returns Unit.
            28 -> return Unit
            // The challenge body serializer: GetChallengeRequestBodyDto is antibot.data's
            // ChallengeRequestBody, its OneTime and Reusable bodies OneTimeRequestBody and
            // ReusableRequestBody.
            29 -> return SealedClassSerializer(
                "ru.melrovio.antibotsdk.data.IntegrityChallengeDataSource.GetChallengeRequestBodyDto",
                ChallengeRequestBody::class,
                arrayOf(OneTimeRequestBody::class, ReusableRequestBody::class),
                arrayOf(OneTimeRequestBody.Companion.serializer(), ReusableRequestBody.Companion.serializer())
            )
            // kinds 3 and 20 wait in SerializerProvider.2.kt
            else -> throw IllegalStateException("SerializerProvider kind $kind is not in the build")
        }
    }
}
