/*
 * Composes the inner decoration of a text field as a three-argument composable lambda. It emits a
 * column holding an optional top label, then a row holding an optional placeholder and a box that
 * may show the label text in body style, and finally the caller's content lambda. The flags
 * enabled, hasFocus and hasLabel, the placeholder and the value of valueState decide which texts
 * appear. Each node is emitted by hand: pick a measure policy, create or reuse a node, then set
 * its policy, composition locals, hash and modifier in that order.
 */
package app.input;






import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import c2.a0_2;
import c2.i2_2;
import c2.k2_2;
import c2.z_2;

import app.ui.button.ChipsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import e3.t2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import theme.ThemeColors;

import androidx.compose.ui.layout.MeasurePolicy;

import app.platform.ThemeSetup;

import app.typography.ThemeHolder;

/**
 * valueState is read several times in each invocation, so all three text conditions use its
 * current Boolean value.
 */
public final class TextFieldContent3 implements Function3 {
   public final boolean enabled;
   public final State valueState;
   public final boolean hasFocus;
   public final String text;
   public final long color;
   public final String placeholder;
   public final boolean hasLabel;

   public TextFieldContent3(boolean enabled, State valueState, boolean hasFocus, String text, long color, String placeholder, boolean hasLabel) {
      this.enabled = enabled;
      this.valueState = valueState;
      this.hasFocus = hasFocus;
      this.text = text;
      this.color = color;
      this.placeholder = placeholder;
      this.hasLabel = hasLabel;
   }

   @Override
   public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
      Function2 content = (Function2) contentArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // When the caller left the content bits (mask 6) at zero, the composer compares the lambda
      // and records 4 if it changed or 2 if it is the same; otherwise the caller's bits are kept.
      int dirty = (changed & 6) == 0 ? changed | (composer.changed(content) ? 4 : 2) : changed;
      // The body is skipped only when dirty & 0x13 equals 18. For example, changed 0 with an
      // unchanged lambda gives dirty 2, and 2 & 0x13 is 2, so the body still runs.
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         // Column holding the top label and the row below it
         a0_2 columnPolicy = z_2.a(c2.k.c, u3.b_2.m, composer, 0);
         int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier columnModifier = u3.a_2.c(composer, modifierCompanion);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         // A node is created only while the composer is inserting; on later passes the existing
         // node is reused and the setters below update it.
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposerUpdater.set(composer, setPolicy, columnPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposerUpdater.set(composer, setLocals, columnLocals);
         Integer boxedColumnHash = columnHash;
         Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposerUpdater.set(composer, setHash, boxedColumnHash);
         u4.d_2 updateHash = ComposeUiNode.h;
         t2_2.b(composer, updateHash);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposerUpdater.set(composer, setModifier, columnModifier);
         boolean enabled = this.enabled;
         State valueState = this.valueState;
         boolean hasFocus = this.hasFocus;
         String text = this.text;
         long color = this.color;
         // The top label shows when the field is enabled and either valueState is true or the
         // field lacks focus. For example, an enabled, focused field with valueState false shows
         // only the empty replace group here.
         if (enabled && ((Boolean) valueState.getValue() || !hasFocus)) {
            composer.startReplaceGroup(-1477232645);
            Modifier labelModifier = c2.d_2.H(modifierCompanion, 0.0F, 0.0F, 16, 0.0F, 11);
            ChipsKt.Text(text, ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).description, 0L, color, 0, 1, 1,
                  false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F,
                  null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, labelModifier, null, null, false,
                  composer, 14352384, 0, 0, 100663296, 0, 2147483412, 1919);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1476716619);
            composer.endReplaceGroup();
         }

         // Row holding the placeholder and the inner box
         k2_2 rowPolicy = i2_2.a(c2.k.a, u3.b_2.j, composer, 0);
         int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = u3.a_2.c(composer, modifierCompanion);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         ComposerUpdater.set(composer, setPolicy, rowPolicy);
         ComposerUpdater.set(composer, setLocals, rowLocals);
         u20.a_2.s(rowHash, composer, setHash, composer, updateHash);
         ComposerUpdater.set(composer, setModifier, rowModifier);
         String placeholder = this.placeholder;
         // The placeholder needs a non-null string and either no focus or a true valueState; it is
         // drawn in the theme's hint colour with the default style.
         if (placeholder != null && (!hasFocus || (Boolean) valueState.getValue())) {
            composer.startReplaceGroup(-1290111176);
            ChipsKt.Text(placeholder, null, 0L, ((ThemeColors) composer.consume(ThemeSetup.localColors)).hint(), 0, 0, 0,
                  false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F,
                  null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer,
                  0, 0, 0, 0, 0, 2147483638, 2047);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1289864199);
            composer.endReplaceGroup();
         }

         MeasurePolicy boxPolicy = c2.r_2.d(u3.b_2.a, false);
         int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = u3.a_2.c(composer, modifierCompanion);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         ComposerUpdater.set(composer, setPolicy, boxPolicy);
         ComposerUpdater.set(composer, setLocals, boxLocals);
         u20.a_2.s(boxHash, composer, setHash, composer, updateHash);
         ComposerUpdater.set(composer, setModifier, boxModifier);
         // Simplified, this skips the inline text when valueState and enabled are both true, when
         // the field lacks focus, or when valueState is true and a placeholder or label exists. So
         // the text shows in body style only while the field is focused and either valueState is
         // false, or it is disabled with no placeholder and no label. For example, a focused,
         // enabled field with valueState false shows it.
         if ((Boolean) valueState.getValue() && (!(Boolean) valueState.getValue() || enabled) || !hasFocus
               || (placeholder != null || hasLabel) && (Boolean) valueState.getValue()) {
            composer.startReplaceGroup(842319167);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(841979934);
            ChipsKt.Text(text, ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).body, 0L, color, 0, 0, 0,
                  false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F,
                  null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer,
                  0, 0, 0, 0, 0, 2147483636, 2047);
            composer.endReplaceGroup();
         }

         // The caller's content is composed last, inside the box, and receives only the content
         // bits of dirty (mask 0xe).
         t.g_2.v(dirty & 0xe, content, composer, true, true);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
