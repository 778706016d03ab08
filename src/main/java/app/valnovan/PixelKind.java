/*
 * Four kinds of matrix cell, read back through PixelMatrix.get; the entries list is built once
 * from values().
 */
package app.valnovan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PixelKind {
    DarkPixel,
    LightPixel,
    Background,
    Logo;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    PixelKind() {
    }
}
