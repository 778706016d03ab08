package app.ui.fuelcards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.zentador.ZentaDorEntry;

/** Java entries to the fuel card items of app/ui/fuelcards, in the call form of the R8 bodies (explicit composer). */
public final class ZentaDorItems {
    private ZentaDorItems() {
    }

    /** ZentaDorBigItem: one card of the fuel cards carousel (FlagScreenContent type 5); the last int is the R8 changed mask. */
    public static void zentaDorBig(Modifier modifier, ZentaDorEntry item, boolean loading, Composer composer, int changed) {
        ZentaDorBigItemKt.ZentaDorBigItem(modifier, item, loading, composer, 0);
    }
}
