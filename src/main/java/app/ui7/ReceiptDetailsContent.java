package app.ui7;





import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import navigator.azs.NavigatorAzsViewModel;
import app.navigator.tsp.NavigatorViewModel;
import app.navigator.tsp.NavigatorViewState;
import app.navigator.tsp.ScreenMode;
import java.util.Locale;

public final class ReceiptDetailsContent implements Function2 {
    public final Modifier modifier;
    public final NavigatorViewState itemSource;
    public final NavigatorViewModel itemState;
    public final boolean enabled;
    public final String label;
    public final Locale locale;
    public final ScreenMode actions;
    public final NavigatorAzsViewModel viewModel;
    public final int kind;

    public ReceiptDetailsContent(Modifier modifier, NavigatorViewState itemSource, NavigatorViewModel itemState, boolean enabled, String label, Locale locale, ScreenMode actions, NavigatorAzsViewModel viewModel) {
        this.kind = 0;
        this.modifier = modifier;
        this.itemSource = itemSource;
        this.itemState = itemState;
        this.enabled = enabled;
        this.label = label;
        this.locale = locale;
        this.actions = actions;
        this.viewModel = viewModel;
    }

    /**
     * The index argument is not stored anywhere.
     */
    public ReceiptDetailsContent(Modifier modifier, NavigatorViewState itemSource, NavigatorViewModel itemState, boolean enabled, String label, Locale locale, ScreenMode actions, NavigatorAzsViewModel viewModel, int index, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.itemSource = itemSource;
        this.itemState = itemState;
        this.enabled = enabled;
        this.label = label;
        this.locale = locale;
        this.actions = actions;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg2, Object arg4) {
        // Both constructors take the same content arguments, so the kind alone decides how the
        // composer flags are handled.
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) arg2;
                int $changed = (Integer) arg4;

                // Content is drawn only when the composer reports the inputs as changed or forced.
                // Otherwise it skips to the group's end with the previous output.
                if ($composer.W($changed & 1, ($changed & 0b11) != 0b10)) {
                    IconNames.content(modifier, itemSource, itemState, enabled, label, locale, actions, viewModel, $composer, 0);
                } else {
                    $composer.Z();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) arg2;
                ((Integer) arg4).getClass();
                // The caller's flags are ignored and a fixed value built from 1 is passed instead.
                // Kinds 1 and 2 do the same thing.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                IconNames.content(modifier, itemSource, itemState, enabled, label, locale, actions, viewModel, $composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) arg2;
                ((Integer) arg4).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                IconNames.content(modifier, itemSource, itemState, enabled, label, locale, actions, viewModel, $composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
