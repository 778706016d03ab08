package app.lottie.serializer

/**
 * A Lottie property whose value may change over the animation (the "v" of an effect entry,
 * app.model4.IndexedEntry.getValue).
 */
interface AnimatedProperty
