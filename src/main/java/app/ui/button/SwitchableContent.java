/*
 * A single Function2 that replays one of two composable calls, chosen by $kind. The five-argument
 * constructor sets kind 0, which calls ChipsKt.drawImageBytes. The six-argument constructor sets
 * kind 1, which calls ReturnScreensKt.showActionButton. The three Object fields hold different
 * types per kind and are cast back in invoke, so each must only be read through its own branch.
 */
package app.ui.button;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.ui.layout.Insets2;
import app.mapping3.ReturnScreensKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import content.ContentNode;
import kotlin.Unit;

public final class SwitchableContent implements Function2 {
    public final int $kind;
    public final Object $data;
    public final Object $layout;
    public final Object $target;
    public final float $size;
    public final int $flags;

    public SwitchableContent(Modifier modifier2, byte[] bArr, Insets2 insets2, float f, int i) {
        this.$kind = 0;
        this.$target = modifier2;
        this.$data = bArr;
        this.$layout = insets2;
        this.$size = f;
        this.$flags = i;
    }

    /**
     * Kind 1 stores i2 as $flags. invoke passes it as the last argument of showActionButton, after
     * the change mask.
     */
    public SwitchableContent(String str, Function0 noArgFunction, ContentNode iVar, float f, int i, int i2) {
        this.$kind = 1;
        this.$target = str;
        this.$data = noArgFunction;
        this.$layout = iVar;
        this.$size = f;
        this.$flags = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                Composer c = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 0 treats $flags as the change mask and sets its force bit before
                // updateChangedFlags.
                int iF = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                ChipsKt.drawImageBytes((Modifier) this.$target, (byte[]) this.$data, (Insets2) this.$layout, this.$size, c, iF);
                return Unit.INSTANCE;
            default:
                Composer c2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 1 builds a mask from the force bit alone, because $flags fills the
                // following slot instead.
                int iF2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ReturnScreensKt.showActionButton((String) this.$target, (Function0) this.$data, (ContentNode) this.$layout, this.$size, c2, iF2, this.$flags);
                return Unit.INSTANCE;
        }
    }
}
