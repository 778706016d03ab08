package app.violation2

/**
 * Where the driver's comment on a violation stands; ResponseMapper maps the server's
 * VIOLATION_STATUS_DRIVER_COMMENT_* strings onto these, anything else to UNSPECIFIED.
 */
enum class CommentStatus {
    UNSPECIFIED,
    DRIVER_COMMENT_AWAITING,
    DRIVER_COMMENT_AWAITING_EXPIRED,
    DRIVER_COMMENT_RECEIVED
}
