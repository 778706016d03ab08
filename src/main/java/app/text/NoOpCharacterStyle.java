/*
 * Character span whose draw-state hook leaves the TextPaint untouched, so text renders unchanged.
 */
package app.text;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class NoOpCharacterStyle extends CharacterStyle {
    
    @Override
    public final void updateDrawState(TextPaint textPaint) {
    }
}
