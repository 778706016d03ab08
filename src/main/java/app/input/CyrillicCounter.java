/*
 * Converts cursor offsets between a mask text and a count of its slot characters, where a slot is
 * any character of text that is a key of TextFieldImpl.charFilterMap; the static map is read for
 * each character on every call.
 */
package app.input;

import java.util.Map;

import androidx.compose.ui.text.input.OffsetMapping;

public final class CyrillicCounter implements OffsetMapping {
    public final int limit;
    public final String text;

    public CyrillicCounter(int limit, String text) {
        this.limit = limit;
        this.text = text;
    }

    /**
     * Sets the same two fields as the other constructor, with the arguments in reverse order.
     */
    public CyrillicCounter(String text, int limit) {
        this.text = text;
        this.limit = limit;
    }

    // Counts mask characters before the given position, capped at the limit
    @Override // OffsetMapping
    public final int transformedToOriginal(int offset) {
        String str = this.text;
        // Offsets past the end are clamped so the loop never reads beyond text.
        if (offset > str.length()) {
            offset = str.length();
        }
        int count = 0;
        for (int index = 0; index < offset; index++) {
            if (((Map) TextFieldImpl.charFilterMap).containsKey(Character.valueOf(str.charAt(index)))) {
                count++;
            }
        }
        int limit = this.limit;
        // The cap keeps the result within limit even when text holds more slots than that.
        return count > limit ? limit : count;
    }

    // Finds the position of the mask character with the given ordinal
    @Override // OffsetMapping
    public final int originalToTransformed(int offset) {
        String str;
        int index = 0;
        int position = 0;
        int seen = 0;
        // position advances in step with index, so the result is an index into text: if '0' is the
        // only slot character, offset 2 in "00-00" skips the '-' and returns 3, while an offset
        // past the last slot, or a negative one, returns the text length.
        while (true) {
            str = this.text;
            if (index >= str.length()) {
                return str.length();
            }
            char ch = str.charAt(index);
            int nextPosition = position + 1;
            if (((Map) TextFieldImpl.charFilterMap).containsKey(Character.valueOf(ch))) {
                if (seen == offset) {
                    return position;
                }
                seen++;
            }
            index++;
            position = nextPosition;
        }
    }
}
