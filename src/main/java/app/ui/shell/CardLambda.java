/*
 * Deferred composable call whose behaviour depends on which constructor built it. The
 * three-argument constructor sets mode 0, which lays out a row node holding an optional secondary
 * button and, for non-empty text, a close-style button whose click is bound to onValueChange. The
 * four-argument constructor sets mode 1, which forwards the text, the flag and the callback to
 * ValidatedTextField. Both read the Composer and then the changed flags from the invoke arguments,
 * in that order.
 */
package app.ui.shell;


import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.delivery.util.DeliveryUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.state6.ComposerUpdater;
import app.ui.button.ButtonSurface;
import app.ui.button.ButtonVariant2;
import app.ui.button2.ButtonKt;
import app.ui.button2.ButtonVariant;

import filters.Alignment2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.claims.ClaimsCategory;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import layout.LayoutFacade;

import locals.Bundle2;

import node.NodeFields;

import unnamed.ConstantArgInvoker;

public final /* synthetic */ class CardLambda implements Function2 {
  public final /* synthetic */ int a;
  public final /* synthetic */ String text;
  public final /* synthetic */ boolean showButton;
  public final /* synthetic */ Function1 onValueChange;

  /**
   * Sets mode 1; the trailing int is not stored.
   */
  public /* synthetic */ CardLambda(String str, boolean z, Function1 function1, int i) {
    this.a = 1;
    this.text = str;
    this.showButton = z;
    this.onValueChange = function1;
  }

  @Override // Function2
  public final Object invoke(Object obj, Object obj2) {
    switch (this.a) {
      case 0:
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The first argument is false only when the two low bits of the flags are exactly 2; when
        // shouldExecute returns false, the else branch skips to the group end instead of emitting
        // anything.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
          Alignment2 alignment = Alignment.Companion.getCenterVertically();
          // Row policy that places children from the start and centres them vertically.
          BoxMeasurePolicy boxMeasurePolicy = BoxKt.rowMeasurePolicy(Arrangement.start, alignment, composer, 48);
          int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
          Bundle2 bundle = composer.getCurrentCompositionLocalMap();
          Modifier.Companion modifierCompanion = Modifier.Companion;
          Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
          ComposeUiNode.Companion.getClass();
          Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
          // Node setup needs this order: start the node, create it when inserting or reuse the
          // existing one, apply the setters, emit the children, then call endNode; any other order
          // leaves start and end unmatched.
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          ComposerUpdater.setIfChanged(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
          ComposerUpdater.setIfChanged(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), bundle);
          Integer num = hashCode;
          ComposerUpdater.setIfChanged(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), num);
          ComposerUpdater.scheduleEffect(composer, NodeFields.init);
          ComposerUpdater.setIfChanged(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
          if (this.showButton) {
            // Each branch opens its own replace group, even an empty one, so the composer can tell
            // the two outcomes apart between passes.
            composer.startReplaceGroup(-309095647);
            ButtonSurface.Button(LayoutFacade.padding(modifierCompanion, 0.0f, 0.0f, 4, 0.0f, 11), ButtonVariant2.Secondary, 16, composer, 438, 0);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(-308853475);
            composer.endReplaceGroup();
          }
          // An empty string shows no close button; any non-empty text shows it.
          if (this.text.length() > 0) {
            composer.startReplaceGroup(-308800403);
            Function1 function1 = this.onValueChange;
            boolean changed = composer.changed(function1);
            Object object = composer.rememberedValue();
            // The invoker is rebuilt only when onValueChange changed or nothing is remembered yet;
            // otherwise the button keeps the same click object across passes.
            if (changed || object == Composer.Companion.getEmpty()) {
              object = new ConstantArgInvoker(7, function1);
              composer.updateRememberedValue(object);
            }
            ButtonKt.buttonForStyle((Function0) object, ClaimsCategory.CLOSE_FILL, null, ButtonVariant.SECONDARY, false, false, composer, 3120, 116);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(-308539011);
            composer.endReplaceGroup();
          }
          // Closes the node opened by startReusableNode.
          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed, but the flags passed on come from updateChangedFlags(1)
        // instead.
        DeliveryUtils.ValidatedTextField(this.text, this.showButton, this.onValueChange, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
  }

  public /* synthetic */ CardLambda(boolean z, String str, Function1 function1) {
    this.a = 0;
    this.showButton = z;
    this.text = str;
    this.onValueChange = function1;
  }
}
