/*
 * Maps an int to an int. When $enabled is true the input comes back unchanged. Otherwise it is
 * replaced by ScannerViewModel.spacing rounded to whole pixels with $density. Both $kind branches
 * compute the same thing. ScaffoldContent builds a kind-0 instance for its enter slide and a
 * kind-1 instance for its exit slide.
 */
package app.ui.button;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;

public final class OffsetMapper implements Function1 {
    public final int $kind;
    public final boolean $enabled;
    public final Density $density;

    public OffsetMapper(boolean z, Density density, int i) {
        this.$kind = i;
        this.$enabled = z;
        this.$density = density;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.$kind;
        // The argument must be a Number; its int value is the result whenever $enabled is true.
        int iIntValue = ((Number) obj).intValue();
        switch (i) {
            case 0:
                if (!this.$enabled) {
                    float f = ScannerViewModel.spacing;
                    // The input is discarded here. For example, if spacing converted to 20 px at
                    // this density, every input would map to 20.
                    iIntValue = this.$density.roundToPx(f);
                }
                return Integer.valueOf(iIntValue);
            default:
                if (!this.$enabled) {
                    float f2 = ScannerViewModel.spacing;
                    iIntValue = this.$density.roundToPx(f2);
                }
                return Integer.valueOf(iIntValue);
        }
    }
}
