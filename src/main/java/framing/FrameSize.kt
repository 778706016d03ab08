package framing

/** The side, in dp, of the round frame an icon is drawn in (components.IconView). */
data class FrameSize(val size: Int)
