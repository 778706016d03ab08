/*
 * Contract that turns text into barcode modules, one boolean per module.
 */
package barcode;

public interface BarcodeEncoder {
    boolean[] encode(String contents);
}
