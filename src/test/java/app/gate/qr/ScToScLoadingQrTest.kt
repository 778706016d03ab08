package app.gate.qr

import android.graphics.BitmapFactory
import android.util.Base64
import app.common.state.StateCache
import app.common.state.UiEventDone
import app.core.coroutines.BaseViewModel
import app.dialog.state.WBBottomSheetViewState
import app.label.GateMessages
import app.qr.events.PrimaryTapEvent
import app.qr.events.SecondaryTapEvent
import app.request3.RequestType
import app.ui.effect.ShowBottomSheet
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.nio.ByteBuffer
import java.util.Collections
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.TaskEndpoints
import server.WarehouseEndpoints

/**
 * The sorting centre to sorting centre loading's QR screen, its view model from the program's Koin
 * container: on start it asks the stand-in for the gate's dynamic QR (GET tender/v1/qr/v2); with no
 * task held the request fails and the screen shows the QR error with nothing spinning, so the
 * driver can tap again; once a task is held the tap gets the QR and the spinner stops, so a further
 * tap asks again. The rules button shows the gate
 * reservation's rules (the task status is asked), and a busy gate shows the gate-busy dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScToScLoadingQrTest {
    @get:Rule
    val program = ProgramRule()

    @Test
    fun theQrScreenAsksForTheGateQrAndShowsItsRulesAndABusyGate() {
        val screen = GlobalContext.get().get<ScToScLoadingQrViewModel>()
        screen.refresh()
        awaitUntil { screen.state.value.isQrError && !screen.state.value.progressQr }
        assertNull(screen.state.value.qrBase64)

        TaskEndpoints.last().assignTask("SC-SC-7")
        screen.sendEvent(SecondaryTapEvent)
        // The request's state is marked done after its answer's handler has run.
        awaitUntil { !screen.state.value.isQrError && !screen.state.value.progressQr && StateCache.getState(RequestType.DYNAMIC_QR) == UiEventDone }
        // The spinner is off once the QR arrived, so the next tap asks the gate's QR again.
        val asked = program.backend.requests.count { it == "/tender/v1/qr/v2" }
        screen.sendEvent(SecondaryTapEvent)
        awaitUntil { program.backend.requests.count { it == "/tender/v1/qr/v2" } > asked && !screen.state.value.progressQr }

        screen.sendEvent(PrimaryTapEvent)
        awaitUntil { screen.state.value.isShowGateReserveRules }

        val sheets = Collections.synchronizedList(mutableListOf<ShowBottomSheet>())
        val collector = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowBottomSheet) sheets.add(value) }
        }
        screen.sendEvent(ConnectLambda)
        awaitUntil { sheets.isNotEmpty() }
        collector.cancel()
        assertEquals(GateMessages.GateUnavailableTitle, (sheets.first().viewState as WBBottomSheetViewState).title)
    }

    /**
     * The QR the screen shows is the image of a code made from the stand-in's answer: read back
     * from the state's qrBase64 (a PNG), it carries the payload's shipment and the RFC 6238 code
     * (HMAC-SHA256, 8 digits) of the seed the stand-in gave, for the current 30 s period. It is read
     * as a pure code: the finder search misses about one in 150 clean codes.
     */
    @Test
    fun theQrScreenShowsTheCodeOfTheStandInsSeed() {
        TaskEndpoints.last().assignTask("SC-SC-8")
        val screen = GlobalContext.get().get<ScToScLoadingQrViewModel>()
        screen.refresh()
        awaitUntil { screen.state.value.qrBase64 != null && !screen.state.value.progressQr }
        val text = decodeQrPng(screen.state.value.qrBase64!!)
        val code = Json.parseToJsonElement(text).jsonObject
        assertEquals(TaskEndpoints.last().heldShipment().toString(), code["payload"]!!.jsonObject["shipmentId"]!!.jsonPrimitive.content)
        val seed = WarehouseEndpoints.last().dynamicQrSeeds().last()
        val step = System.currentTimeMillis() / 30_000
        assertTrue(code["totp"]!!.jsonPrimitive.content in listOf(totp(seed, step), totp(seed, step - 1)))
    }
}

/** The text of the QR code in the base64 PNG [qr], read as a pure code (also read by the warehouse dynamic QR's test). */
internal fun decodeQrPng(qr: String): String {
    val image = Base64.decode(qr, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    val pixels = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
    return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels))), mapOf(DecodeHintType.PURE_BARCODE to true)).text
}

/** The code of a dynamic QR for the stand-in's [seed] in period [step] (also read by the PUP-to-SC handshake's test). */
internal fun totp(seed: String, step: Long): String {
    val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(seed.toByteArray(), "HmacSHA256")) }
    val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array())
    val offset = hash.last().toInt() and 0x0f
    val binary = ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff
    return (binary % 100_000_000).toString().padStart(8, '0')
}
