package app.ui.packages;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.packages.PackagesViewModel;
import app.photo3.PackageItemViewState;

/** Java entries to the cards of app/ui/packages, in the call form of the R8 bodies (explicit composer). */
public final class PackageCards {
    private PackageCards() {
    }

    /**
     * PackageCard: one package of a route point's list (FlagScreenContent's packages branch). The
     * list state key and the flag after it are not read: no file says what they do.
     */
    public static void packageCard(LazyItemScope scope, Modifier modifier, PackageItemViewState item, String stateKey, boolean flag,
            PaddingValues contentPadding, PackagesViewModel viewModel, Composer composer, int changed) {
        PackageCardKt.PackageCard(modifier == null ? Modifier.Companion : modifier, item, contentPadding, viewModel, composer, 0);
    }
}
