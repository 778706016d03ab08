package app.messages

/**
 * The messages the package photo and scan screens show after a scan or an upload.
 */
enum class ActionKind {
    PhotoNotUploaded,
    MaxPhotosReached,
    BoxNotForThisShipment,
    BoxAlreadyScanned,
    PhotographReturns,
}
