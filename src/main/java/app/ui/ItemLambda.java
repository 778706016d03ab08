/*
 * Renders an ItemModel through ItemSurface.render, with content wrapped from a TitleContent built
 * from the stored text. classId 0 uses TitleContent tag 0 and key 1905952188; any other id uses
 * tag 3 and key -999924215. Both branches decide whether the item changed before deciding whether
 * to skip.
 */
package app.ui;

import composables.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ItemLambda implements Function3 {
    public final int classId;
    public final String text;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        switch (this.classId) {
            case 0:
                ItemModel itemModel = (ItemModel) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // Resolve the item's changed bits when the caller left them open.
                if ((iIntValue & 6) == 0) {
                    // Bit 8 selects identity comparison through changedInstance instead of
                    // changed. The result adds 4 when the item differs or 2 when it is the same,
                    // so flags of 0 with an equal item become 2.
                    i = iIntValue | (((iIntValue & 8) == 0 ? composer.changed(itemModel) : composer.changedInstance(itemModel)) ? 4 : 2);
                } else {
                    i = iIntValue;
                }
                // Mask 19 keeps the force bit, the item's same bit and bit 16, and only an exact
                // 18 skips. Flags of 20 from a changed item give 16 and run the body.
                if (!composer.shouldExecute((i & 19) != 18, i & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Only the item's three bits (mask 14) are forwarded, combined with a fixed
                // constant.
                ItemSurface.render(itemModel, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, ComposableLambdaFactory.create(1905952188, true, new TitleContent(this.text, 0), composer), composer, (i & 14) | 805306368);
                return Unit.INSTANCE;
            default:
                ItemModel itemModel2 = (ItemModel) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= (((iIntValue2 & 8) == 0 ? composer2.changed(itemModel2) : composer2.changedInstance(itemModel2)) ? 4 : 2);
                }
                if (!composer2.shouldExecute((iIntValue2 & 19) != 18, iIntValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ItemSurface.render(itemModel2, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, ComposableLambdaFactory.create(-999924215, true, new TitleContent(this.text, 3), composer2), composer2, (iIntValue2 & 14) | 805306368);
                return Unit.INSTANCE;
        }
    }

    public ItemLambda(String str, int i) {
        this.classId = i;
        this.text = str;
    }
}
