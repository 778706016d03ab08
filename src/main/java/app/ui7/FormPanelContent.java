/*
 * Provides two list-item bodies for a composable list, chosen by kind, and both draw on one
 * unloading view state and one actions object. Kind 0 lays out document actions from four flags of
 * the state and three callbacks built on the actions object. Any other kind renders the refuel
 * info section followed by a spacer. Each body either runs or, when the composer reports nothing
 * to redo, skips to the end of its group.
 */
package app.ui7;

import layout.LayoutFacade;
import layout.SizeModifiers;
import androidx.compose.runtime.Composer;
import app.compose.ComposerEmpty;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import app.icons.TripScreens;
import app.ui3.ListItemScope;
import app.platform.Dimens;
import app.unloading.ValbeBexService;
import app.unloading.ScToScUnloadingViewState;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final /* synthetic */ class FormPanelContent implements Function3 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ValbeBexService actions;
    public final /* synthetic */ ScToScUnloadingViewState state;

    public /* synthetic */ FormPanelContent(ScToScUnloadingViewState scToScUnloadingViewState, ValbeBexService valbeBexService, int i) {
        this.kind = i;
        this.state = scToScUnloadingViewState;
        this.actions = valbeBexService;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ListItemScope listItemScope = (ListItemScope) obj;
                Composer composer = (Composer) obj2;
                // Compose passes change flags here; bit 0 and the 17 mask feed shouldRun, for
                // example flags 16 give (16 & 17) == 16, so the second argument is false.
                int intValue = (Integer) obj3;
                // Fails early with a NullPointerException on a null scope; the scope is not
                // otherwise used.
                listItemScope.getClass();
                if (composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
                    Modifier modifier = LayoutFacade.padding(Modifier.Companion, 0.0f, Dimens.spacing, 1);
                    ScToScUnloadingViewState scToScUnloadingViewState = this.state;
                    boolean z = scToScUnloadingViewState.isShowDOPPInfoBottomSheet;
                    boolean z2 = scToScUnloadingViewState.isEpdQRLoading;
                    boolean z3 = scToScUnloadingViewState.isNavigatorLoading;
                    boolean z4 = scToScUnloadingViewState.isDoppQrVisible;
                    ValbeBexService valbeBexService = this.actions;
                    // Each of the three callbacks sits in its own remembered slot and is rebuilt
                    // only when the actions object changes or the slot is still empty, which keeps
                    // lambda identity stable across recompositions; the three reads must stay in
                    // this order because slots are matched by position.
                    boolean x = composer.changed(valbeBexService);
                    Object objK = composer.rememberedValue();
                    ComposerEmpty composerEmpty = Composer.Companion.getEmpty();
                    if (x || objK == composerEmpty) {
                        objK = new StateCallback(valbeBexService, 1);
                        composer.updateRememberedValue(objK);
                    }
                    Function0 noArgFunction = (Function0) objK;
                    boolean x2 = composer.changed(valbeBexService);
                    Object objK2 = composer.rememberedValue();
                    if (x2 || objK2 == composerEmpty) {
                        objK2 = new StateCallback(valbeBexService, 2);
                        composer.updateRememberedValue(objK2);
                    }
                    Function0 noArgFunction2 = (Function0) objK2;
                    boolean x3 = composer.changed(valbeBexService);
                    Object objK3 = composer.rememberedValue();
                    if (x3 || objK3 == composerEmpty) {
                        objK3 = new StateCallback(valbeBexService, 3);
                        composer.updateRememberedValue(objK3);
                    }
                    // The callbacks go in as StateCallback kinds 1, 2 and 3, in that order, after
                    // the four state flags.
                    TripScreens.showDocumentActions(modifier, z, z2, z3, z4, noArgFunction, noArgFunction2, (Function0) objK3, false, composer, 0, 544);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ListItemScope listItemScope2 = (ListItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                listItemScope2.getClass();
                if (composer2.shouldRun(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Passes the refuel info part of the state together with the actions object.
                    com.google.android.gms.internal.measurement.j5_2.c(null, this.state.needToRefuelInfoViewState, this.actions, composer2, 3072, 1);
                    LayoutFacade.spacer(composer2, SizeModifiers.height(Modifier.Companion, 8));
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
