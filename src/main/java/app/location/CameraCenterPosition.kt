package app.location

/**
 * Where the tracking camera keeps the user's position on the map, across and down (OffsetSpec: a
 * ratio of the map's size or an offset from its end). DEFAULT is the middle of the map (guess: the
 * half ratio PositionDefaults holds on both axes).
 */
class CameraCenterPosition(@JvmField val horizontal: OffsetSpec, @JvmField val vertical: OffsetSpec) {
    companion object {
        @JvmField
        val DEFAULT = CameraCenterPosition(PositionDefaults.HALF_RATIO, PositionDefaults.HALF_RATIO)
    }
}
