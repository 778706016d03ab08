/*
 * Compose cards and one bottom sheet for accessory and waybill views, each written as a restart
 * group. Each of the five methods opens a group with a fixed key, packs into $dirty which
 * arguments changed, and then either runs its body or skips to the group end. Bodies cache click
 * callbacks with rememberedValue and updateRememberedValue, rebuilding one only when a value it
 * captures changed or the slot is empty. They pass these callbacks to
 * ModalSheetsKt.showSheet$default or ContentScaffold.ShowSmallScreen. After the group closes, each
 * method hands its arguments to a restart lambda. The static block builds four shared composable
 * lambdas, and render_waybill_purpose uses contentD.
 */
package app.ui.compose2;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import app.drive.screen.MainScreenLambda;

import app.lambda.ContentLambda;

import app.ui.BoundCallback;
import app.ui.CallbackLambda;
import app.ui.ComposeContent;
import app.ui.ComposeLambda;
import androidx.compose.material3.SheetState;

import app.ui.button.ComposeContentLambda;
import app.ui.button.ContentScaffold;

import app.ui.compose.DeliveryActionLambda;

import accessories.ChangeQuantityAccessoryBSViewState;
import accessories.FullAccessoriesSetBSViewState;
import accessories.UnclosedWaybillBSViewState;

import ui.state.AccessoryItemViewState;
import ui.state.AccessoryTitleLoadingState;
import ui.state.AccessoryTitleState;

import org.jetbrains.compose.resources.StringResourcesKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdaFactory;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import serializer.PurposeType;

import input.TextInputState;

import androidx.compose.ui.Modifier;

import sheets.ModalSheetsKt;

import unnamed.SheetLambda;

import v4.PlatformController;
import v4.PlatformLocals;

public abstract class SheetComponents {


    /**
     * Shows the change-quantity bottom sheet for the accessory in accessoryState. A dismiss
     * request runs a BoundCallback over the remembered coroutine scope, pageSource and onDismiss.
     * The header comes from a SheetLambda. The body comes from a ScreenLambda that receives the
     * controller, the quantity text state and the callbacks.
     */
    public static final void render_screen(
        SheetState pageSource,
        ChangeQuantityAccessoryBSViewState accessoryState,
        Function2 onChange,
        Function0 onAddPressed,
        Function0 onApply,
        Function0 onDismiss,
        Function0 onRemove,
        Composer composer,
        int changed) {
        // accessoryState must be non-null, because getAccessory is called before the group opens.
        // The accessory is read again below for the quantity.
        AccessoryItemViewState accessory = accessoryState.getAccessory();
        composer.startRestartGroup(-900515206);

        // Bit flags recording which parameters changed since the last composition.
        int $dirty = changed
            | (composer.changed(pageSource) ? 4 : 2)
            | (composer.changed(accessoryState) ? 32 : 16)
            | (composer.changedInstance(onChange) ? 256 : 128)
            | (composer.changedInstance(onAddPressed) ? 2048 : 1024)
            | (composer.changedInstance(onApply) ? 16384 : 8192)
            | (composer.changedInstance(onDismiss) ? 131072 : 65536)
            | (composer.changedInstance(onRemove) ? 1048576 : 524288);

        // Each parameter owns a 3-bit slot: pageSource at bits 1-3 (2 unchanged, 4 changed), then
        // accessoryState, onChange, onAddPressed, onApply and onDismiss, up to onRemove at bits
        // 19-21. The mask 0x92493 keeps bit 0 and the unchanged bit of every slot. The result
        // equals 599186 (2+16+128+1024+8192+65536+524288) only when every unchanged bit is set and
        // bit 0 is clear, so in any other case the body runs.
        if (composer.shouldExecute((0x92493 & $dirty) != 599186, $dirty & 1)) {
            // The coroutine scope is built only when the slot holds Composer's empty marker. Later
            // recompositions reuse the same scope.
            Object rememberedScope = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedScope == empty) {
                rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }

            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;

            PlatformController controller = (PlatformController) composer.consume(PlatformLocals.controllerLocal);

            // The text state is rebuilt whenever getSelectedQuantity changed, so a new quantity
            // from the view state replaces the field's state. For example, a selected quantity of
            // 3 seeds the text "3".
            boolean quantityChanged = composer.changed(accessory.getSelectedQuantity());
            Object rememberedQuantity = composer.rememberedValue();
            if (quantityChanged || rememberedQuantity == empty) {
                rememberedQuantity = new TextInputState(String.valueOf(accessory.getSelectedQuantity()), 2);
                composer.updateRememberedValue(rememberedQuantity);
            }

            TextInputState quantityState = (TextInputState) rememberedQuantity;

            // The dismiss wrapper is rebuilt when the scope instance changed, when pageSource's
            // slot (0xe, bits 1-3) equals 4, or when onDismiss's slot (0x70000, bits 16-18) equals
            // 131072. Each of these values means changed. The non-short-circuit | evaluates all
            // three tests.
            boolean dismissChanged = composer.changedInstance(coroutineScope)
                | ($dirty & 0xe) == 4
                | (0x70000 & $dirty) == 131072;
            Object dismissCallback = composer.rememberedValue();
            if (dismissChanged || dismissCallback == empty) {
                dismissCallback = new BoundCallback(coroutineScope, pageSource, onDismiss, 2);
                composer.updateRememberedValue(dismissCallback);
            }
            // $dirty << 12 & 0xe000 moves pageSource's slot from bits 1-3 to bits 13-15 of the
            // changed value given to showSheet$default, so the sheet learns whether pageSource
            // changed.
            ModalSheetsKt.showSheet$default(
                null,
                null,
                null,
                (Function0) dismissCallback,
                pageSource,
                ComposableLambdaFactory.create(
                    925024918,
                    true,
                    new SheetLambda(accessoryState, coroutineScope, pageSource, onDismiss, 2),
                    composer
                ),
                false,
                null,
                null,
                ComposableLambdaFactory.create(
                    -787002238,
                    true,
                    new ScreenLambda(
                        controller,
                        quantityState,
                        onChange,
                        accessoryState,
                        onRemove,
                        coroutineScope,
                        pageSource,
                        onDismiss,
                        onAddPressed,
                        onApply
                    ),
                    composer
                ),
                composer,
                $dirty << 12 & 0xe000 | 0x30030000, 455);
        } else {
            // When nothing changed, the composer skips the whole group and keeps what it emitted
            // before.
            composer.skipToGroupEnd();
        }

        // endRestartGroup can return null, in which case no restart lambda is registered.
        // Otherwise the lambda receives every argument and the original changed value, not $dirty.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SheetRestartLambda(
                pageSource,
                accessoryState,
                onChange,
                onAddPressed,
                onApply,
                onDismiss,
                onRemove,
                changed,
                0
            ));
        }


    }

    static {
        // Runs once at class load. Each lambda wraps a ComposeContent chosen by the numbers 8 to
        // 11, with a fixed key and tracking turned off.
        ComposeContent composeContent;

        composeContent = new ComposeContent(8);
        contentA =  ComposableLambdaKt.composableLambdaInstance(-736496997, false, composeContent);

        composeContent = new ComposeContent(9);
        contentB =  ComposableLambdaKt.composableLambdaInstance(-450511982, false, composeContent);

        composeContent = new ComposeContent(10);
        contentC =  ComposableLambdaKt.composableLambdaInstance(-1287306925, false, composeContent);

        composeContent = new ComposeContent(11);
        contentD =  ComposableLambdaKt.composableLambdaInstance(-1151266070, false, composeContent);

    }

    public static final ComposableLambda contentA;
    public static final ComposableLambda contentB;
    public static final ComposableLambda contentC;
    public static final ComposableLambda contentD;

    /**
     * Renders the accessory-set card; the modifier slot is forced to 6, so the passed modifier is
     * never compared and Modifier.Companion is always used when the body runs.
     */
    public static final void render_titled_section(
        Modifier modifier,
        FullAccessoriesSetBSViewState accessorySet,
        Function0 onPrimary,
        Function0 onSecondary,
        Composer composer,
        int changed
    ) {
        // accessorySet must be non-null, since its accessory field is read before the group opens.
        // title must also be non-null whenever it is not a loading state, because title() and
        // subtitle() are called on it.
        AccessoryTitleState title = accessorySet.accessory;

        composer.startRestartGroup(1534376049);

        final int $dirty = changed
            | 6
            | (composer.changed(accessorySet) ? 32 : 16)
            | (composer.changedInstance(onPrimary) ? 256 : 128)
            | (composer.changedInstance(onSecondary) ? 2048 : 1024);

        // appliedModifier holds what the restart lambda replays: Modifier.Companion after the body
        // ran, or the caller's modifier when the group was skipped.
        Modifier appliedModifier;
        // accessorySet, onPrimary and onSecondary use bits 4-6, 7-9 and 10-12. The mask 0x493
        // keeps bit 0 and bits 1, 4, 7 and 10. Because the 6 always sets bit 1, the body is
        // skipped only for the masked value 1170 (2+16+128+1024), meaning all three arguments are
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            // The mask 0x1c00 isolates onSecondary's slot, and 2048 is its changed value. The
            // card-click wrapper is therefore rebuilt only when onSecondary changes or nothing is
            // cached.
            int secondaryChanged = ($dirty & 0x1c00) == 2048 ? 1 : 0;
            Object valueA = composer.rememberedValue();
            if (secondaryChanged != 0 || valueA == Composer.Companion.getEmpty()) {
                valueA = new CallbackLambda(12, onSecondary);
                composer.updateRememberedValue(valueA);
            }

            Function0 onCardClick = (Function0) valueA;
            boolean isLoadingState = title instanceof AccessoryTitleLoadingState;
            String subtitleText = null;
            String titleText;
            // The loading test runs once for each text, and every branch opens its own replaceable
            // group with a distinct key so the group structure matches whichever branch runs.
            // While loading, both titleText and subtitleText stay null.
            if (isLoadingState && ((AccessoryTitleLoadingState) title).isLoading()) {
                composer.startReplaceableGroup(-739650708);
                composer.endReplaceableGroup();
                titleText = null;
            } else {
                composer.startReplaceableGroup(1361614363);
                titleText = StringResourcesKt.stringResource(title.title(), composer, 0);
                composer.endReplaceableGroup();
            }

            if (isLoadingState && ((AccessoryTitleLoadingState) title).isLoading()) {
                composer.startReplaceableGroup(-739456276);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1361620638);
                subtitleText = StringResourcesKt.stringResource(title.subtitle(), composer, 0);
                composer.endReplaceableGroup();
            }

            // The card body receives accessorySet and both callbacks, but the card's own click
            // goes only to the cached wrapper of onSecondary.
            ComposableLambda contentBlock = ComposableLambdaFactory.create(
                104299360,
                true,
                new ContentLambda(accessorySet, onPrimary, onSecondary, 2),
                composer
            );

            Modifier.Companion modifierCompanion = Modifier.Companion;

            ContentScaffold.ShowSmallScreen(
                modifierCompanion,
                onCardClick,
                null,
                false,
                titleText,
                subtitleText,
                null,
                false,
                null,
                null,
                0.0f,
                false,
                0.0f,
                false,
                null,
                false,
                false,
                0.0f,
                contentBlock,
                composer,
                6,
                100663296,
                262092
            );
            appliedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda is handed the replayed modifier, the other arguments and the
            // original changed value, together with the selector 3.
            endRestartGroup.updateScope(new SheetLambda(
                appliedModifier,
                accessorySet,
                onPrimary,
                onSecondary,
                changed,
                3
            ));
        }

    }

    /**
     * Card for the waybill purpose. The title comes from the PurposeType.WaybillPurpose string
     * resource, and enabled is ShowSmallScreen's fourth argument. Clicks go through a cached
     * wrapper of onClick, and contentD is the body. The parameter order (changed, composer,
     * onClick, modifier, enabled) matches ComposableDispatcher, whose id 0 calls this method again
     * with the stored values.
     */
    public static final void render_waybill_purpose(
        int changed,
        Composer composer,
        Function0 onClick,
        Modifier modifier,
        boolean enabled
    ) {
        String title;
        composer.startRestartGroup(-524773957);

        // enabled uses bits 4-6 and onClick uses bits 7-9. The mask 0x93 keeps bits 0, 1, 4 and 7,
        // and only the masked value 146 (2+16+128) skips the body.
        int $dirty = changed
            | 6
            | (composer.changed(enabled) ? 32 : 16)
            | (composer.changedInstance(onClick) ? 256 : 128);

        Modifier appliedModifier;
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            Object valueA;

            title = StringResourcesKt.stringResource(PurposeType.WaybillPurpose, composer, 6);

            // The mask 0x380 isolates onClick's slot at bits 7-9, and 256 is its changed value.
            int clickChanged = ($dirty & 0x380) == 256 ? 1 : 0;

            valueA = composer.rememberedValue();

            if (clickChanged != 0 || valueA == Composer.Companion.getEmpty()) {
                valueA = new CallbackLambda(13, onClick);
                composer.updateRememberedValue(valueA);
            }

            Function0 cardClickHandler = (Function0) valueA;

            Modifier.Companion modifierCompanion = Modifier.Companion;

            // $dirty << 6 & 0x1c00 moves enabled's slot from bits 4-6 to bits 10-12, the slot of
            // ShowSmallScreen's fourth argument. For example, a changed enabled gives 32 << 6 =
            // 2048.
            ContentScaffold.ShowSmallScreen(
                modifierCompanion,
                cardClickHandler,
                null,
                enabled,

                title,

                null,
                null,
                false,
                null,
                null,
                0.0f,
                false,
                0.0f,
                false,
                null,
                false,
                false,
                0.0f,
                contentD,
                composer,
                6 | $dirty << 6 & 0x1c00,
                100663296,
                262116
            );
            appliedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableDispatcher(
                appliedModifier,
                enabled,
                onClick,
                changed, 0
            ));
        }

    }

    /**
     * Card for an unclosed-waybill state. The card gets state != null as its fourth argument, a
     * null title, and a body built from state and onClick. Its click handler is a cached wrapper
     * of onClick. state may be null, because it is only compared and passed on here.
     */
    public static final void render_optional_section(
        Modifier modifier,
        UnclosedWaybillBSViewState state,
        Function0 onClick,
        Composer composer,
        int changed
    ) {
        composer.startRestartGroup(-1401290473);

        // state uses bits 4-6 and onClick uses bits 7-9. As in render_waybill_purpose, the body
        // runs unless the masked value is 146.
        int $dirty = changed
            | 6
            | (composer.changed(state) ? 32 : 16)
            | (composer.changedInstance(onClick) ? 256 : 128);

        Modifier appliedModifier;
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            Object valueA;
            int clickChanged;
            boolean hasState;

            clickChanged = ($dirty & 0x380) == 256 ? 1 : 0;

            valueA = composer.rememberedValue();

            // The wrapper is rebuilt only when onClick's slot reads changed (256) or the slot is
            // empty. A new state alone keeps the cached wrapper.
            if (clickChanged != 0 || valueA == Composer.Companion.getEmpty()) {
                valueA = new CallbackLambda(14, onClick);

                composer.updateRememberedValue(valueA);
            }

            Function0 handler = (Function0) valueA;

            String titleT = null;

            hasState = state != null;

            ComposableLambda contentBlock = ComposableLambdaFactory.create(
                -1345601912,
                true,
                new ComposeContentLambda(4, state, onClick),
                composer
            );

            Modifier.Companion modifierCompanion = Modifier.Companion;

            ContentScaffold.ShowSmallScreen(
                modifierCompanion,
                handler,
                null,
                hasState,
                titleT,
                null,
                null,
                false,
                null,
                null,
                0.0f,
                false,
                0.0f,
                false,
                null,
                false,
                false,
                0.0f,
                contentBlock,
                composer,
                6,
                100663296,
                262132
            );
            appliedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ComposeLambda takes changed first and the selector 7 second. The other restart
            // lambdas here take the selector last.
            endRestartGroup.updateScope(new ComposeLambda(
                changed,
                7,
                appliedModifier,
                state,
                onClick
            ));
        }

    }

    /**
     * Toggle card. checked is the card's fourth argument, and a click runs a cached wrapper of
     * onOff. The body is a MainScreenLambda built from onOff and onOn.
     */
    public static final void toggleSection(
        Modifier modifier,
        boolean checked,
        Function0 onOn,
        Function0 onOff,
        Composer composer,
        int changed
    ) {
        Object valueA;
        int offChanged;
        Function0 onCardClick;
        ComposableLambda contentBlock;
        Modifier.Companion modifierCompanion;
        composer.startRestartGroup(-1182123277);

        // checked, onOn and onOff use bits 4-6, 7-9 and 10-12. As in render_titled_section, the
        // body is skipped only for the masked value 1170.
        int $dirty = changed
            | 6
            | (composer.changed(checked) ? 32 : 16)
            | (composer.changedInstance(onOn) ? 256 : 128)
            | (composer.changedInstance(onOff) ? 2048 : 1024);

        Modifier appliedModifier;
        if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            // Only onOff's slot is tested, because only onOff is captured by the cached click
            // wrapper. A changed onOn reaches the UI through the MainScreenLambda built on each
            // run of the body.
            offChanged = ($dirty & 0x1c00) == 2048 ? 1 : 0;
            valueA = composer.rememberedValue();

            if (offChanged != 0 || valueA == Composer.Companion.getEmpty()) {
                valueA = new CallbackLambda(7, onOff);
                composer.updateRememberedValue(valueA);
            }

            onCardClick = (Function0) valueA;

            contentBlock = ComposableLambdaFactory.create(-465401694, true, new MainScreenLambda(onOff, onOn, 1), composer);
            modifierCompanion = Modifier.Companion;

            String titleT = null;

            // The same shift used in render_waybill_purpose moves checked's slot into the fourth
            // argument's slot. For example, an unchanged checked gives 16 << 6 = 1024.
            ContentScaffold.ShowSmallScreen(
                modifierCompanion,
                onCardClick,
                null,
                checked,
                titleT,
                null,
                null,
                false,
                null,
                null,
                0.0f,
                false,
                0.0f,
                false,
                null,
                false,
                false,
                0.0f,
                contentBlock,
                composer,
                6 | $dirty << 6 & 0x1c00,
                100663296,
                262132
            );
            appliedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the replayed modifier, checked, both callbacks and the
            // original changed value, with selector 1.
            endRestartGroup.updateScope(new DeliveryActionLambda(
                appliedModifier,
                checked,
                onOn,
                onOff,
                changed,
                1
            ));
        }

    }

}
