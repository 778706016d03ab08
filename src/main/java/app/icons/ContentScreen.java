/*
 * Composable entry point that takes seven values, a Composer and a bit-packed change mask. It
 * records for each of the seven values whether it differs from the last composition, then either
 * forwards everything to TripScreens.showResultEntry or tells the composer to skip the group.
 * Arguments arrive untyped and are cast in order, so callers must pass exactly these types in this
 * order.
 */
package app.icons;

import kotlin.jvm.functions.Function9;
import lang.Unit;
import layout.ModifierChain;
import app.ui3.ListItemScope;
import app.core.coroutines.BaseViewModel;
import app.core.coroutines.Item;
import runtime.Composer;
import ui.Modifier2;

import java.io.Serializable;

public final class ContentScreen implements Function9 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object serializable) {
        ListItemScope trailingContent = (ListItemScope) obj;
        Modifier2 modifier = (Modifier2) obj2;
        Item item = (Item) obj3;
        String label = (String) obj4;
        boolean z = (Boolean) obj5;
        ModifierChain modifier2 = (ModifierChain) obj6;
        BaseViewModel model = (BaseViewModel) obj7;
        Composer composer = (Composer) obj8;
        int i2 = (Integer) serializable;
        // Mark each parameter as changed or unchanged unless the caller already did
        int i3;
        // A zero slot means the caller gave no information, so the composer compares the argument
        // itself: 4 marks it changed and 2 unchanged. Each later slot uses the same pair shifted
        // left three bits, so 32/16 for the second and 256/128 for the third.
        if ((i2 & 6) == 0) {
            i3 = (composer.changed(trailingContent) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composer.changed(item) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composer.changed(label) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= composer.changed(z) ? 16384 : 8192;
        }
        if ((196608 & i2) == 0) {
            i3 |= composer.changed(modifier2) ? 131072 : 65536;
        }
        if ((i2 & 1572864) == 0) {
            i3 |= composer.changed(model) ? 1048576 : 524288;
        }
        // (i3 & 4793491) equals 4793490 only when bit 0 is clear and bits 1, 4, 7, 10, 13, 16, 19
        // and 22 are all set, i.e. every slot reads 2 (unchanged).
        if (composer.shouldExecute(i3 & 1, (4793491 & i3) != 4793490)) {
            // Masking with 4194302 clears bit 0 and every bit above 21 before the flags are passed
            // on.
            TripScreens.showResultEntry(trailingContent, modifier, item, label, z, modifier2, model, composer, 4194302 & i3);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
