package app.lottie.serializer

import kotlinx.serialization.Serializable

/**
 * The raw value ("v") of a Lottie effect entry. Decoded polymorphically: the concrete kinds are
 * registered in the serializers module of the Json that reads the composition.
 */
@Serializable
abstract class LottieValue : AnimatedProperty
