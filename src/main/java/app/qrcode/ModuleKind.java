package app.qrcode;

import enumsupport.ArrayEntrySequence;
import enumsupport.EntrySequence;

/**
 * entries follows declaration order, so inserting a constant shifts later ordinals.
 */
public enum ModuleKind {
    POSITION_PROBE,
    POSITION_ADJUST,
    TIMING_PATTERN,
    DEFAULT,
    MARGIN;

    private static final EntrySequence entries = new ArrayEntrySequence(values());
}
