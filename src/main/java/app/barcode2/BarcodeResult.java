/*
 * Holds one decoded barcode: its text, raw bytes, located points and format. It also keeps an
 * optional metadata map, which starts as null and is created or filled only through the two put
 * methods.
 */
package app.barcode2;

import java.util.EnumMap;
import java.util.Map;

public final class BarcodeResult {
    public Map metadata;
    public Point2[] resultPoints;
    public final byte[] rawBytes;
    public final ConnectLambda format;
    public final String text;

    public BarcodeResult(String text, byte[] rawBytes, Point2[] resultPoints, ConnectLambda format) {
        this(text, rawBytes, resultPoints, format, 0);
    }

    public BarcodeResult(String text, byte[] rawBytes, Point2[] resultPoints, ConnectLambda format, int i) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.resultPoints = resultPoints;
        this.format = format;
        this.metadata = null;
    }

    /**
     * While metadata is still null, the given map itself is adopted, not copied, so later
     * putMetadata calls write into the caller's map. A null argument changes nothing.
     */
    public final void putAllMetadata(Map map) {
        if (map != null) {
            if (this.metadata == null) {
                this.metadata = map;
            } else {
                this.metadata.putAll(map);
            }
        }
    }

    /**
     * On first use this creates an EnumMap keyed by ResultMetadataType. Putting the same key twice
     * keeps the last value.
     */
    public final void putMetadata(ResultMetadataType resultMetadataType, Object obj) {
        if (this.metadata == null) {
            this.metadata = new EnumMap(ResultMetadataType.class);
        }
        this.metadata.put(resultMetadataType, obj);
    }

    public final String toString() {
        return this.text;
    }
}
