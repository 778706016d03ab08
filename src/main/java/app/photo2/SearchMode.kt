package app.photo2

/**
 * The step of the client handover screen: taking the photo, or finishing.
 */
enum class SearchMode {
    PHOTO,
    FINISH,
}
