package runtime

/**
 * The bit buffer QR segments (app.qrcode) write their data into: appendBits adds the low
 * numBits bits of value, most significant first.
 */
class ComponentOptionsConfig {
    private val bits = ArrayList<Boolean>()

    fun appendBits(value: Int, numBits: Int) {
        for (i in numBits - 1 downTo 0) {
            bits.add((value ushr i) and 1 != 0)
        }
    }
}
