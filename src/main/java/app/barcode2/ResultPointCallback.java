/*
 * Callback that is handed one Point2 found as a possible result point.
 */
package app.barcode2;

public interface ResultPointCallback {
    void foundPossibleResultPoint(Point2 point2);
}
