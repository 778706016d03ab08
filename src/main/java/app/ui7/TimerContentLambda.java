/*
 * Provides two composable slots for a loading screen from one captured PupToScLoadingViewState,
 * picked by kind. Kind 0 fills a column with an optional reject-task block followed by a 44-unit
 * spacer. Any other kind shows a full-width TimerBlock with the state's timer value and caption.
 * Both skip their body when the composer allows it.
 */
package app.ui7;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.flow10.PupToScLoadingViewState;
import app.icons.TimerBlock;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.ColumnScope;
import app.layout.RulersKt;
import app.ui3.ListItemScope;
import app.locale.Format;
import app.platform.Dimens;
import app.tasks.RejectTaskBlock;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class TimerContentLambda implements Function3 {
    public final int kind;
    public final PupToScLoadingViewState state;

    public TimerContentLambda(PupToScLoadingViewState pupToScLoadingViewState, int i) {
        this.kind = i;
        this.state = pupToScLoadingViewState;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // 0 selects the column content; every other value selects the list-item timer.
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (!composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    boolean showRejectTask = this.state.showRejectTask;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The reject block appears only when showRejectTask is true. The hidden case
                    // still opens and closes an empty group under a different key, so the slot
                    // layout stays consistent.
                    if (showRejectTask) {
                        composer.startReplaceGroup(970655351);
                        RejectTaskBlock.render(modifierCompanion, 44, composer, false);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(169861967);
                        composer.endReplaceGroup();
                    }
                    // The 44-unit spacer is emitted in both branches, so the column ends with the
                    // same gap whether or not the block is shown.
                    LayoutFacade.spacer(composer, RulersKt.withHeight(modifierCompanion, 44));
                }
                return Unit.INSTANCE;
            default:
                ListItemScope listItemScope = (ListItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = ((Integer) obj3).intValue();
                listItemScope.getClass();
                if (!composer2.shouldRun(flags2 & 1, (flags2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Full width, with Dimens.SPACING only in the second padding slot.
                    Modifier modifier = LayoutFacade.padding(RulersKt.fillWidth(Modifier.Companion, 1.0f), 0.0f, Dimens.SPACING, 0.0f, 0.0f, 13);
                    PupToScLoadingViewState state = this.state;
                    // Value and caption come straight from the state, and the title uses the fixed
                    // Format.TimerTitle resource.
                    TimerBlock.show(modifier, state.timerValue, state.timerCaption, Format.TimerTitle, composer2, 24576, 8);
                }
                return Unit.INSTANCE;
        }
    }
}
