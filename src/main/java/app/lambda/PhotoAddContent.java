/*
 * Builds photo-add controls and a drawing modifier from one captured callback and one selected
 * flag. Modes 0 and 4 hand those values to an existing indicator or toggle call. Modes 1 to 3 lay
 * out a rounded box whose background, icon tint and clickability follow the flag, and any other
 * mode returns a modifier that draws behind its input. Modes 0 to 4 first ask the composer whether
 * to run. Derived callbacks and modifiers are cached in the composer's remembered slot and rebuilt
 * only when an input changes or the slot holds ComposerEmpty2.EMPTY.
 */
package app.lambda;

import app.base.Unit;
import app.callback.CallbackAdapter;
import app.core.Composer;
import app.core.ComposerEmpty2;
import app.core.ComposerUpdater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import app.draw.Brushes;
import app.icons.AccountStatusContent;
import app.claims.ClaimsCategory;
import androidx.compose.ui.ComposedModifierKt;
import layout.LayoutFacade;
import layout.SizeModifiers;
import androidx.compose.foundation.layout.BoxKt;
import app.modifier.Modifier2;
import androidx.compose.ui.Modifier;
import app.node.NodeFactory;
import node.NodeFields;
import app.platform.ThemeSetup;
import app.resources.Bundle2;
import app.selection.SelectionDrawer;
import shapes.Colors;
import app.text.LocalTextSelectionColors;
import app.text.TextSelectionColors;
import app.theme.ThemeColors;
import app.ui.button.ChipsKt;
import app.ui.button.VehicleProgressIndicator;
import app.ui.layout.Alignment;
import app.ui.modifier.BackgroundModifiers;
import app.ui.waybill.ActionRunner;
import app.vector.ContentNode;
import androidx.compose.ui.node.ComposeUiNode;

// One class for several composable lambdas; "mode" selects which body runs.
public final class PhotoAddContent implements Function3 {
    /**
     * Selects the body of invoke: 0 to 4 pick a case, and anything else, including the 5 set by
     * the two-argument constructor, falls to the default.
     */
    public final int mode;
    /**
     * Captured callback. It is never called directly here but wrapped per body: ConditionalInvoker
     * in mode 0, ActionRunner in modes 1 to 3, CallbackAdapter in mode 4 and SelectionDrawer
     * otherwise.
     */
    public final Function0 onClick;
    /**
     * Modes 0 to 3 and the default compare it through changedBoolean, so a change rebuilds the
     * cached callback or modifier; mode 4 only passes it on.
     */
    public final boolean selected;

    /**
     * The two-argument form always yields mode 5, which reaches the default branch and returns a
     * modifier instead of Unit.
     */
    public PhotoAddContent(Function0 noArgFunction, boolean z) {
        this.mode = 5;
        this.onClick = noArgFunction;
        this.selected = z;
    }

    /**
     * Any int is accepted; values outside 0 to 4 behave like the two-argument constructor.
     */
    public PhotoAddContent(int i, Function0 noArgFunction, boolean z) {
        this.mode = i;
        this.selected = z;
        this.onClick = noArgFunction;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // In modes 0 to 4, obj2 is the Composer, obj3 the boxed change flags, and obj is unused.
        // The default branch instead reads obj as the modifier to decorate and ignores obj3.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                // Bit 0 of the flags is passed through. The second argument is false only when
                // bits 0 and 4 read exactly 0x10: flags 16 give 16 & 0x11 = 16, so false, while 17
                // gives 17 and 0 gives 0, both true. When shouldExecute refuses, skipToGroupEnd
                // replaces the whole body.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    boolean selected = this.selected;
                    boolean changed = composer.changedBoolean(selected);
                    Function0 onClick = this.onClick;
                    // The non-short-circuit | makes both comparisons run on every pass; with || a
                    // changed flag would skip the changedObject call for onClick.
                    boolean invalid = changed | composer.changedObject(onClick);
                    Object remembered = composer.rememberedValue();
                    // The slot holds EMPTY before its first write, so the wrapper is created on
                    // first composition and afterwards only when selected or onClick differs from
                    // the stored values.
                    if (invalid || remembered == ComposerEmpty2.EMPTY) {
                        // ConditionalInvoker in mode 0 fires onClick only while selected is false,
                        // so the indicator's callback does nothing once selected.
                        remembered = new ConditionalInvoker(0, onClick, selected);
                        composer.updateRememberedValue(remembered);
                    }
                    // The trailing 0 and 124 are passed as they are; only selected and the
                    // remembered wrapper carry state from this object.
                    VehicleProgressIndicator.progressIndicator(selected, (Function0) remembered, null, false, false, 0L, 0L, composer, 0, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    boolean selected = this.selected;
                    boolean changed = composer.changedBoolean(selected);
                    Object remembered = composer.rememberedValue();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The cache is keyed on selected only. onClick is not compared, so a new
                    // callback with an unchanged flag keeps the ActionRunner built from the
                    // earlier one.
                    if (changed || remembered == ComposerEmpty2.EMPTY) {
                        // Only a selected box gets a clickable modifier, built with ActionRunner
                        // mode 0 around onClick. An unselected box keeps the bare
                        // Modifier.Companion and so has no click handling.
                        if (selected) {
                            remembered = BackgroundModifiers.clickable(modifierCompanion, false, null, null, new ActionRunner(0, this.onClick), 15);
                        } else {
                            remembered = modifierCompanion;
                        }
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier2 clickModifier = (Modifier2) remembered;
                    // Padding, clip and size start from Modifier.Companion, not from the
                    // remembered modifier, which is appended last through then.
                    Modifier2 padded = LayoutFacade.padding(modifierCompanion, 16, 0.0f, 0.0f, 0.0f, 14);
                    float cornerRadius = 24;
                    // The same rounded shape of radius 24 clips the box and shapes its background,
                    // so the fill and the clip share corners.
                    Modifier2 clipped = Brushes.clip(padded, Colors.rounded(cornerRadius));
                    long background;
                    if (selected) {
                        // Each branch opens a replace group with its own key and closes it with
                        // endGroup(false) around the theme lookup, so the selected and unselected
                        // reads are recorded as separate groups.
                        composer.startReplaceGroup(1151403965);
                        background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).activeBackground();
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1151406196);
                        background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).inactiveBackground();
                        composer.endGroup(false);
                    }
                    // In this mode the size of 100 is applied after the clip and background,
                    // whereas modes 2 and 3 size before the background. The click modifier comes
                    // last in all three.
                    Modifier2 boxModifier = SizeModifiers.size(BackgroundModifiers.background(clipped, background, Colors.rounded(cornerRadius)), 100).then(clickModifier);
                    Alignment measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    // Long.hashCode folds the 64-bit key to an int by xoring its halves: a key of
                    // 0x100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    Bundle2 localMap = composer.currentLocalMap();
                    // The modifier is materialized against this composer before the node is
                    // started.
                    Modifier2 materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    NodeFactory factory = ComposeUiNode.Companion.getConstructor();
                    // startNode must come first. While inserting, a new node is built from the
                    // ComposeUiNode constructor; otherwise the existing node is reused. The
                    // setters below then apply to whichever node is current.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer boxedHash = keyHash;
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    ComposerUpdater.update(composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // All three box modes use the same PHOTO_ADD icon; only its tint follows
                    // selected.
                    ContentNode icon = AccountStatusContent.getIcon(ClaimsCategory.PHOTO_ADD);
                    long tint;
                    if (selected) {
                        composer.startReplaceGroup(-1040989775);
                        tint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).activeContent();
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1040987853);
                        tint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).inactiveContent();
                        composer.endGroup(false);
                    }
                    // Only the icon and tint are supplied. The remaining arguments stay null, zero
                    // or false, and the last int is passed unchanged.
                    ChipsKt.renderTitledButton(null, icon, tint, 0.0f, null, 0.0f, 0L, 0.0f, null, null, false, false, false, null, null,
                            0.0f, composer, 0, 0, 65529);
                    // endGroup(true) closes the node opened by startNode, after its child button
                    // has been emitted.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same box as mode 1, except that ActionRunner is built with mode 6, the size is
            // applied before the background, and the group keys differ.
            case 2: {
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    boolean selected = this.selected;
                    boolean changed = composer.changedBoolean(selected);
                    Object remembered = composer.rememberedValue();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // As in mode 1, the cache depends on selected alone, so a changed onClick is
                    // not picked up while the flag stays the same.
                    if (changed || remembered == ComposerEmpty2.EMPTY) {
                        if (selected) {
                            remembered = BackgroundModifiers.clickable(modifierCompanion, false, null, null, new ActionRunner(6, this.onClick), 15);
                        } else {
                            remembered = modifierCompanion;
                        }
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier2 clickModifier = (Modifier2) remembered;
                    Modifier2 padded = LayoutFacade.padding(modifierCompanion, 16, 0.0f, 0.0f, 0.0f, 14);
                    float cornerRadius = 24;
                    Modifier2 sized = SizeModifiers.size(Brushes.clip(padded, Colors.rounded(cornerRadius)), 100);
                    long background;
                    if (selected) {
                        composer.startReplaceGroup(627309016);
                        background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).activeBackground();
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(627311119);
                        background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).inactiveBackground();
                        composer.endGroup(false);
                    }
                    Modifier2 boxModifier = BackgroundModifiers.background(sized, background, Colors.rounded(cornerRadius)).then(clickModifier);
                    Alignment measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    Bundle2 localMap = composer.currentLocalMap();
                    Modifier2 materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    NodeFactory factory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer boxedHash = keyHash;
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    ComposerUpdater.update(composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    ContentNode icon = AccountStatusContent.getIcon(ClaimsCategory.PHOTO_ADD);
                    long tint;
                    if (selected) {
                        composer.startReplaceGroup(-1754607912);
                        tint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).activeContent();
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1754606118);
                        tint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).inactiveContent();
                        composer.endGroup(false);
                    }
                    ChipsKt.renderTitledButton(null, icon, tint, 0.0f, null, 0.0f, 0L, 0.0f, null, null, false, false, false, null, null,
                            0.0f, composer, 0, 0, 65529);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same layout as mode 2. It differs only in wrapping onClick with ActionRunner mode 7
            // and in its replace-group keys.
            case 3: {
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    boolean selected = this.selected;
                    boolean changed = composer.changedBoolean(selected);
                    Object remembered = composer.rememberedValue();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Rebuilt only when selected changes or the slot is still EMPTY; a swapped
                    // onClick alone reuses the old clickable.
                    if (changed || remembered == ComposerEmpty2.EMPTY) {
                        if (selected) {
                            remembered = BackgroundModifiers.clickable(modifierCompanion, false, null, null, new ActionRunner(7, this.onClick), 15);
                        } else {
                            remembered = modifierCompanion;
                        }
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier2 clickModifier = (Modifier2) remembered;
                    Modifier2 padded = LayoutFacade.padding(modifierCompanion, 16, 0.0f, 0.0f, 0.0f, 14);
                    float cornerRadius = 24;
                    Modifier2 sized = SizeModifiers.size(Brushes.clip(padded, Colors.rounded(cornerRadius)), 100);
                    long background;
                    if (selected) {
                        composer.startReplaceGroup(-1856933317);
                        background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).activeBackground();
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1856931214);
                        background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).inactiveBackground();
                        composer.endGroup(false);
                    }
                    Modifier2 boxModifier = BackgroundModifiers.background(sized, background, Colors.rounded(cornerRadius)).then(clickModifier);
                    Alignment measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    Bundle2 localMap = composer.currentLocalMap();
                    Modifier2 materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    NodeFactory factory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer boxedHash = keyHash;
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    ComposerUpdater.update(composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    ContentNode icon = AccountStatusContent.getIcon(ClaimsCategory.PHOTO_ADD);
                    long tint;
                    if (selected) {
                        composer.startReplaceGroup(1648446575);
                        tint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).activeContent();
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1648448369);
                        tint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).inactiveContent();
                        composer.endGroup(false);
                    }
                    ChipsKt.renderTitledButton(null, icon, tint, 0.0f, null, 0.0f, 0L, 0.0f, null, null, false, false, false, null, null,
                            0.0f, composer, 0, 0, 65529);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    Function0 onClick = this.onClick;
                    // Only onClick is compared: selected goes straight to toggle on every run, so
                    // it need not invalidate the adapter.
                    boolean changed = composer.changedObject(onClick);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty2.EMPTY) {
                        // CallbackAdapter mode 13 wraps the no-argument callback as the Function1
                        // that the toggle call takes.
                        remembered = new CallbackAdapter(13, onClick);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onChange = (Function1) remembered;
                    // The state shown comes from selected as captured at construction; this body
                    // never changes it.
                    AccountStatusContent.toggle(this.selected, onChange, null, false, null, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Unlike the other bodies, this one has no shouldExecute check. It wraps its work in a
            // replace group and returns the decorated modifier rather than Unit.
            default: {
                Modifier2 modifier = (Modifier2) obj;
                Composer composer = (Composer) obj2;
                composer.startReplaceGroup(-196777734);
                // The handle color is read from the LocalTextSelectionColors local, so it follows
                // whatever selection colors are in scope.
                long handleColor = ((TextSelectionColors) composer.consume(LocalTextSelectionColors.local)).handleColor;
                boolean changed = composer.changedLong(handleColor);
                Function0 onClick = this.onClick;
                // The non-short-circuit | keeps all three comparisons running each pass, so the
                // drawer is rebuilt when the color, the callback or the flag differs.
                boolean invalid = changed | composer.changedObject(onClick);
                boolean selected = this.selected;
                boolean invalidAll = invalid | composer.changedBoolean(selected);
                Object remembered = composer.rememberedValue();
                if (invalidAll || remembered == ComposerEmpty2.EMPTY) {
                    // SelectionDrawer captures the color, callback and flag, and drawBehind then
                    // receives it as the drawing lambda.
                    remembered = new SelectionDrawer(handleColor, onClick, selected);
                    composer.updateRememberedValue(remembered);
                }
                Modifier2 drawn = Brushes.drawBehind(modifier, (Function1) remembered);
                // The group opened at the start is closed before returning, on the single exit
                // path.
                composer.endGroup(false);
                return drawn;
            }
        }
    }
}
