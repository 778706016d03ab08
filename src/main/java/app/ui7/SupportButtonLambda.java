/*
 * Provides two composable bodies over one creating-profile state and view model. Mode 0 uses the
 * creation status to decide whether a large labelled button appears and which text it carries, and
 * it remembers the button's click handler per view model. Mode 1 delegates to
 * DriverScreens.showTopBar.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.locale.Region;
import app.talmevia.CacheStoreProvider;
import app.state5.CreationState;
import app.state5.CreatingProfileViewModel;
import app.state5.CreatingProfileViewState;
import app.ui.button2.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.common.CommonHelpers;
import org.jetbrains.compose.resources.StringResourcesKt;
import app.ui2.UiHelpers;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SupportButtonLambda implements Function2 {
    /**
     * Set by whichever constructor ran: the two-argument form sets 0 and the three-argument form
     * sets 1.
     */
    public final int mode;
    public final CreatingProfileViewState state;
    public final CreatingProfileViewModel handler;

    public SupportButtonLambda(CreatingProfileViewState state, CreatingProfileViewModel handler) {
        this.mode = 0;
        this.state = state;
        this.handler = handler;
    }

    /**
     * The int argument is not stored; this form always selects mode 1.
     */
    public SupportButtonLambda(CreatingProfileViewState state, CreatingProfileViewModel handler, int mode) {
        this.mode = 1;
        this.state = state;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) p0;
                int currentFlags = ((Integer) p1).intValue();
                boolean changedBit = (currentFlags & 1) != 0;
                // Low bits exactly 2 let the composer skip. For example, flags 2 gives changedBit
                // false and notSkipped false, while 1 or 3 keep notSkipped true.
                boolean notSkipped = (currentFlags & 3) != 2;

                if (composer.shouldExecute(changedBit ? 1 : 0, notSkipped)) {
                    CreatingProfileViewState stateX = this.state;
                    CreationState status = stateX.creatingProfileStatus;

                    // CREATED gives ReviewButton and DENIED gives WriteToSupport. CREATING gives
                    // WriteToSupport only when isCreatingMoreHour is set, and every other case
                    // leaves null, so no button is drawn; for example, CREATING with
                    // isCreatingMoreHour false yields null.
                    Region regionX;
                    if (status == CreationState.CREATED) {
                        regionX = Region.ReviewButton;
                    } else if (status != CreationState.DENIED &&
                            (!stateX.isCreatingMoreHour || status != CreationState.CREATING)) {
                        regionX = null;
                    } else {
                        regionX = Region.WriteToSupport;
                    }

                    if (regionX != null) {
                        // The two branches open groups with different keys, so the composer keeps
                        // the button layout and the empty layout apart when the status flips.
                        composer.startReplaceableGroup(-1013976709);

                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier paddedContainer = UiHelpers.paddedContainer(composer, modifierCompanion);

                        // The label text is resolved from the chosen region through the
                        // string-resource lookup for the current composition.
                        String resolved = StringResourcesKt.stringResource(regionX, composer, 0);

                        boolean special = CommonHelpers.isSpecialItem(stateX.screenState);

                        ButtonSize largeSize = ButtonSize.Large;

                        CreatingProfileViewModel handlerX = this.handler;
                        // On first composition rememberedValue returns the Empty sentinel, which
                        // forces a handler to be built even when changed is false.
                        boolean changed = composer.changed(handlerX);
                        Object nextValue = composer.rememberedValue();

                        // Reuse the remembered click handler unless the view model changed
                        if (changed || nextValue == Composer.Companion.getEmpty()) {
                            nextValue = new CacheStoreProvider(24, handlerX);
                            composer.updateRememberedValue(nextValue);
                        }

                        Function0 callback = (Function0) nextValue;

                        ButtonKt.buttonWithLabel(
                                callback,
                                paddedContainer,
                                resolved,
                                null,
                                null,
                                largeSize,
                                false,
                                special,
                                null,
                                0L,
                                0.0f,
                                null,
                                composer,
                                196608,
                                16216
                        );

                        composer.endReplaceGroup();
                    } else {
                        // The empty group keeps the slot structure balanced when no button is
                        // shown.
                        composer.startReplaceableGroup(-1013617822);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {
                Composer composerX = (Composer) p0;
                ((Integer) p1).intValue();
                // The incoming flags are ignored; showTopBar always receives
                // updateChangedFlags(1).
                int finalFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DriverScreens.showTopBar(this.state, this.handler, composerX, finalFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
