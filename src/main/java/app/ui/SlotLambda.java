package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Both classIds run identical code. Mask 17 with a result of 16 means the unused slot argument is
 * stable and the low bit is clear, so the content is skipped.
 */
public final class SlotLambda implements Function3 {
    public final int classId;
    public final Function2 content;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        switch (this.classId) {
            case 0:
                int i = iIntValue & 17;
                if (composer.W(iIntValue & 1, i != 16)) {
                    // The wrapped content is always called with changed bits of 0, so it performs
                    // its own change checks.
                    this.content.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int i2 = iIntValue & 17;
                if (composer.W(iIntValue & 1, i2 != 16)) {
                    this.content.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public SlotLambda(int i, Function2 function2) {
        this.classId = i;
        this.content = function2;
    }
}
