/*
 * Turns a base64 PNG data-URI string or raw image bytes into a Compose ImageBitmap, and re-encodes
 * image bytes as low-quality JPEG.
 */
package ru.wb.quatalio.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import java.io.ByteArrayOutputStream

/**
 * Bad base64 or undecodable image data ends as null: decodeByteArray returns null there, and the
 * exception that follows is caught.
 */
fun String.base64ToImageBitmap(): ImageBitmap? {
    return try {
        val decodeString = android.util.Base64.decode(
            replace("data:image/png;base64,", ""),
            android.util.Base64.DEFAULT,
        )
        decodeString.toImageBitmap()
    } catch (_: Exception) {
        null
    }
}

fun ByteArray.toImageBitmap(): ImageBitmap {
    return BitmapFactory
        .decodeByteArray(this, 0, this.size)
        .asImageBitmap()
}

fun ByteArray.compress(): ByteArray {
    val outputStream = ByteArrayOutputStream()
    val bmp = BitmapFactory.decodeByteArray(this, 0, this.size)
    // Quality 20 out of 100 gives up detail in exchange for a small byte array.
    @Suppress("MagicNumber")
    bmp.compress(Bitmap.CompressFormat.JPEG, 20, outputStream)
    return outputStream.toByteArray()
}
