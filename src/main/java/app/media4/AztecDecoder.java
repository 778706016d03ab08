/*
 * Finds an Aztec symbol in a binary image and decodes it into a ZXing Result. Detection and
 * decoding run first with the detector flag false. If that gives no decoded result, they run again
 * with the flag true. The corner points of the successful attempt go to an optional point callback
 * taken from the hints. They are also stored in the result, along with any byte segments and
 * error-correction level.
 */
package app.media4;

import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import app.barcode2.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import app.barcode2.ResultMetadataType;
import com.google.zxing.ResultPoint;
import app.barcode2.ResultPointCallback;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class AztecDecoder implements Reader {
    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, FormatException {

        Detector detector = new Detector(image.getBlackMatrix());
        NotFoundException notFoundException = null;
        FormatException formatException = null;
        DecoderResult decoderResult = null;
        ResultPoint[] points = null;
        try {
            OggPacketReader detectorResult = detector.detect(false);
            points = (ResultPoint[]) detectorResult.buffer;
            decoderResult = new Decoder().decode(detectorResult);
        } catch (NotFoundException e) {
            notFoundException = e;
        } catch (FormatException e) {
            formatException = e;
        }

        // The second attempt runs only when the first failed. If it fails too, the first attempt's
        // exception is thrown instead of its own, and a not-found error wins over a format error.
        if (decoderResult == null) {
            try {
                OggPacketReader detectorResult = detector.detect(true);
                points = (ResultPoint[]) detectorResult.buffer;
                decoderResult = new Decoder().decode(detectorResult);
            } catch (NotFoundException | FormatException e) {
                if (notFoundException != null) {
                    throw notFoundException;
                }
                if (formatException != null) {
                    throw formatException;
                }
                throw e;
            }
        }

        // Points are always set here, because each attempt assigns them before decoding.
        if (hints != null) {
            ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                for (ResultPoint point : points) {
                    rpcb.foundPossibleResultPoint(point);
                }
            }
        }

        long timestamp = System.currentTimeMillis();
        // The last argument is the result timestamp, the current time.
        Result result = new Result(decoderResult.text, (byte[]) decoderResult.rawBytes, points,
                BarcodeFormat.AZTEC, timestamp);

        // The metadata entries are added only when the decoder supplied them, so readers of the
        // result must allow for their absence.
        List<byte[]> byteSegments = (List<byte[]>) decoderResult.byteSegments;
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = (String) decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        return result;
    }

    /**
     * The reader keeps no state between calls, so there is nothing to clear.
     */
    @Override
    public void reset() {
        // do nothing
    }

}
