/*
 * Builds a plain-text ClipData from an AnnotatedString and wraps it in a ModifierNode. When span
 * styles exist, each style range becomes an android.text.Annotation on a SpannableString whose
 * value is a Base64-encoded Parcel: for every field that is set, a tag byte followed by that
 * field's data. With no span styles the text goes into the clip unchanged. The class also holds
 * the empty stack-trace array that SafeCancellationException uses for kind 0.
 */
package app.text.parcel;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import app.codec.AnnotatedString;
import app.codec.SpanRange;
import app.codec.SpanStyleDefault;

import app.font.FontStyle;
import app.font.FontWeightSpec;
import app.font.TextDecoration;

import graphics.ColorValue;
import graphics.PaintType;

import textstyle.BaselineShift;
import ui.brush.DrawFunction;
import textstyle.OffsetValue;

import units.Sizing;

import kotlin.collections.EmptyList;

import v4.ModifierNode;

import java.util.List;

public abstract class AnnotatedStringToClipData {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final ModifierNode toClipData(AnnotatedString annotatedString) {
        ClipData newPlainText;
        List<SpanRange<SpanStyleDefault>> list = annotatedString.spanStyles;
        EmptyList emptyList = EmptyList.INSTANCE;
        // A null span list is treated as empty, so the text is copied without annotations.
        if (list == null) {
            list = emptyList;
        }
        CharSequence charSequence = annotatedString.text;
        if (!list.isEmpty()) {
            SpannableString spannableString = new SpannableString(charSequence);
            // One wrapper serves all spans: its parcel is replaced for each span, and the last one
            // is recycled after the loop.
            ParcelWrapper parcelWrapper = new ParcelWrapper();
            parcelWrapper.parcel = Parcel.obtain();
            List<SpanRange<SpanStyleDefault>> list2 = list == null ? emptyList : list;
            int size = list2.size();
            for (int i = 0; i < size; i++) {
                SpanRange<SpanStyleDefault> spanRange = list2.get(i);
                SpanStyleDefault spanStyleDefault = spanRange.item;
                int i2 = spanRange.start;
                int i3 = spanRange.end;
                // Each span is encoded into a fresh parcel as tagged fields.
                parcelWrapper.parcel.recycle();
                parcelWrapper.parcel = Parcel.obtain();
                long j = spanStyleDefault.color.toLong();
                long j2 = ColorValue.Unspecified;
                // Tag 1, color, is written as a raw long only when it is not Unspecified; the same
                // Unspecified test guards tag 10, background.
                if (!ColorValue.areEqual(j, j2)) {
                    parcelWrapper.writeByte((byte) 1);
                    parcelWrapper.parcel.writeLong(spanStyleDefault.color.toLong());
                }
                long j3 = spanStyleDefault.fontSize;
                long j4 = Sizing.Unspecified;
                // Tags 2 and 7 (font size and letter spacing) go through writeTextUnit: a
                // unit-type byte, then a float only when the type bits are nonzero.
                if (!Sizing.isEqual(j3, j4)) {
                    parcelWrapper.writeByte((byte) 2);
                    parcelWrapper.writeTextUnit(spanStyleDefault.fontSize);
                }
                FontWeightSpec fontWeightSpec = spanStyleDefault.fontWeight;
                if (fontWeightSpec != null) {
                    parcelWrapper.writeByte((byte) 3);
                    parcelWrapper.parcel.writeInt(fontWeightSpec.weight);
                }
                FontStyle fontStyle = spanStyleDefault.fontStyle;
                if (fontStyle != null) {
                    int value = fontStyle.value;
                    parcelWrapper.writeByte((byte) 4);
                    // Font style becomes one byte: 1 only for value 1, otherwise 0.
                    parcelWrapper.writeByte(value == 0 || value != 1 ? (byte) 0 : (byte) 1);
                }
                TextDecoration textDecoration = spanStyleDefault.textDecoration;
                if (textDecoration != null) {
                    int i4 = textDecoration.value;
                    parcelWrapper.writeByte((byte) 5);
                    // Decoration becomes a byte code 0 to 3 by an exact match on four values; any
                    // unmatched value shares code 0 with value 0.
                    parcelWrapper.writeByte(i4 == 0 ? (byte) 0 : i4 == 65535 ? (byte) 1 : i4 == 1 ? (byte) 2 : i4 == 2 ? (byte) 3 : (byte) 0);
                }
                String str = spanStyleDefault.fontFamily;
                if (str != null) {
                    parcelWrapper.writeByte((byte) 6);
                    parcelWrapper.parcel.writeString(str);
                }
                if (!Sizing.isEqual(spanStyleDefault.letterSpacing, j4)) {
                    parcelWrapper.writeByte((byte) 7);
                    parcelWrapper.writeTextUnit(spanStyleDefault.letterSpacing);
                }
                BaselineShift baselineShift = spanStyleDefault.baselineShift;
                if (baselineShift != null) {
                    float f = baselineShift.value;
                    // Tag 8 writes one raw float and tag 9 writes two, x then y.
                    parcelWrapper.writeByte((byte) 8);
                    parcelWrapper.writeFloat(f);
                }
                OffsetValue offsetValue = spanStyleDefault.offsetSpan;
                if (offsetValue != null) {
                    parcelWrapper.writeByte((byte) 9);
                    parcelWrapper.writeFloat(offsetValue.x);
                    parcelWrapper.writeFloat(offsetValue.y);
                }
                if (!ColorValue.areEqual(spanStyleDefault.background, j2)) {
                    parcelWrapper.writeByte((byte) 10);
                    parcelWrapper.parcel.writeLong(spanStyleDefault.background);
                }
                DrawFunction drawFunction = spanStyleDefault.drawStyle;
                if (drawFunction != null) {
                    parcelWrapper.writeByte((byte) 11);
                    int value2 = drawFunction.value;
                    parcelWrapper.parcel.writeInt(value2);
                }
                PaintType paintType = spanStyleDefault.shadow;
                if (paintType != null) {
                    parcelWrapper.writeByte((byte) 12);
                    long j5 = paintType.color;
                    parcelWrapper.parcel.writeLong(j5);
                    long j6 = paintType.offset;
                    // The shadow offset long packs two float bit patterns: the high 32 bits give
                    // the first float, the low 32 the second, so 0x3F800000_40000000 yields 1.0f
                    // then 2.0f.
                    parcelWrapper.writeFloat(Float.intBitsToFloat((int) (j6 >> 32)));
                    parcelWrapper.writeFloat(Float.intBitsToFloat((int) (j6 & 4294967295L)));
                    parcelWrapper.writeFloat(paintType.blurRadius);
                }
                // marshall() captures every field written for this span; flag 0 is Base64.DEFAULT.
                String encodeToString = Base64.encodeToString(parcelWrapper.parcel.marshall(), 0);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the annotation does not grow
                // when text is inserted at its ends.
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encodeToString), i2, i3, 33);
            }
            // Recycles the last span's parcel; the loop ran at least once because the list is
            // non-empty.
            parcelWrapper.parcel.recycle();
            charSequence = spannableString;
        }
        newPlainText = ClipData.newPlainText("plain text", charSequence);
        return new ModifierNode(newPlainText);
    }
}
