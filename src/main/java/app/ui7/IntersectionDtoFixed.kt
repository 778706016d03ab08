/*
 * Holds a serializable intersection record whose list fields without defaults are required, while
 * in, out, classes and lanes default to null.
 */
package app.ui7

import kotlin.LazyKt as AppSupportUtils
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
internal data class IntersectionDtoFixed(
    val location: List<*>,
    val `in`: Int? = null,
    val out: Int? = null,
    val bearings: List<*>,
    val classes: List<*>? = null,
    val entries: List<*>,
    val lanes: List<*>? = null,
) {
    companion object {
        /**
         * One slot per property in declaration order: null for the two Int fields and a lazy
         * holder for each of the five lists; PUBLICATION lets racing first reads both run the
         * initializer, keeping the first result.
         */
        private val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            AppSupportUtils.createLazy(
                LazyThreadSafetyMode.PUBLICATION,
                ConnectLambda(6)
            ), null, null,
            AppSupportUtils.createLazy(
                LazyThreadSafetyMode.PUBLICATION,
                ConnectLambda(7)
            ),
            AppSupportUtils.createLazy(
                LazyThreadSafetyMode.PUBLICATION,
                ConnectLambda(8)
            ),
            AppSupportUtils.createLazy(
                LazyThreadSafetyMode.PUBLICATION,
                ConnectLambda(9)
            ),
            AppSupportUtils.createLazy(
                LazyThreadSafetyMode.PUBLICATION,
                ConnectLambda(10)
            )
        )
    }
}
