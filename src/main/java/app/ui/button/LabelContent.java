/*
 * Reruns one of four label-style composables with a captured text and Modifier, chosen by the
 * constructor's last argument (classId). The value 0 is ChipsKt.Barcode, 1 is
 * BidScreens.highlightJson, 2 is AccountStatusContent.statusIcon, and any other value is
 * StringUtils2.labelText.
 */
package app.ui.button;

import kotlin.jvm.functions.Function2;
import app.icons.AccountStatusContent;
import app.support.StringUtils2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui7.BidScreens;
import kotlin.Unit;

public final class LabelContent implements Function2 {
    public final Modifier $modifier;
    public final String $text;
    public final int classId;

    public LabelContent(String str, Modifier modifier2, int i, int i1) {
        this.classId = i1;
        this.$text = str;
        this.$modifier = modifier2;
    }

    /**
     * Stores the same state as the other constructor; only the order of the text and Modifier
     * parameters differs.
     */
    public LabelContent(Modifier modifier2, String str, int i, int i1) {
        this.classId = i1;
        this.$modifier = modifier2;
        this.$text = str;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch casts p1 to the Composer and uses the flag value from updateChangedFlags(1);
        // p2 is not read.
        switch (this.classId) {
            case 0:
                ChipsKt.Barcode(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) p1, this.$text, this.$modifier);
                return Unit.INSTANCE;
            case 1:
                BidScreens.highlightJson(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) p1, this.$text, this.$modifier);
                return Unit.INSTANCE;
            case 2:
                AccountStatusContent.statusIcon(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) p1, this.$text, this.$modifier);
                return Unit.INSTANCE;
            default:
                StringUtils2.labelText(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) p1, this.$text, this.$modifier);
                return Unit.INSTANCE;
        }
    }
}
