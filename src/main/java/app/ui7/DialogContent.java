/*
 * Supplies the content for one of two buttons in a three-argument Compose slot, and config picks
 * which. Config 0 gives a tertiary text button with the trash icon, and any other value gives a
 * full-width labelled button with the translated QrCodeIsShown text. Both read a flag from the
 * shared view state. Each takes its click handler from a remembered ActionEventCallback built on
 * the view model in onClose, with config 2 for the trash button and 3 for the labelled one, so the
 * handler object survives recompositions.
 */
package app.ui7;





import androidx.compose.ui.graphics.vector.ImageVector;
import layout.LayoutFacade;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import app.checkout.flow.PupToScUnloadingReserveViewModel;
import app.checkout.flow.PupToScUnloadingReserveViewState;
import app.label.MessageKey;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonStyle;
import app.locale2.Translations;
import app.ui.icons2.UiHelpers;
import kotlin.Unit;

public final class DialogContent implements Function3 {

    /**
     * Picks the branch in invoke: 0 gives the trash button and every other value gives the
     * labelled button.
     */
    public final int config;
    public final PupToScUnloadingReserveViewState state;
  public final PupToScUnloadingReserveViewModel onClose;

    public DialogContent(PupToScUnloadingReserveViewState state, PupToScUnloadingReserveViewModel onCloseImpl, int config) {
        this.config = config;
        this.state = state;
        this.onClose = onCloseImpl;
    }

    @Override
    public final Object invoke(Object var1, Object var2, Object var3) {
        Composer var6;
        int var7;
        boolean var9;
        boolean var10;
        switch (this.config) {
            case 0:
                var6 = (Composer)var2;
                var7 = (Integer)var3;
                // 17 masks bits 0 and 4, and false is passed only when they read exactly 16 (bit 4
                // set, bit 0 clear). So flags 16 give false while 17 or 0 give true, and on false
                // the group is skipped and its earlier output kept.
                if (var6.shouldExecute((var7 & 17) != 16, 1 & var7)) {
                    ImageVector var14 = UiHelpers.INSTANCE.getDeleteTrashIcon();
                    ButtonStyle var15 = ButtonStyle.Tertiary;
                    var9 = state.isCancelProgress();
                    PupToScUnloadingReserveViewModel var13 = onClose;
                    var10 = var6.changedInstance(var13);
                    Object var11 = var6.rememberedValue();
                    // The callback is rebuilt only when onClose is a different instance from the
                    // one last seen or nothing is remembered yet, so the button keeps the same
                    // handler object across recompositions.
                    if (var10 || var11 == Composer.Companion.getEmpty()) {
                        var11 = new ActionEventCallback(var13, 2);
                        var6.updateRememberedValue(var11);
                    }

                    ButtonKt.TextButton((Function0) var11, null, var14, 0.0F, null, false, var15, null, var9, false, var6, 1572864, 1722);
                } else {
                    var6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                var6 = (Composer)var2;
                var7 = (Integer)var3;
                if (var6.shouldExecute((var7 & 17) != 16, 1 & var7)) {
                    String var18 = Translations.translate(MessageKey.QrCodeIsShown);
                    var9 = state.getDoSubmitEnabled();
                    Modifier var20 = LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0F);
                    PupToScUnloadingReserveViewModel var17 = onClose;
                    var10 = var6.changedInstance(var17);
                    Object var19 = var6.rememberedValue();
                    if (var10 || var19 == Composer.Companion.getEmpty()) {
                        var19 = new ActionEventCallback(var17, 3);
                        var6.updateRememberedValue(var19);
                    }

                    ButtonKt.LabeledButton(var18, (Function0) var19, null, 0, 0, 0, var20, null,
                            null, 0.0F, null, 0.0F, var9, null, null, 0.0F, false,
                            false, null, null, var6, 1572864, 0, 2092988);
                } else {
                    var6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
