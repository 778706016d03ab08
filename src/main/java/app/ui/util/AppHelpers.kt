package app.ui.util

import android.graphics.Bitmap
import android.util.Base64
import app.courier.model.DynamicQrModel
import app.courier.model.PayloadData
import app.courier.model.PayloadDataSerializer
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import json.JsonHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * Helpers the screens call by this name. Only the dynamic QR is written here; the other members
 * its callers name (createViewModel, colors, typography, ...) stand in no file yet.
 */
object AppHelpers {

    /** Side of the QR image in pixels. */
    private const val QR_SIZE = 512

    /** Digits of the time code (RFC 6238's reference length). */
    private const val CODE_DIGITS = 8

    /**
     * The gate's dynamic QR as the screens show it: a PNG of the QR code, base64 (the states'
     * qrBase64, which the QR card draws as an image). The code holds the payload the server sent
     * and a time code made from the seed for the current period, so it changes every
     * [updatePeriodMs] and the gate can check it with the same seed: RFC 6238 with HMAC-SHA256
     * (the seed's 32 bytes or more, DynamicQrModel.isValid, are that algorithm's key length),
     * counting periods from the epoch by the device's clock. The code's text is
     * {"payload":{..},"totp":"12345678"} (guessed: no file of the tree holds the format).
     */
    @JvmStatic
    fun generateDynamicQr(seed: String, updatePeriodMs: Long, payload: PayloadData?): String {
        val content = buildJsonObject {
            put("payload", JsonHolder.json.encodeToJsonElement(PayloadDataSerializer.INSTANCE, payload ?: PayloadData()))
            put("totp", JsonPrimitive(timeCode(seed, System.currentTimeMillis() / updatePeriodMs)))
        }.toString()
        val png = ByteArrayOutputStream().also { qrBitmap(content).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)
    }

    /** [content] as a black-on-white QR code image of QR_SIZE pixels a side. */
    @JvmStatic
    fun qrBitmap(content: String): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    /**
     * The dynamic QR of [model] (generateDynamicQr) now and again at each period's start, for as
     * long as it is collected: the code changes with the period.
     */
    @JvmStatic
    fun dynamicQrCodes(model: DynamicQrModel): Flow<String> = flow {
        while (true) {
            emit(generateDynamicQr(model.seed.toString(), model.updatePeriodMs, model.payload))
            delay(model.updatePeriodMs - System.currentTimeMillis() % model.updatePeriodMs)
        }
    }

    /** RFC 6238's code for period [step]: HMAC-SHA256 of the step, dynamically truncated. */
    private fun timeCode(seed: String, step: Long): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(seed.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array())
        val offset = hash[hash.size - 1].toInt() and 0x0f
        val binary = ((hash[offset].toInt() and 0x7f) shl 24) or
            ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or
            (hash[offset + 3].toInt() and 0xff)
        var modulus = 1
        repeat(CODE_DIGITS) { modulus *= 10 }
        return (binary % modulus).toString().padStart(CODE_DIGITS, '0')
    }
}
