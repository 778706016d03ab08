/*
 * Packages the arguments of a Compose info-row call so it can be re-run as a two-argument
 * function. invoke takes the Composer from its first argument, ignores the second, and calls
 * CardRenderer.showInfoRow with the stored config, three flags and index.
 */
package app.ui7;

import app.balance4.FilterConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Wraps a [FilterConfig] reference. */
public final class FilterApplier implements Function2 {
    public final boolean tertiaryFlag;
    public final boolean secondaryFlag;
    public final int mode;
    public final FilterConfig config;
    public final boolean primaryFlag;
    public final int pageIndex;

    /**
     * isCompact is stored as primaryFlag, isSecondary as secondaryFlag, isAlt2 as tertiaryFlag,
     * nbackStage as mode and key as pageIndex.
     */
    public FilterApplier(FilterConfig filterConfig, boolean isCompact, boolean isSecondary, boolean isAlt2, int nbackStage, int key) {
        this.config = filterConfig;
        this.primaryFlag = isCompact;
        this.secondaryFlag = isSecondary;
        this.tertiaryFlag = isAlt2;
        this.mode = nbackStage;
        this.pageIndex = key;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // The stored mode is OR-ed with 1 before updateChangedFlags runs, so the low bit is always
        // set in its input; for example, mode 6 becomes 7.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.mode | 1);
        CardRenderer.showInfoRow(this.config, this.primaryFlag, this.secondaryFlag, this.tertiaryFlag, $composer, $dirty, this.pageIndex);
        return Unit.INSTANCE;
    }
}
