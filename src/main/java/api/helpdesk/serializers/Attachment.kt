/*
 * Keeps a file name, a content type and a payload together, passing all three to
 * PhotoUtils.requireNonNulls when built, and gives them value semantics. equals and hashCode use
 * the same three fields in the same order, so equal attachments always hash alike and can serve as
 * set members or map keys.
 */
package api.helpdesk.serializers

import app.coroutine8.PhotoUtils

class Attachment(
    val fileName: String,
    val contentType: String,
    val payload: String
) {
    /**
     * Validation runs in the constructor, so an Attachment that fails PhotoUtils.requireNonNulls is never
     * created.
     */
    init {
        PhotoUtils.requireNonNulls(fileName, contentType, payload)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Attachment) return false
        if (fileName != other.fileName) return false
        if (contentType != other.contentType) return false
        if (payload != other.payload) return false
        return true
    }

    override fun hashCode(): Int {
        var result = fileName.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + payload.hashCode()
        return result
    }

    override fun toString(): String {
        // The payload is written out whole, so logging an attachment prints all of its content.
        return "Attachment(fileName=$fileName, contentType=$contentType, payload=$payload)"
    }
}
