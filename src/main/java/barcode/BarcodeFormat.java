/*
 * Ties each supported symbology to the encoder instance that turns text into modules.
 * BarcodeDrawable calls getEncoder on the chosen constant. The Codabar entry uses Code39Encoder,
 * and Code39 uses ProductListState.
 */
package barcode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BarcodeFormat {
    Codabar(Code39Encoder.INSTANCE),
    Code39(ProductListState.INSTANCE),
    Code93(ApiSource.CODE_93),
    Code128(ApiSource.CODE_128),
    EAN8(ApiSource.EAN_8),
    EAN13(ApiSource.EAN_13),
    ITF(ApiSource.ITF),
    UPCA(ApiSource.UPC_A),
    UPCE(ApiSource.UPC_E);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final BarcodeEncoder encoder;

    BarcodeFormat(BarcodeEncoder barcodeEncoder) {
        this.encoder = barcodeEncoder;
    }

    public final BarcodeEncoder getEncoder() {
        return encoder;
    }
}
