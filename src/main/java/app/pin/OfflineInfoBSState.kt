package app.pin

/**
 * The bottom sheet that tells the driver the unloading goes on offline; the unloading screen's
 * state holds it while the sheet is open (null when closed). Nothing reads its content yet.
 */
class OfflineInfoBSState
