/*
 * Shows typed text through a mask. The constructor records where the mask holds literal
 * characters. b builds the shown string by inserting those literals between the typed characters,
 * and pairs it with an OffsetMappingLambda given this object.
 */
package app.ui.compose;

import app.ui.OffsetMappingLambda;

import java.util.ArrayList;
import java.util.Iterator;

import text.c0_2;
import text.e0_2;

public final class MaskTransformation implements e0_2 {
    public final String mask;
    public final ArrayList maskIndices;

    public MaskTransformation(String mask) {
        this.mask = mask;
        lp.d_2 indices = new lp.f_2(0, mask.length() - 1, 1);
        // Positions of literal mask characters; '#' marks a slot for typed input.
        ArrayList result = new ArrayList<>();
        Iterator it = indices.iterator();
        while (true) {
            lp.e_2 iterator = (lp.e_2) it;
            if (!iterator.c) {
                break;
            }
            Object element = iterator.next();
            if (this.mask.charAt(((Number) element).intValue()) != '#') {
                result.add(element);
            }
        }
        this.maskIndices = result;
    }

    @Override
    public final c0_2 b(f5.g_2 text) {
        String masked = "";
        String str = text.b;
        int maskIndex = 0;
        int i = 0;
        int length = str.length();
        while (i < length) {
            char char2 = str.charAt(i);
            // Literals before the next slot are copied first, so mask "(##)" gives indices [0, 3]
            // and text "12" becomes "(12"; the trailing ")" never appears because the loop ends
            // with the text, and text longer than the mask is appended unmasked.
            while (this.maskIndices.contains(Integer.valueOf(maskIndex))) {
                masked = masked + this.mask.charAt(maskIndex);
                maskIndex++;
            }
            masked = masked + char2;
            i++;
            maskIndex++;
        }
        return new c0_2(new f5.g_2(masked), new OffsetMappingLambda(14, this));
    }
}
