/*
 * Byte-mode QR segment: AsciiEncoder turns the text into bytes once at construction, getSize
 * reports the byte count, and applyChange writes each byte as 8 bits.
 */
package app.qrcode;

import app.menu.holder.MenuHolderBase;
import app.pattern.CodeMode;
import app.route.ui.AsciiEncoder;
import runtime.ComponentOptionsConfig;

public final class BytePayloadSegment extends MenuHolderBase {
    public final byte[] bytes;

    public BytePayloadSegment(String text) {
        super(CodeMode.DEFAULT, text);
        // Throws NullPointerException for null text before the conversion.
        text.getClass();
        this.bytes = AsciiEncoder.toBytes(text);
    }

    @Override
    public final int getSize() {
        return this.bytes.length;
    }

    @Override
    public final void applyChange(ComponentOptionsConfig optionsConfig) {
        for (byte b : this.bytes) {
            optionsConfig.appendBits(b, 8);
        }
    }
}
