/*
 * Composable content, taking a scope receiver, a Composer and changed flags, that draws tertiary
 * action buttons for a TabsLoadingViewModel. A second button or group appears only when the
 * PupToScLoadingViewState has showRejectTask set. Each button's click handler is a
 * LoadingActionLambda kept in the composer's remembered slot and rebuilt only when the view model
 * instance changes, so recomposition reuses one handler object. mode chooses the layout: 0 gives
 * one button and a 44 spacer, 1 gives a 44-wide spacer and an optional reject button, and any
 * other value gives one or two buttons.
 */
package app.ui7;


import androidx.compose.ui.graphics.vector.ImageVector;
import layout.LayoutFacade;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.net.headers.HashCombine;
import app.flow10.PupToScLoadingViewState;
import app.flow10.TabsLoadingViewModel;
import app.ui.button.ActionButtonKt;
import app.ui.button.ButtonStyle;
import app.ui.icons.ByteUtils;
import app.ui.icons2.UiHelpers;
import app.ui.icons3.ContentNodeFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposableStateLambda implements Function3 {
    /**
     * Fixed at construction: the two-argument constructor always sets 1, and the three-argument
     * one stores the value passed in.
     */
    public final int mode;
    public final TabsLoadingViewModel viewModel;
    /**
     * Only its showRejectTask field is read, on each run, to choose which replace group is
     * emitted.
     */
    public final PupToScLoadingViewState viewState;

    public ComposableStateLambda(PupToScLoadingViewState pupToScLoadingViewState, TabsLoadingViewModel tabsLoadingViewModel) {
        this.mode = 1;
        this.viewState = pupToScLoadingViewState;
        this.viewModel = tabsLoadingViewModel;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object obj) {
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) composer;
                int intValue = ((Integer) obj).intValue();
                // Lets the body be skipped when the flags report no change: (flags & 17) == 16
                // means unchanged, so flags 16 give false and allow a skip, while 17 or 0 make the
                // body run.
                if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TabsLoadingViewModel tabsLoadingViewModel = this.viewModel;
                    // changedInstance compares by identity with the value stored last time, so a
                    // new view model object invalidates the cached handler.
                    boolean changed = composer2.changedInstance(tabsLoadingViewModel);
                    Object obj2 = composer2.rememberedValue();
                    // The Empty sentinel marks a slot that was never written, so the first
                    // composition always builds the handler; after that it is reused until the
                    // view model changes.
                    if (changed || obj2 == Composer.Companion.getEmpty()) {
                        obj2 = new LoadingActionLambda(tabsLoadingViewModel, 2);
                        composer2.updateRememberedValue(obj2);
                    }
                    Function0 function0 = (Function0) obj2;
                    ButtonStyle buttonStyle = ButtonStyle.Tertiary;
                    ActionButtonKt.button(function0, null, ByteUtils.getIcon(), 0.0f, null, false, buttonStyle, null, false, false, composer2, 1572864, 1978);
                    // Each branch uses its own group key, so the composer can tell the two layouts
                    // apart when showRejectTask flips between runs.
                    if (this.viewState.showRejectTask) {
                        composer2.startReplaceGroup(1114620404);
                        HashCombine.spacer(Modifier.Companion, 44, composer2, false);
                    } else {
                        composer2.startReplaceGroup(1282884410);
                        composer2.endReplaceGroup();
                    }
                } else {
                    // Nothing changed and the composer allows skipping, so the earlier output is
                    // kept.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                int intValue2 = ((Integer) obj).intValue();
                if (composer3.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // The 44-wide spacer comes first, so the reject button, when shown, comes
                    // after it.
                    LayoutFacade.spacer(composer3, LayoutFacade.width(Modifier.Companion, 44));
                    if (this.viewState.showRejectTask) {
                        composer3.startReplaceGroup(2041150500);
                        TabsLoadingViewModel tabsLoadingViewModel2 = this.viewModel;
                        boolean changed2 = composer3.changedInstance(tabsLoadingViewModel2);
                        Object obj3 = composer3.rememberedValue();
                        if (changed2 || obj3 == Composer.Companion.getEmpty()) {
                            // Handler mode 7 backs this reject button, separate from the modes 2,
                            // 5 and 6 used by the other layouts.
                            obj3 = new LoadingActionLambda(tabsLoadingViewModel2, 7);
                            composer3.updateRememberedValue(obj3);
                        }
                        ActionButtonKt.button((Function0) obj3, null, UiHelpers.getIcon(), 0.0f, null, false, ButtonStyle.Tertiary, null, false, false, composer3, 1572864, 1978);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(1728422937);
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composer;
                int intValue3 = ((Integer) obj).intValue();
                if (composer4.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    TabsLoadingViewModel tabsLoadingViewModel3 = this.viewModel;
                    boolean changed3 = composer4.changedInstance(tabsLoadingViewModel3);
                    Object obj4 = composer4.rememberedValue();
                    if (changed3 || obj4 == Composer.Companion.getEmpty()) {
                        // Handler mode 5 drives the button that this layout always shows.
                        obj4 = new LoadingActionLambda(tabsLoadingViewModel3, 5);
                        composer4.updateRememberedValue(obj4);
                    }
                    Function0 function02 = (Function0) obj4;
                    ImageVector icon = ContentNodeFactory.create();
                    ButtonStyle buttonStyle2 = ButtonStyle.Tertiary;
                    ActionButtonKt.button(function02, null, icon, 0.0f, null, false, buttonStyle2, null, false, false, composer4, 1572864, 1978);
                    if (this.viewState.showRejectTask) {
                        composer4.startReplaceGroup(-1387072700);
                        // Uses the same view model read above; this second handler has its own
                        // remembered slot because it sits inside the replace group.
                        boolean changed4 = composer4.changedInstance(tabsLoadingViewModel3);
                        Object obj5 = composer4.rememberedValue();
                        if (changed4 || obj5 == Composer.Companion.getEmpty()) {
                            // Handler mode 6 backs the reject button, which is shown only while
                            // showRejectTask is set.
                            obj5 = new LoadingActionLambda(tabsLoadingViewModel3, 6);
                            composer4.updateRememberedValue(obj5);
                        }
                        ActionButtonKt.button((Function0) obj5, null, UiHelpers.getIcon(), 0.0f, null, false, buttonStyle2, null, false, false, composer4, 1572864, 1978);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-1430205223);
                        composer4.endReplaceGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public ComposableStateLambda(TabsLoadingViewModel tabsLoadingViewModel, PupToScLoadingViewState pupToScLoadingViewState, int i2) {
        // Any mode other than 0 or 1 falls to the two-button layout.
        this.mode = i2;
        this.viewModel = tabsLoadingViewModel;
        this.viewState = pupToScLoadingViewState;
    }
}
