/*
 * Throttles CameraX analysis frames and passes the ones it keeps to an ML Kit scanner limited to
 * QR and Code 128. Frames arriving within Constants.DURATION_CAMERA_SCAN milliseconds of the last
 * analyzed one are closed at once. A kept frame stays open until its scan task completes, and only
 * non-empty results reach the callback.
 */
package ru.wb.quatalio.ui.components.camera

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import ru.wb.quatalio.Constants
import java.util.concurrent.TimeUnit

class WBBarcodeAnalyzer(
    private val onBarcodeDetected : (List<Barcode>) -> Unit
) : ImageAnalysis.Analyzer {

    /**
     * Starts at zero, so the first frame always passes the throttle check.
     */
    private var lastAnalyzedTimeStamp = 0L
    private val options: BarcodeScannerOptions = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_CODE_128)
        .build()
    private val barcodeScanner: BarcodeScanner = BarcodeScanning.getClient(options)

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(image: ImageProxy) {
        val currentTimestampMillis = System.currentTimeMillis()
        // Analyze at most one frame per second; frames in between are released right away
        if (currentTimestampMillis - lastAnalyzedTimeStamp >= TimeUnit.MILLISECONDS.toMillis(Constants.DURATION_CAMERA_SCAN)) {
            image.image?.let { mediaImage ->
                val imageToAnalyze = InputImage.fromMediaImage(
                    mediaImage,
                    image.imageInfo.rotationDegrees
                )
                val task = barcodeScanner.process(imageToAnalyze)
                task.addOnSuccessListener { barcodes ->
                    if (barcodes.isNotEmpty())
                        onBarcodeDetected(barcodes)
                }.addOnFailureListener {
                    it.printStackTrace()
                }.addOnCompleteListener {
                    // Closing only on completion keeps the frame's buffer valid while the scanner
                    // reads it, after both success and failure.
                    image.close()
                }
            }
            // Set when the scan starts, not when it finishes, so the interval counts from frame
            // arrival.
            lastAnalyzedTimeStamp = currentTimestampMillis
        } else {
            image.close()
        }
    }

}
