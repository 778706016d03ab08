package imaging

/**
 * Downloaded image bytes; [isGif] tells a GIF by its six-byte signature, "GIF87a" or "GIF89a".
 */
class GifImage(private val bytes: ByteArray) {
    fun isGif(): Boolean {
        if (bytes.size < 6) return false
        val signature = String(bytes, 0, 6, Charsets.US_ASCII)
        return signature == "GIF87a" || signature == "GIF89a"
    }
}
