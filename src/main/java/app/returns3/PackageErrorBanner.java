/*
 * Compose content that draws a radio button for one package check outcome. $id 0 shows it selected
 * when state.checkResult is MISMATCH, and any other id when it is BAD_PACKAGE. needScrollState is
 * passed straight through as the button's fifth argument.
 */
package app.returns3;

import app.cart.model.PackageCheckResult;
import app.packagecheck.DefectEntity;
import app.ui.button.RadioButtonKt;

import app.state6.ComposerImpl;

import kotlin.jvm.functions.Function3;

import app.core7.Unit;

public final class PackageErrorBanner implements Function3 {
    public final int $id;
    public final boolean needScrollState;
    public final DefectEntity state;

    /**
     * Constructor arguments come in the order entity, flag, id, which differs from the field
     * order.
     */
    public PackageErrorBanner(DefectEntity defectEntity, boolean z, int i) {
        this.$id = i;
        this.state = defectEntity;
        this.needScrollState = z;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int i = this.$id;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int intValue = (Integer) changedArg;
        switch (i) {
            case 0:
                // When W returns false, nothing is drawn and composer.Z() is called; otherwise the
                // selection is read again from state.
                if (composer.W(intValue & 1, (intValue & 0x11) != 16)) {
                    RadioButtonKt.RadioButton(this.state.checkResult == PackageCheckResult.MISMATCH, null, null, false,
                            this.needScrollState, 0L, 0L, composer, 0, 110);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            default:
                if (composer.W(intValue & 1, (intValue & 0x11) != 16)) {
                    RadioButtonKt.RadioButton(this.state.checkResult == PackageCheckResult.BAD_PACKAGE, null, null, false,
                            this.needScrollState, 0L, 0L, composer, 0, 110);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
        }
    }
}
