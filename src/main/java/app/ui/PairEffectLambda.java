/*
 * Stores the arguments of one of three composable calls and replays the call with the composer
 * passed to invoke. The first constructor always produces variant 2, which calls drawCountdown.
 * The second constructor takes switchIndex from its caller: 0 binds an ImageVector and 1 binds a
 * TextItem, both through ContentNodeBinder. target and label are untyped slots that are cast back
 * for each variant.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.icons.ComposeSectionsKt;
import app.locale2.TextTranslations;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import painting.TextItem;

public final class PairEffectLambda implements Function2 {
    public final int switchIndex;
    public final Object label;
    public final Modifier owner;
    public final int bits;
    public final int flags;
    public final long duration;
    public final Object target;

    /**
     * Here target is a boxed Long, cast back to Long for drawCountdown, and label holds a
     * TextTranslations rather than a String.
     */
    public PairEffectLambda(Modifier owner, long duration, Long target, TextTranslations label, int flags, int bits) {
        this.switchIndex = 2;
        this.owner = owner;
        this.duration = duration;
        this.target = target;
        this.label = label;
        this.flags = flags;
        this.bits = bits;
    }

    /**
     * switchIndex 0 needs a ImageVector target and 1 needs a TextItem, with a String label for
     * both. Any other type fails with ClassCastException at invoke.
     */
    public PairEffectLambda(Object target, String label, Modifier owner, long duration, int flags, int bits, int switchIndex) {
        this.switchIndex = switchIndex;
        this.target = target;
        this.label = label;
        this.owner = owner;
        this.duration = duration;
        this.flags = flags;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Any switchIndex other than 0 or 1 takes the countdown path. So the second constructor
        // given 2 or more behaves like the first and needs a Long target and a TextTranslations
        // label.
        switch (this.switchIndex) {
            case 0:
                // Each branch sets the low bit of flags before updateChangedFlags and passes bits
                // on unchanged.
                ContentNodeBinder.bindContentNode((ImageVector) this.target, (String) this.label, this.owner, this.duration, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.bits);
                break;
            case 1:
                ContentNodeBinder.bindTextItem((TextItem) this.target, (String) this.label, this.owner, this.duration, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.bits);
                break;
            default:
                ComposeSectionsKt.drawCountdown(this.owner, this.duration, (Long) this.target, (TextTranslations) this.label, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.bits);
                break;
        }
        return Unit.INSTANCE;
    }
}
