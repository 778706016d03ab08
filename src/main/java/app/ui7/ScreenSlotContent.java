package app.ui7;

import androidx.compose.runtime.Composer;
import app.loading.ScToPupLoadingQrViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Slot content of the screens' title rows by kind; app/ui7 QrCodeSectionContent makes kind 17, the
 * lead of the loading QR screen's title row (ScreenSlotsKt.LeadingWarning). Other kinds stand in no
 * file.
 */
public final class ScreenSlotContent implements Function3 {
    public final int kind;
    public final Object state;

    public ScreenSlotContent(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        if (this.kind != 17) throw new IllegalStateException("ScreenSlotContent kind " + this.kind);
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ScreenSlotsKt.LeadingWarning((ScToPupLoadingQrViewState) this.state, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
