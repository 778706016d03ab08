/*
 * Draws a country's flag through ChipsKt.drawWithOptions inside a column scope, as a Compose
 * content lambda called with a scope, a composer and change flags. switchId picks a branch. Each
 * of the three branches runs the same steps on the same country, so the output is the same for any
 * switchId.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.model.Country;
import app.model.CountryHelper;
import androidx.compose.runtime.Composer;
import app.ui.button.ChipsKt;
import androidx.compose.foundation.layout.ColumnScope;

public final class ContentLambda3 implements Function3 {
    public final Country content;
    public final int switchId;

    /**
     * switchId is stored as given; any value other than 0 or 1 falls to the default branch.
     */
    public ContentLambda3(Country country, int switchId) {
        this.switchId = switchId;
        this.content = country;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.switchId) {
            case 0:
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // Calling getClass() on the scope dereferences it, so a null scope throws
                // NullPointerException before anything is drawn.
                columnScope.getClass();
                // The flags must be a Number. Rendering is skipped only when bit 4 is set and bit
                // 0 is clear; for example, flags 16 skips and flags 17 draws.
                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                    // The flag comes from CountryHelper.getFlag on the stored country, so the
                    // drawing follows that country and not the scope.
                    ChipsKt.drawWithOptions(null, CountryHelper.getFlag(this.content), null, null, null, 0.0f, false, null, composer, 0, 1021);
                } else {
                    // When skipped, the group's earlier output stays as it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope columnScope2 = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Number) flagsArg).intValue();
                columnScope2.getClass();
                if (composer2.shouldRender(flags2 & 1, (flags2 & 0x11) != 16)) {
                    ChipsKt.drawWithOptions(null, CountryHelper.getFlag(this.content), null, null, null, 0.0f, false, null, composer2, 0, 1021);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope3 = (ColumnScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int flags3 = ((Number) flagsArg).intValue();
                columnScope3.getClass();
                if (composer3.shouldRender(flags3 & 1, (flags3 & 0x11) != 16)) {
                    ChipsKt.drawWithOptions(null, CountryHelper.getFlag(this.content), null, null, null, 0.0f, false, null, composer3, 0, 1021);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
