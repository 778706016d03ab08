package app.valnovan;

import enums.EnumEntries;
import enums.EnumEntriesList;

/**
 * What a single matrix cell holds.
 */
public enum PixelKind {
    DarkPixel,
    LightPixel,
    Background,
    Logo;

    private static final EnumEntries ENTRIES = new EnumEntriesList(values());

    PixelKind() {
    }
}
