/*
 * Nullable file metadata whose toString prints its fields under the label File, not
 * FileAttachment.
 */
package app.violation2

data class FileAttachment(
    val objectId: String?,
    val fileName: String?,
    val fileType: String?,
    val url: String?,
) {
    override fun toString(): String =
        "File(objectId=$objectId, fileName=$fileName, fileType=$fileType, url=$url)"
}
