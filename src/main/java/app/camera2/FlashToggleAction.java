/*
 * A composable callback over a Composer and a changed-flags Integer whose kind decides what to
 * render with the enabled flag. Kind 0 re-runs AppUiKt.collectRegionsList, kind 1 re-runs
 * TripScreens.showOptionalDocs, and any other kind draws a flash status icon.
 */
package app.camera2;

import kotlin.jvm.functions.Function2;

import app.claims.ClaimsCategory;

import app.icons.AccountStatusContent;

import app.icons.TripScreens;

import app.ui6.AppUiKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class FlashToggleAction implements Function2 {
    public final int kind;
    public final boolean enabled;

    /**
     * Fixes kind to 2, so this instance always takes the default branch and draws the flash icon.
     */
    public FlashToggleAction(boolean enabled) {
        this.kind = 2;
        this.enabled = enabled;
    }

    public FlashToggleAction(int marker, int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUiKt.collectRegionsList(flags, (Composer) obj, this.enabled);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                TripScreens.showOptionalDocs(flags2, (Composer) obj, this.enabled);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The icon is drawn only when shouldExecute allows it; otherwise skipToGroupEnd
                // moves past the group without drawing anything.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // When enabled is true this picks FLASH_ON, and when it is false it picks
                    // FLASH_OFF.
                    ClaimsCategory item = this.enabled ? ClaimsCategory.FLASH_ON : ClaimsCategory.FLASH_OFF;
                    AccountStatusContent.StatusIcon(item, null, null, 0L, null, composer, 0, 126);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
