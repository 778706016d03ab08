/*
 * Finds a Data Matrix symbol in a binarised image, samples it into a grid of modules and hands
 * that grid to a shared DataMatrixDecoder, then wraps the decoded text, raw bytes, corner points
 * and any metadata in a BarcodeResult. With the PURE_BARCODE hint it treats the black bounding box
 * as an axis-aligned symbol and reads one pixel per module. Otherwise it takes four corner points
 * from the rectangle detector of a CameraWrapper and uses transitionsBetween counts along the
 * edges to orient them and place the fourth corner. It then samples the grid through a perspective
 * transform. Neither branch writes to the reader's fields.
 */
package app.barcode.datamatrix;

import com.google.zxing.common.DecoderResult;
import app.barcode.decoder.DataMatrixDecoder;
import app.barcode.detector.RectangleDetector;
import com.google.zxing.BarcodeFormat;
import app.barcode2.BarcodeResult;
import com.google.zxing.BinaryBitmap;
import app.barcode2.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import app.barcode2.NotFoundException;
import app.barcode2.Point2;
import com.google.zxing.Reader;
import app.barcode2.ResultMetadataType;
import app.media2.CameraWrapper;
import app.support.StringUtils2;
import java.util.List;
import java.util.Map;
import com.google.zxing.common.BitMatrix;
import ui.PerspectiveTransform;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 */
public final class DataMatrixReader implements Reader {

  /**
   * Shared empty array returned as the points of every pure-image result, so those results carry
   * no corner positions.
   */
  public static final Point2[] NO_SEGMENTS = new Point2[0];

  /**
   * One decoder instance serves both branches of every decode call on this reader.
   */
  public final DataMatrixDecoder detector = new DataMatrixDecoder(2);

  /**
   * Locates and decodes a Data Matrix code in an image.
   *
   * @return the decoded content together with the points of the Data Matrix code
   * @throws NotFoundException     if a Data Matrix code cannot be found
   * @throws FormatException       if a Data Matrix code cannot be decoded
   * @throws ChecksumException     if error correction fails
   */
  @Override
  public final BarcodeResult decode(BinaryBitmap image, Map hints)
      throws ChecksumException, FormatException, NotFoundException {
    DataMatrixDecoder detectorLocal = detector;
    DecoderResult decoderResult;
    Point2[] points;
    // Only the presence of the PURE_BARCODE key matters and its value is ignored; a null hints map
    // takes the detector branch.
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      BitMatrix bits = image.getBlackMatrix();
      int[] leftTopBlack = bits.getTopLeftOnBit();
      int[] rightBottomBlack = bits.getBottomRightOnBit();
      if (leftTopBlack == null || rightBottomBlack == null) {
        throw NotFoundException.INSTANCE;
      }

      // Walk right along the first black row to measure one module
      int width = bits.width;
      int end = leftTopBlack[0];
      int row = leftTopBlack[1];
      // The run of on pixels from the top-left black pixel gives the module width: a run from x=10
      // to x=13 that turns off at x=14 leaves end=14, so moduleSize is 4.
      for (; end < width && bits.get(end, row); end++) {}
      // A run that reaches the right edge of the image has no end to measure, so the image is
      // rejected.
      if (end == width) {
        throw NotFoundException.INSTANCE;
      }

      int left = leftTopBlack[0];
      int moduleSize = end - left;
      // Guards the divisions below against a zero-length run.
      if (moduleSize == 0) {
        throw NotFoundException.INSTANCE;
      }

      int top = leftTopBlack[1];
      int bottom = rightBottomBlack[1];
      int right = rightBottomBlack[0];

      // Module counts come from the black bounding box, with integer division dropping any partial
      // module: left=10, right=49 and moduleSize=4 give (49-10+1)/4 = 10 columns. The same
      // moduleSize is used for the height, so modules are taken to be square.
      int matrixWidth = (right - left + 1) / moduleSize;
      int matrixHeight = (bottom - top + 1) / moduleSize;
      if (matrixWidth <= 0 || matrixHeight <= 0) {
        throw NotFoundException.INSTANCE;
      }

      // Push in the "border" by half the module width so that we start
      // sampling in the middle of the module. Just in case the image is a
      // little off, this will help recover.
      int nudge = moduleSize / 2;
      top += nudge;
      left += nudge;

      BitMatrix bits2 = new BitMatrix(matrixWidth, matrixHeight);
      for (int y = 0; y < matrixHeight; y++) {
        // Each module is read from a single pixel. With top=10, left=10 and moduleSize=4, the
        // nudge of 2 puts the samples at 12, 16, 20 and so on along each axis.
        int iOffset = y * moduleSize + top;
        for (int x = 0; x < matrixWidth; x++) {
          if (bits.get(x * moduleSize + left, iOffset)) {
            bits2.set(x, y);
          }
        }
      }
      // The pure branch reports NO_SEGMENTS rather than corner points.
      decoderResult = detectorLocal.decode(bits2);
      points = NO_SEGMENTS;
    } else {
      BitMatrix matrix = image.getBlackMatrix();
      // This local named detector hides the field of the same name; the field is still reached
      // through detectorLocal.
      CameraWrapper detector = new CameraWrapper(matrix);

      // The returned array must hold at least four points. Indices 2 and 3 are read swapped, so A,
      // B, C and D are entries 0, 1, 3 and 2.
      Point2[] cornerPoints = ((RectangleDetector) detector.rectangleDetector).detect();
      Point2 pointA = cornerPoints[0];
      Point2 pointB = cornerPoints[1];
      Point2 pointC = cornerPoints[3];
      Point2 pointD = cornerPoints[2];

      // Start from the corner whose edge has the fewest transitions
      int trAB = detector.transitionsBetween(pointA, pointB);
      int trBC = detector.transitionsBetween(pointB, pointC);
      int trCD = detector.transitionsBetween(pointC, pointD);
      int trDA = detector.transitionsBetween(pointD, pointA);

      // Each check rotates the four points so that the edge with the smallest count so far sits
      // between markers[1] and markers[2]; the starting order {D, A, B, C} puts edge A-B there.
      // Comparisons are strict, so on a tie the earlier edge in the order AB, BC, CD, DA is kept.
      final Point2[] markers = {pointD, pointA, pointB, pointC};
      int min = trAB;
      if (min > trBC) {
        markers[0] = pointA;
        markers[1] = pointB;
        markers[2] = pointC;
        markers[3] = pointD;
        min = trBC;
      }
      if (min > trCD) {
        markers[0] = pointB;
        markers[1] = pointC;
        markers[2] = pointD;
        markers[3] = pointA;
        min = trCD;
      }
      if (min > trDA) {
        markers[0] = pointC;
        markers[1] = pointD;
        markers[2] = pointA;
        markers[3] = pointB;
      }

      // Decide which of the two neighbouring edges is the second solid one
      pointA = markers[0];
      pointB = markers[1];
      pointC = markers[2];
      pointD = markers[3];
      // pointBs is built from B toward C and pointCs from C toward B, both with length = (count
      // from A to D + 1) * 4; for example, 11 transitions give 48.
      int length = (detector.transitionsBetween(pointA, pointD) + 1) * 4;
      Point2 pointBs = CameraWrapper.interpolate(pointB, pointC, length);
      Point2 pointCs = CameraWrapper.interpolate(pointC, pointB, length);
      // A smaller count from pointBs to A keeps the order. A larger count or a tie rotates it by
      // one, so that B leads.
      if (detector.transitionsBetween(pointBs, pointA) < detector.transitionsBetween(pointCs, pointD)) {
        markers[0] = pointA;
        markers[1] = pointB;
        markers[2] = pointC;
        markers[3] = pointD;
      } else {
        markers[0] = pointB;
        markers[1] = pointC;
        markers[2] = pointD;
        markers[3] = pointA;
      }

      // Estimate the top right corner from both solid edges
      pointA = markers[0];
      pointB = markers[1];
      pointC = markers[2];
      pointD = markers[3];
      int trTop = detector.transitionsBetween(pointA, pointD);
      Point2 topRightCorner = CameraWrapper.interpolate(pointA, pointB,
          (detector.transitionsBetween(pointB, pointD) + 1) * 4);
      Point2 bottomRightCorner = CameraWrapper.interpolate(pointC, pointB, (trTop + 1) * 4);
      int lengthA = detector.transitionsBetween(topRightCorner, pointD);
      int lengthB = detector.transitionsBetween(bottomRightCorner, pointD);
      // Each candidate for the fourth corner starts at D and adds the B-to-C or B-to-A vector
      // divided by a count plus one. With B=(10,10), C=(110,10), D=(100,100) and lengthA=9,
      // candidate1 is (110,100).
      float dividerA = lengthA + 1;
      Point2 candidate1 = new Point2((pointC.x - pointB.x) / dividerA + pointD.x,
          (pointC.y - pointB.y) / dividerA + pointD.y);
      float dividerB = lengthB + 1;
      Point2 candidate2 = new Point2((pointA.x - pointB.x) / dividerB + pointD.x,
          (pointA.y - pointB.y) / dividerB + pointD.y);
      // Only candidates that pass isValid are used. If just one passes, it is taken. If none
      // passes, markers[3] becomes null and NotFoundException is thrown. If both pass, candidate1
      // is kept only when its summed count is strictly larger, so a tie picks candidate2.
      if (!detector.isValid(candidate1)) {
        if (!detector.isValid(candidate2)) {
          candidate1 = null;
        } else {
          candidate1 = candidate2;
        }
      } else if (detector.isValid(candidate2)) {
        int sum1 = detector.transitionsBetween(topRightCorner, candidate1)
            + detector.transitionsBetween(bottomRightCorner, candidate1);
        int sum2 = detector.transitionsBetween(topRightCorner, candidate2)
            + detector.transitionsBetween(bottomRightCorner, candidate2);
        if (sum1 <= sum2) {
          candidate1 = candidate2;
        }
      }
      markers[3] = candidate1;
      if (candidate1 == null) {
        throw NotFoundException.INSTANCE;
      }

      // Move the corners to the centres of the outer modules
      pointA = markers[0];
      pointB = markers[1];
      pointC = markers[2];
      pointD = candidate1;
      int dimH = detector.transitionsBetween(pointA, pointD) + 1;
      Point2 topRightCorner2 = CameraWrapper.interpolate(pointA, pointB,
          (detector.transitionsBetween(pointC, pointD) + 1) * 4);
      Point2 bottomRightCorner2 = CameraWrapper.interpolate(pointC, pointB, dimH * 4);
      dimH = detector.transitionsBetween(topRightCorner2, pointD) + 1;
      int dimV = detector.transitionsBetween(bottomRightCorner2, pointD) + 1;
      // Odd counts are bumped to the next even number, so 13 becomes 14; the same rule is applied
      // to dimV below.
      if ((dimH & 0x01) == 1) {
        dimH = dimH + 1;
      }
      if ((dimV & 0x01) == 1) {
        dimV = dimV + 1;
      }

      final Point2[] codewords = new Point2[4];

      float centerX = (pointA.x + pointB.x + pointC.x + pointD.x) / 4.0F;
      float centerY = (pointA.y + pointB.y + pointC.y + pointD.y) / 4.0F;

      final Point2 aCrossPt = CameraWrapper.moveAwayFrom(pointA, centerX, centerY);
      final Point2 bCrossPt = CameraWrapper.moveAwayFrom(pointB, centerX, centerY);
      final Point2 cCrossPt = CameraWrapper.moveAwayFrom(pointC, centerX, centerY);
      final Point2 dCrossPt = CameraWrapper.moveAwayFrom(pointD, centerX, centerY);
      // Each corner goes through moveAwayFrom with the mean of the four corners, then through
      // interpolate twice: toward its neighbour on one edge by dimV*4, then toward the other
      // neighbour by dimH*4.
      int shiftV = dimV * 4;
      int shiftH = dimH * 4;
      codewords[0] = CameraWrapper.interpolate(CameraWrapper.interpolate(aCrossPt, bCrossPt, shiftV), dCrossPt, shiftH);
      codewords[1] = CameraWrapper.interpolate(CameraWrapper.interpolate(bCrossPt, aCrossPt, shiftV), cCrossPt, shiftH);
      codewords[2] = CameraWrapper.interpolate(CameraWrapper.interpolate(cCrossPt, dCrossPt, shiftV), bCrossPt, shiftH);
      codewords[3] = CameraWrapper.interpolate(CameraWrapper.interpolate(dCrossPt, cCrossPt, shiftV), aCrossPt, shiftH);

      // codewords holds the corners in the order top-left, bottom-left, bottom-right, top-right,
      // which is also the order reported in points.
      Point2 topLeft = codewords[0];
      Point2 bottomLeft = codewords[1];
      Point2 bottomRight = codewords[2];
      Point2 topRight = codewords[3];

      // The grid size is measured again between the adjusted corners and rounded up to even in the
      // same way.
      int dimensionTop = detector.transitionsBetween(topLeft, topRight) + 1;
      int dimensionRight = detector.transitionsBetween(bottomRight, topRight) + 1;

      // Bottom left and top right requires fixup
      if ((dimensionTop & 0x01) == 1) {
        dimensionTop = dimensionTop + 1;
      }
      if ((dimensionRight & 0x01) == 1) {
        dimensionRight = dimensionRight + 1;
      }

      // Nearly square symbols are sampled as squares
      if (dimensionTop * 4 < dimensionRight * 7 && dimensionRight * 4 < dimensionTop * 7) {
        dimensionTop = Math.max(dimensionTop, dimensionRight);
        dimensionRight = dimensionTop;
      }

      // The transform maps module centres, from 0.5 up to size minus 0.5 on each axis, onto the
      // image corners in the order top-left, top-right, bottom-right, bottom-left.
      float edgeXPosition = dimensionTop - 0.5F;
      float edgeYPosition = dimensionRight - 0.5F;

      BitMatrix bits = StringUtils2.sampleGrid(
          matrix,
          dimensionTop,
          dimensionRight,
          PerspectiveTransform.quadrilateralToQuadrilateral(
              0.5F, 0.5F,
              edgeXPosition, 0.5F,
              edgeXPosition, edgeYPosition,
              0.5F, edgeYPosition,
              topLeft.x, topLeft.y,
              topRight.x, topRight.y,
              bottomRight.x, bottomRight.y,
              bottomLeft.x, bottomLeft.y));

      points = new Point2[] {topLeft, bottomLeft, bottomRight, topRight};
      decoderResult = detectorLocal.decode(bits);
    }

    // Byte segments and the error-correction level are attached as metadata only when the decoder
    // supplied them.
    String text = decoderResult.text;
    byte[] rawBytes = (byte[]) decoderResult.rawBytes;
    BarcodeFormat format = BarcodeFormat.DATA_MATRIX;
    BarcodeResult result = new BarcodeResult(text, rawBytes, points, format);
    List byteSegments = (List) decoderResult.byteSegments;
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
   * Nothing to clear, since decode stores nothing in this reader's fields.
   */
  @Override
  public final void reset() {
    // do nothing
  }

}
