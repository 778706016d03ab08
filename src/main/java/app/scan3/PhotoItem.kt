/*
 * Photo entry whose id defaults to photoFileName, else photoUrl; if both are null, it throws
 * NullPointerException.
 */
package app.scan3

data class PhotoItem(
    val photoFileName: String?,
    val photoUrl: String?,
    val state : ResultState,
    val id: String = photoFileName ?: photoUrl!!,
)
