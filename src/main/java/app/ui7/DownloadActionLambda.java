package app.ui7;

import androidx.compose.runtime.Composer;
import app.claims.ClaimsCategory;
import app.fentaria.FentaRiaViewModel;
import app.fentaria.FentaRiaViewState;
import app.ui.button2.ButtonKt;
import app.ui.button2.ButtonVariant;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback with two modes: mode 0 draws the download button, mode 1 draws the whole
 * offer sign content.
 */
public final class DownloadActionLambda implements Function2 {
    public final int mode;
    public final FentaRiaViewModel viewModel;
    public final FentaRiaViewState viewState;

    public DownloadActionLambda(FentaRiaViewModel fentaRiaViewModel, FentaRiaViewState fentaRiaViewState) {
        this.mode = 0;
        this.viewModel = fentaRiaViewModel;
        this.viewState = fentaRiaViewState;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) composer;
                int intValue = ((Integer) obj).intValue();
                // Bit 0 of the changed flags decides whether the group is drawn; when the pair of
                // low bits equals 2 and nothing changed, the group is skipped.
                if (composer2.W(intValue & 1, (intValue & 3) != 2)) {
                    FentaRiaViewModel fentaRiaViewModel = this.viewModel;
                    boolean changed = composer2.g(fentaRiaViewModel);
                    Object obj2 = composer2.R();
                    // The click handler is remembered and rebuilt only when the view model changes
                    // or no value is stored yet.
                    if (changed || obj2 == Composer.Companion.getEmpty()) {
                        obj2 = new FentaRiaEventLambda(fentaRiaViewModel, 2);
                        composer2.q0(obj2);
                    }
                    Function0 function0 = (Function0) obj2;
                    ButtonVariant buttonVariant = ButtonVariant.PRIMARY;
                    // The button is enabled only once the state holds a document.
                    boolean z = this.viewState.document != null;
                    ButtonKt.buttonForStyle(function0, ClaimsCategory.DOWNLOAD, null, buttonVariant, z, false, composer2, 3120, 100);
                } else {
                    composer2.Z();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) obj).getClass();
                // Redraws the content with the changed flags forced to 1.
                ChoiceControls.fentaRiaContent(this.viewState, this.viewModel, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument only selects this constructor; the mode is always 1.
     */
    public DownloadActionLambda(FentaRiaViewState fentaRiaViewState, FentaRiaViewModel fentaRiaViewModel, int i2) {
        this.mode = 1;
        this.viewState = fentaRiaViewState;
        this.viewModel = fentaRiaViewModel;
    }
}
