/*
 * Text-drawing helpers: a check on a decoration box's style code, drawing stacked paragraphs on
 * one canvas, and clamped alpha for a TextPaint, plus a shared false State.
 */
package app.text;

import android.text.TextPaint;

import drawing.DrawStateHolder;

import graphics.CanvasType;
import graphics.DrawScopeType;
import graphics.PaintType;

import java.util.ArrayList;

import textcore.ParagraphItem;
import textcore.ParagraphList;
import textcore.SizeValue;
import textcore.TextDecorationBox;
import textcore.TextStyle2;
import textcore.TextStyleBox;

import ui.brush.DrawFunction;

public abstract class TextStyleUtilsKt {
    
    /**
     * One shared immutable instance, so each assignment reuses it instead of allocating.
     */
    public static final BooleanValue falseValue = new BooleanValue(false);

    public static final boolean isNotSpecifiedAlign(TextStyle2 textStyle2) {
        TextDecorationBox textDecorationBox = textStyle2.decorationBox;
        TextStyleBox textStyleBox;
        SizeValue sizeValue;
        if (textDecorationBox != null && (textStyleBox = textDecorationBox.styleBox) != null) {
            int code = textStyleBox.code;
            sizeValue = new SizeValue(code);
        } else {
            sizeValue = null;
        }
        // True when either box is missing or the code is anything but 1. For example, code 1 gives
        // false, while code 3 or a null decoration box gives true.
        return sizeValue == null || sizeValue.value != 1;
    }

    public static final void drawText(ParagraphList paragraphList, CanvasType canvasType, DrawScopeType drawScopeType, float alpha, PaintType paintType, DrawFunction drawFunction, DrawStateHolder drawStateHolder) {
        ArrayList items = paragraphList.items;
        int size = items.size();
        // The translations add up and are never undone. The second paragraph draws at the first
        // one's height, and after the loop the canvas stays shifted down by the summed heights.
        for (int i = 0; i < size; i++) {
            ParagraphItem paragraphItem = (ParagraphItem) items.get(i);
            paragraphItem.paragraph.draw(canvasType, drawScopeType, alpha, paintType, drawFunction, drawStateHolder);
            // move down by the height of the paragraph just drawn
            canvasType.translate(0.0f, paragraphItem.paragraph.getHeight());
        }
    }

    public static final void setPaintAlpha(TextPaint textPaint, float alpha) {
        // NaN leaves the paint's current alpha as it was. Other values are clamped to 0..1 and
        // scaled to 0..255, so 0.5 becomes round(127.5) = 128 and 1.7 becomes 255.
        if (Float.isNaN(alpha)) {
            return;
        }
        if (alpha < 0.0f) {
            alpha = 0.0f;
        } else if (alpha > 1.0f) {
            alpha = 1.0f;
        }
        textPaint.setAlpha(Math.round(alpha * 255));
    }
}
