/*
 * Identifies a camera by a non-empty list of camera ids plus an optional compat id. Equality and
 * hashing use both, and only an instance with exactly one id yields an internal id.
 */
package app.media.session

import java.util.ArrayList

class CameraIdentifier(cameraIds: ArrayList<String>, compatId: h0.k?) {

    val compatId: h0.k?
    val cameraIds: ArrayList<String>


    init {
        i90.b_2.m("Camera ID set cannot be empty.", !cameraIds.isEmpty())
        this.cameraIds = cameraIds
        this.compatId = compatId
    }

    /**
     * A null compatId hashes to 0 through Kotlin's nullable hashCode, so the ids alone decide the
     * hash.
     */
    override fun hashCode(): Int = cameraIds.hashCode() * 31 + compatId.hashCode()

    fun getInternalId(): String {
        i90.b_2.r(
                "getInternalId() is only available for single-camera identifiers.",
                cameraIds.size == 1
        )
        return cameraIds.first()
    }

    override fun equals(other: Any?): Boolean =
            this === other ||
                    other is CameraIdentifier &&
                            cameraIds == other.cameraIds &&
                            compatId == other.compatId

    override fun toString(): String {
        val str: String =
                if (compatId != null) ", compatId=$compatId"
                else ""
        // compatId is printed only when non-null, so ids [0, 1] with no compatId give
        // CameraIdentifier{cameraIds=0,1}.
        return "CameraIdentifier{cameraIds=" + cameraIds.joinToString(",") + str + '}'
    }

}
