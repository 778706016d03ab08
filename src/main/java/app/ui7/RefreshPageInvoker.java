/*
 * Wraps a Compose call that shows one support-chat file item so it can be re-invoked as a
 * two-argument function. invoke casts its first argument to a Composer, ignores the second, and
 * calls ScreenHelpers.showFileItem with the stored view model, attachment event and chat state.
 */
package app.ui7;

import app.chat.SupportChatViewState;
import app.chat.SupportFileAttachmentEvent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import app.core.coroutines.BaseViewModel;
import kotlin.Unit;

public final class RefreshPageInvoker implements Function2 {
    public final BaseViewModel callback;
    public final int caseIndex;
    public final SupportChatViewState state;
    public final SupportFileAttachmentEvent filter;

    /**
     * changed1 becomes caseIndex, onRefreshPage is kept as callback and fileItem is kept as
     * filter.
     */
    public RefreshPageInvoker(BaseViewModel onRefreshPage, SupportFileAttachmentEvent fileItem, SupportChatViewState state, int changed, int changed1) {
        this.caseIndex = changed1;
        this.callback = onRefreshPage;
        this.filter = fileItem;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Case 0 and the default branch make the same call with the same stored values, so every
        // index gives the same output.
        switch (caseIndex) {
            case 0: {
                Composer $composer = (Composer) p1;
                // The flags passed on are computed from the constant 1 on each call and not from
                // any stored field.
                ScreenHelpers.showFileItem(callback, filter, state, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer2 = (Composer) p1;
                ScreenHelpers.showFileItem(callback, this.filter, this.state, $composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
