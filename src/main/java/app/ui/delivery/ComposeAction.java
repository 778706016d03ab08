/*
 * Wraps one of five DeliveryScreens2 photo-section composables as a Composer-and-int callback, so
 * that section can be called again with the same state, view model and flags. kind 0 shows
 * unloading photos, 1 defects, 2 package photos, 3 customer photos, and any other value loading
 * photos.
 */
package app.ui.delivery;

import kotlin.jvm.functions.Function2;
import app.core.coroutines.BaseViewModel;
import app.packagedetails.PackageDetailsState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ComposeAction implements Function2 {
    public final int kind;
    public final BaseViewModel $callback;
    public final int $changed;
    public final PackageDetailsState $section;

    public ComposeAction(PackageDetailsState $section2, BaseViewModel $callback2, int $changed2, int i) {
        this.kind = i;
        this.$section = $section2;
        this.$callback = $callback2;
        this.$changed = $changed2;
    }

    @Override // Function2
    public Object invoke(Object invoke, Object num) {
        Composer $composer = (Composer) invoke;
        switch (this.kind) {
            case 0:
                // Every branch sets the lowest bit of the saved $changed flags and passes the
                // result through updateChangedFlags before the call, so all five sections receive
                // flags built the same way.
                DeliveryScreens2.showUnloadingPhotos(this.$section, this.$callback, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                DeliveryScreens2.showDefectsSection(this.$section, this.$callback, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 2:
                DeliveryScreens2.showPackagePhotos(this.$section, this.$callback, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 3:
                DeliveryScreens2.showCustomerPhotos(this.$section, this.$callback, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                DeliveryScreens2.showLoadingPhotos(this.$section, this.$callback, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
