package app.checkin

/**
 * Check-in state of one office on a sorting-centre-to-sorting-centre unloading: no check-in yet,
 * not checked in, may load, may only unload, or ready to unload (see CheckinStateLoader).
 */
enum class CheckinStatus {
    NONE,
    NOT_CHECKINS,
    CHECKINS_CAN_LOAD,
    CHECKINS_ONLY_UPLOAD,
    READY_UPLOAD,
}
