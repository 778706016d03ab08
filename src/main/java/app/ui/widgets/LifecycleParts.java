package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Java entries to the lifecycle parts of app/ui/widgets, in the call form of the R8 bodies (explicit composer). */
public final class LifecycleParts {
    private LifecycleParts() {
    }

    /** EntryLifecycleOwner: a navigation entry's lifecycle owner, capped at maxState (FlagScreenContent type 1). */
    public static LifecycleOwner rememberLifecycleOwner(Lifecycle.State maxState, Composer composer) {
        return EntryLifecycleOwnerKt.EntryLifecycleOwner(maxState, composer, 0);
    }

    /** Russia's flag (the language list, FlagScreenContent type 0): the tree's drawing of it. */
    public static androidx.compose.ui.graphics.vector.ImageVector russiaFlag() {
        return ru.wb.quatalio.ui.theme.icons.FlagRussiaKt.getFlagRussia(ru.wb.quatalio.ui.theme.WBIcons.INSTANCE);
    }
}
