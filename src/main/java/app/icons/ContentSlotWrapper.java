/*
 * Calls an optional content lambda with an item scope, a composer and an int change mask. The
 * class id picks one of two branches that differ only in the integer keys passed to composer.g0.
 * Each branch fills in the scope bits, checks composer.W, runs the content if it is present, and
 * otherwise calls composer.Z.
 */
package app.icons;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentSlotWrapper implements Function3 {
    public final int $r8$classId;
    public final Function3 $content;

    public ContentSlotWrapper(Function3 content, int classId) {
        this.$r8$classId = classId;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.$r8$classId) {
            case 0:
                e2.d_2 itemScope = (e2.d_2) scopeArg;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                // getClass on a null scope throws NullPointerException, so a missing scope fails
                // here before any composer call.
                itemScope.getClass();
                // Mask 6 clear means the caller supplied no scope bits, so 4 or 2 is ORed in from
                // composer.g; for example, changed 0 becomes 4 when composer.g returns true.
                if ((changed & 6) == 0) {
                    changed |= composer.g(itemScope) ? 4 : 2;
                }
                // With mask 19 only bits 0, 1 and 4 survive, and the test is false only when they
                // equal 18: changed 18 gives false, while changed 4 gives true.
                if (composer.W(changed & 1, (changed & 19) != 18)) {
                    Function3 content = this.$content;
                    if (content == null) {
                        composer.g0(-742347900);
                    } else {
                        composer.g0(-578136035);
                        // Only the scope bits under mask 14 are forwarded to the content.
                        content.invoke(itemScope, composer, changed & 14);
                    }
                    composer.r(false);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            default:
                e2.d_2 itemScope2 = (e2.d_2) scopeArg;
                ComposerImpl composer2 = (ComposerImpl) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                itemScope2.getClass();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.g(itemScope2) ? 4 : 2;
                }
                if (composer2.W(changed2 & 1, (changed2 & 19) != 18)) {
                    Function3 content2 = this.$content;
                    if (content2 == null) {
                        composer2.g0(2096214277);
                    } else {
                        composer2.g0(760356476);
                        content2.invoke(itemScope2, composer2, changed2 & 14);
                    }
                    composer2.r(false);
                } else {
                    composer2.Z();
                }
                return Unit.INSTANCE;
        }
    }
}
