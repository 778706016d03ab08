/*
 * Value type for one requested photo, equal by file name and both callbacks.
 */
package app.scan6

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class PendingPhoto(val onSuccess: Function0<*>, val onError: Function1<*, *>, val fileName: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingPhoto) return false
        if (fileName != other.fileName) return false
        if (onSuccess != other.onSuccess) return false
        if (onError != other.onError) return false

        return true
    }

    /**
     * Expands to onError.hashCode() + 31 * (onSuccess.hashCode() + 31 * fileName.hashCode()),
     * using the same three fields as equals.
     */
    override fun hashCode(): Int = onError.hashCode() + (onSuccess.hashCode() + fileName.hashCode() * 31) * 31

    override fun toString(): String = "PendingPhoto(fileName=" + fileName + ", onSuccess=" + onSuccess + ", onError=" + onError + ')'

}
