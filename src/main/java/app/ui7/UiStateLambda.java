/*
 * Packs the arguments of the attachment composable into a Function2 that takes a Composer and a
 * flags integer. The composable can then be called again later with the same view model,
 * attachment event and chat state.
 */
package app.ui7;


import androidx.compose.runtime.Composer;
import app.chat.CourierFileAttachmentEvent;
import app.chat.SupportChatViewState;
import app.core.coroutines.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-invokes the attachment composable with the captured arguments.
public final class UiStateLambda implements Function2 {
    public final BaseViewModel callback;
    public final SupportChatViewState config;
    public final int kind;
    public final CourierFileAttachmentEvent source;

    public UiStateLambda(BaseViewModel baseViewModel, CourierFileAttachmentEvent courierFileAttachmentEvent, SupportChatViewState supportChatViewState, int i, int i2) {
        this.kind = i2;
        this.callback = baseViewModel;
        this.source = courierFileAttachmentEvent;
        this.config = supportChatViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both kinds make the same call. The incoming flags argument is ignored, and
        // updateChangedFlags(1) is passed instead. The call therefore always carries bit 0 of
        // Compose's changed flags, which asks for the body to run rather than be skipped.
        int kind = this.kind;
        // The first argument must be a Composer, because it is cast without a check.
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposerKt.renderAttachment(this.callback, this.source, this.config, composer, changed);
                break;
            }
            default: {
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposerKt.renderAttachment(this.callback, this.source, this.config, composer, changed2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
