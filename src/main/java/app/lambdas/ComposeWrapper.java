/*
 * Adapts a stored ComposableLambda to a three-argument composable function whose shape depends on
 * mode. Mode 0 ignores its scope and calls content with a fixed flag. Mode 1 forwards a
 * LayoutScope. Modes 2 and 3 emit a box layout node padded by the given ModifierChain and call
 * content inside it. Any other mode wraps content in a replace group. The first constructor always
 * selects mode 4, and its ButtonAppearance and flag arguments are not stored.
 */
package app.lambdas;

import foundation.LayoutScope;
import layout.LayoutFacade;
import foundation.ColumnScope;
import androidx.compose.ui.ComposedModifierKt;
import foundation.Theme;
import foundation.ModifierChain;

import runtime.Composer;
import runtime.ComposerUpdater;

import kotlin.jvm.functions.Function3;

import composables.Bundle2;
import composables.ComposableLambda;

import app.ui.button2.ButtonAppearance;

import kotlin.Unit;

import app.ui.layout.Alignment;

import scopes.ScopeHolder;

import androidx.compose.ui.Modifier;
import filters.Modifier2;
import androidx.compose.foundation.layout.BoxKt;

import nodes.NodeFactory;
import node.NodeFields;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeWrapper implements Function3 {
    public final int mode;
    public final ComposableLambda content;

    public ComposeWrapper(ComposableLambda composableLambda, ButtonAppearance buttonAppearance, boolean flag) {
        this.mode = 4;
        this.content = composableLambda;
    }

    public ComposeWrapper(ComposableLambda composableLambda, int mode) {
        this.mode = mode;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                ScopeHolder scopeHolder = (ScopeHolder) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                scopeHolder.getClass();
                // The changed flag 6 marks content's first parameter as static, so content does
                // not compare it.
                this.content.invoke(composer, 6);
                return Unit.INSTANCE;
            case 1:
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                layoutScope.getClass();
                // If the caller left the scope's state bits (mask 6) unknown, they are filled in:
                // 4 when the composer sees the scope as changed, 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.changed(layoutScope) ? 4 : 2;
                }
                // Content is skipped only when bits 1 and 4 are set and bit 0 is clear. For
                // example 18 (scope unchanged) skips, while 20 (scope changed) or any value with
                // bit 0 set runs. A skipped call jumps to the group end.
                if (composer2.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Only the scope's state bits (mask 14) are forwarded to content.
                    this.content.invoke(layoutScope, composer2, intValue & 14);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ModifierChain modifierChain = (ModifierChain) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                modifierChain.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer3.changed(modifierChain) ? 4 : 2;
                }
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // The padding comes from the ModifierChain and is applied to an empty
                    // Modifier.
                    Modifier2 paddedModifier = LayoutFacade.padding(Modifier.Companion, modifierChain);
                    // The false argument means the child does not inherit the box's minimum
                    // constraints.
                    Alignment measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composer3.compoundKeyHash);
                    Bundle2 locals = composer3.currentLocals();
                    Modifier2 modifier = ComposedModifierKt.materializeModifier(composer3, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // The node is created when the composer is inserting new content; otherwise
                    // the existing node at this position is reused.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are written into the node
                    // before content runs. end(true) then closes the node group that
                    // startReusableNode opened.
                    ComposerUpdater.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerUpdater.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    ComposerUpdater.set(composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                    ComposerUpdater.reconcile(composer3, NodeFields.init);
                    ComposerUpdater.set(composer3, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // Content runs inside the node with Theme.instance as its scope, so what it
                    // emits becomes the node's children.
                    this.content.invoke(Theme.instance, composer3, 6);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 3 repeats mode 2 step for step, so a change to one branch has to be copied to
            // the other.
            case 3:
                ModifierChain modifierChain2 = (ModifierChain) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                modifierChain2.getClass();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer4.changed(modifierChain2) ? 4 : 2;
                }
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18)) {
                    Modifier2 paddedModifier2 = LayoutFacade.padding(Modifier.Companion, modifierChain2);
                    Alignment measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int keyHash2 = Long.hashCode(composer4.compoundKeyHash);
                    Bundle2 locals2 = composer4.currentLocals();
                    Modifier2 modifier2 = ComposedModifierKt.materializeModifier(composer4, paddedModifier2);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory2);
                    } else {
                        composer4.useNode();
                    }
                    ComposerUpdater.set(composer4, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy2);
                    ComposerUpdater.set(composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals2);
                    ComposerUpdater.set(composer4, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash2));
                    ComposerUpdater.reconcile(composer4, NodeFields.init);
                    ComposerUpdater.set(composer4, ComposeUiNode.Companion.getSetModifier(), modifier2);
                    this.content.invoke(Theme.instance, composer4, 6);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                columnScope.getClass();
                // Mask 17 tests only bits 0 and 4, so 16 skips while 17 or 0 runs.
                if (composer5.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // The group key has to stay constant so recomposition matches this group;
                    // end(false) closes it after content.
                    composer5.startReplaceGroup(-406986818);
                    this.content.invoke(composer5, 0);
                    composer5.end(false);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
