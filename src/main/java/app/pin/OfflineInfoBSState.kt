package app.pin

/**
 * The bottom sheet that tells the driver the unloading goes on offline; the unloading screen's
 * state holds it while the sheet is open (null when closed). StateUpdateLambda names it PinFlag and
 * opens it with the flag set (its block 23) or clear (blocks 24, 25).
 */
data class OfflineInfoBSState(val flag: Boolean)
