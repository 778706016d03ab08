package app.ui.button;


import androidx.compose.ui.node.ComposeUiNode;
import animation.ColorAnimator;
import androidx.compose.animation.core.TransitionState;
import app.map3.AnimationSpecs;
import androidx.compose.animation.core.Transition.Segment;
import androidx.compose.animation.core.Transition;
import app.map3.TransitionAnimation;
import app.map3.TransitionSpec;
import androidx.compose.animation.core.TwoWayConverter;
import app.ui.ToggleAction;
import app.ui.modifier.BackgroundModifiers;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import composition.Bundle2;
import androidx.compose.runtime.internal.ComposableLambda;
import draw.Brushes;
import filters.Alignments;
import androidx.compose.ui.Modifier;
import filters.ModifierMaterializer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import graphics.ColorValue;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import interactionsource.InteractionSources;
import layout.BoxLayout;
import layout.OffsetModifiers;
import layout.SizeModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import node.ComposeFlags;
import node.NodeFields;
import node.NodeInitializer;
import kotlin.jvm.functions.Function2;
import nodeutil.HashUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import runtime.ComposerUpdater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import shapes.Colors;
import androidx.compose.foundation.shape.CornerSize;
import theme.ThemeColors;
import app.platform.ThemeSetup;
import androidx.compose.ui.unit.Dp;

public abstract class ChipsKt {
    public static final ComposableLambda ChipStyle;

    public static final void Switch(int changed, Composer composer, Function1 onCheckedChange, Modifier modifier, boolean checked) {
        onCheckedChange.getClass();
        composer.startRestartGroup(1340756027);
        // Each argument takes a two-bit changed state: checked in bits 1-3 (4 = changed, 2 = same)
        // and onCheckedChange in bits 4-6 (32 = changed, 16 = same); 0x6d80 marks the remaining
        // slots as static.
        int dirty = changed | (composer.changed(checked) ? 4 : 2) | (composer.changedInstance(onCheckedChange) ? 32 : 16) | 0x6d80;
        Modifier usedModifier;
        // The body is skipped only when every slot covered by mask 0x2493 reads "same" (9362) and
        // recomposition is not forced by bit 0.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Track color follows the checked state
            long trackColor;
            if (checked) {
                composer.startReplaceGroup(-23630356);
                trackColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).switchOnTrack();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-23628659);
                trackColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).switchOffTrack();
                composer.endReplaceGroup();
            }
            State animatedTrackColor = ColorAnimator.animateColorAsState(trackColor, null, "Switch Background Color", composer, 384, 10);
            float thumbSize = 28;
            float trackWidth = 50;
            float trackHeight = 32;
            Boolean checkedState = checked;
            int checkedBits = dirty & 0xe;
            Transition transition = AnimationSpecs.updateTransition(checkedState, "Thumb Transition", composer, checkedBits | 0x30, 0);
            TransitionState transitionState = transition.transitionState;
            TwoWayConverter converter = AnimationSpecs.dpConverter;
            boolean seeking = transition.isSeeking();
            Object empty = Composer.Companion.getEmpty();
            Object currentState;
            if (!seeking) {
                composer.startReplaceGroup(1666573488);
                boolean transitionChanged = composer.changed(transition);
                currentState = composer.rememberedValue();
                // The starting state is cached per transition; a new transition object or an empty
                // slot forces a fresh read.
                if (transitionChanged || currentState == empty) {
                    // Read the current state without registering a snapshot read
                    Snapshot snapshot = SnapshotKt.currentThreadSnapshot();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    // The read observer is suspended while the current state is read, so the
                    // cached value does not subscribe this scope to later state changes; the
                    // finally block restores it even if the read throws.
                    Snapshot previous = SnapshotKt.makeCurrentNonObservable(snapshot);
                    try {
                        currentState = transitionState.getCurrentState();
                    } finally {
                        SnapshotKt.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(currentState);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                currentState = transitionState.getCurrentState();
            }
            boolean currentChecked = (Boolean) currentState;
            composer.startReplaceGroup(512344686);
            // With a 50 track and a 28 thumb, checked gives 50 - 28 - 2 = 20 and unchecked gives
            // 2, leaving a 2-unit gap at either end.
            float initialOffset = currentChecked ? trackWidth - thumbSize - 2 : 2;
            composer.endReplaceGroup();
            Dp initialDp = new Dp(initialOffset);
            boolean targetChanged = composer.changed(transition);
            Object targetState = composer.rememberedValue();
            if (targetChanged || targetState == empty) {
                // Target state is read through derived state, so only a real change in the target
                // invalidates this composition.
                targetState = RecomposeScopeImplKt.derivedStateOf(new TransitionValueReader(transition, 0));
                composer.updateRememberedValue(targetState);
            }
            boolean targetChecked = (Boolean) ((State) targetState).getValue();
            composer.startReplaceGroup(512344686);
            // Uses the same offset rule as the starting position, so at rest the start and target
            // offsets agree.
            float targetOffset = targetChecked ? trackWidth - thumbSize - 2 : 2;
            composer.endReplaceGroup();
            Dp targetDp = new Dp(targetOffset);
            boolean segmentChanged = composer.changed(transition);
            Object segmentState = composer.rememberedValue();
            if (segmentChanged || segmentState == empty) {
                segmentState = RecomposeScopeImplKt.derivedStateOf(new TransitionValueReader(transition, 1));
                composer.updateRememberedValue(segmentState);
            }
            ((Segment) ((State) segmentState).getValue()).getClass();
            composer.startReplaceGroup(-734862879);
            // The spring's only non-default value is a stiffness of 200.
            TransitionSpec spec = AnimationSpecs.spring(0.0F, 200.0F, null, 5);
            composer.endReplaceGroup();
            // Flag 196608 sets the changed bits for the converter argument; the animation
            // interpolates between the start and target Dp offsets.
            TransitionAnimation thumbOffset = AnimationSpecs.createTransitionAnimation(transition, initialDp, targetDp, spec, converter, composer, 196608);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier clippedTrack = Brushes.clip(SizeModifiers.size(modifierCompanion, trackWidth, trackHeight), Colors.getCircleShape());
            long trackColorValue = ((ColorValue) animatedTrackColor.getValue()).value;
            Shape rectangle = ShapeDefaults.rectangleShape;
            Modifier trackBackground = BackgroundModifiers.background(clippedTrack, trackColorValue, rectangle);
            Object rememberedSource = composer.rememberedValue();
            // The interaction source is created once and then reused from the slot table.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? InteractionSources.remember(composer) : rememberedSource);
            // The click lambda is rebuilt when the callback or the checked value changes, so a
            // toggle never sends a stale checked value.
            int callbackChanged = ((dirty & 0x70) == 32 ? 1 : 0) | (checkedBits == 4 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            if (callbackChanged != 0 || onClick == empty) {
                // The action is built from the callback and the current checked value.
                onClick = new ToggleAction(2, onCheckedChange, checked);
                composer.updateRememberedValue(onClick);
            }
            Modifier clickableTrack = BackgroundModifiers.clickable(trackBackground, interactionSource, null, true, null, (Function0) onClick, 24);
            // Track box
            MeasurePolicy trackPolicy = BoxLayout.boxMeasurePolicy(Alignments.CenterStart, false);
            int trackKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            Bundle2 trackLocals = composer.getCurrentCompositionLocalMap();
            Modifier trackModifier = ModifierMaterializer.materialize(composer, clickableTrack);
            ComposeFlags.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Node slots are written in a fixed order: measure policy, local map, key hash, attach
            // hook, modifier. Both boxes follow it so the slot table lines up across
            // recompositions.
            composer.startReusableNode();
            // A node is created only on first insertion; later passes reuse the existing one and
            // update only its changed setters.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setMeasurePolicy, trackPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocalMap, trackLocals);
            Integer trackKeyHashValue = trackKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setCompositeKeyHash, trackKeyHashValue);
            NodeInitializer onAttach = NodeFields.init;
            ComposerUpdater.init(composer, onAttach);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, trackModifier);
            // Thumb box, offset by the animated position
            Modifier offsetThumb = SizeModifiers.size(OffsetModifiers.offset(modifierCompanion, ((Dp) thumbOffset.valueState.getValue()).value, 0.0F, 2), thumbSize);
            CornerSize circle = Colors.circleShape;
            // The thumb color is read straight from the theme, so it does not animate the way the
            // track color does.
            Modifier thumbModifier = BackgroundModifiers.border(BackgroundModifiers.background(Brushes.clip(offsetThumb, circle), ((ThemeColors) composer.consume(ThemeSetup.localColors)).getThumbColor(), rectangle), 1, ColorValue.outline, circle);
            MeasurePolicy thumbPolicy = BoxLayout.boxMeasurePolicy(Alignments.Center, false);
            int thumbKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            Bundle2 thumbLocals = composer.getCurrentCompositionLocalMap();
            Modifier thumbMaterialized = ModifierMaterializer.materialize(composer, thumbModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, thumbPolicy);
            ComposerUpdater.set(composer, setLocalMap, thumbLocals);
            HashUtils.updateCompositeKeyHash(thumbKeyHash, composer, setCompositeKeyHash, composer, onAttach);
            ComposerUpdater.set(composer, setModifier, thumbMaterialized);
            composer.startReplaceGroup(-799587813);
            composer.endReplaceGroup();
            // The first end closes the thumb node and the second closes the track node, in the
            // reverse of the order they were opened.
            composer.endNode();
            composer.endNode();
            // After a full composition the companion, not the caller's modifier, is passed on for
            // restart.
            usedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // A null scope means nothing read here can trigger recomposition, so no restart lambda is
        // registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda recalls Switch with the same arguments and the original changed
            // flags.
            scope.block = new SwitchRecomposer(checked, onCheckedChange, usedModifier, changed, 0);
        }
    }
}
