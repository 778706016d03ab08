/*
 * Finds cursor positions on either side of an offset through TextPaint.getTextRunCursor, with the
 * whole text as run context and left-to-right direction.
 */
package app.segment;

import android.text.TextPaint;

import app.navigation3.IconLibrary;

public final class TextRunSegmentFinder extends IconLibrary {

    public final CharSequence text;
    public final TextPaint paint;

    public TextRunSegmentFinder(CharSequence text, TextPaint paint) {
        this.text  = text;
        this.paint = paint;
    }

    @Override
    public final int findPreviousIndex(int offset) {
        // Length is read on every call, so the context spans the text as it stands at that moment
        // rather than at construction.
        int count = text.length();
        return paint.getTextRunCursor(text, 0, count,
                false,            // left-to-right
                offset, 2);       // CURSOR_BEFORE
    }

    @Override
    public final int findNextIndex(int offset) {
        int count = text.length();
        return paint.getTextRunCursor(text, 0, count,
                false,            // left-to-right
                offset, 0);       // CURSOR_AFTER
    }
}
