/*
 * Item renderer invoked with a list item scope, an item index, a Composer and changed flags. It
 * reads the item at that index from the captured list and treats it as selected when the index
 * equals selectedIndex. It binds a click that calls onSelect with the index. Mode 0 renders each
 * FaqTab label as a DropdownChip. Any other mode builds a padded, rounded, coloured box node
 * around a text label.
 */
package app.ui.shell;


import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.content.blocks.FaqTab;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.net.builder.RequestExecutor;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import org.jetbrains.compose.resources.StringResourcesKt;
import app.route.ui.RouteUiUtils;
import androidx.compose.runtime.Composer;
import app.state6.ComposerUpdater;
import app.text.TextRes;
import app.typography.ThemeHolder;
import app.ui.button.ChipsKt;
import androidx.compose.ui.Alignment;
import app.ui.modifier.BackgroundModifiers;
import app.ui.waybill.IndexedCallbackInvoker;
import app.ui3.ListItemScope;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.ui.ComposedModifierKt;
import layout.LayoutFacade;

import locals.Bundle2;

import node.NodeFields;

import theme.ThemeColors;

import shapes.Radius2;

/** A function object to be directly invoked as a lambda. */
public final /* synthetic */ class TabContentLambda implements Function4 {
  public final /* synthetic */ List items;
  public final /* synthetic */ int selectedIndex;
  public final /* synthetic */ Function1 onSelect;
  public final /* synthetic */ int mode;

  /**
   * The first argument is the selected index and the second is the mode.
   */
  public /* synthetic */ TabContentLambda(int i, int i2, Function1 function1, List list) {
    this.mode = i2;
    this.items = list;
    this.selectedIndex = i;
    this.onSelect = function1;
  }

  @Override // Function4
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    // obj2 is the item index and obj4 the incoming flags; both arrive as Numbers.
    ListItemScope listItemScope = (ListItemScope) obj;
    int intValue3 = ((Number) obj2).intValue();
    Composer composer = (Composer) obj3;
    int intValue4 = ((Number) obj4).intValue();
    switch (this.mode) {
      case 0:
        // Fills in flag bits the caller left unset: 4 or 2 records whether the scope changed, and
        // 32 or 16 records whether the index changed.
        if ((intValue4 & 6) == 0) {
          intValue4 |= composer.changed(listItemScope) ? 4 : 2;
        }
        if ((intValue4 & 48) == 0) {
          intValue4 |= composer.changed(intValue3) ? 32 : 16;
        }
        // Worked flags: starting from 0 with nothing changed, the flags become 2|16 = 18, and 18 &
        // 147 = 18, not 146, so the first argument is true. Had bit 128 been set on entry, 146 &
        // 147 = 146 and the first argument would be false.
        if (composer.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
          // The index must lie within items, otherwise get throws.
          FaqTab faqTab = (FaqTab) this.items.get(intValue3);
          composer.startReplaceGroup(963962261);
          String resolveStringResource = StringResourcesKt.stringResource(faqTab.label, composer, 0);
          boolean z = intValue3 == this.selectedIndex;
          Function1 function1 = this.onSelect;
          // The plain | makes composer.changed(onSelect) run on every pass. The index part is true
          // when its flag bits are 32, or when the masked bits XOR 48 exceed 32 and
          // composer.changed(index) reports a change. Bits 16 give 32, which is not above 32, so
          // no extra check happens.
          boolean changed =
              composer.changed(function1)
                  | ((((intValue4 & 112) ^ 48) > 32 && composer.changed(intValue3)) || (intValue4 & 48) == 32);
          Object object = composer.rememberedValue();
          if (changed || object == Composer.Companion.getEmpty()) {
            // Rebuilt only when the callback or the index changed, or when nothing is remembered
            // yet; otherwise the chip keeps a stable click object.
            object = new IndexedCallbackInvoker(function1, intValue3, 4);
            composer.updateRememberedValue(object);
          }
          ChipsKt.DropdownChip(resolveStringResource, null, false, z, false, false, (Function0) object, composer, 14155776, 558);
          composer.endReplaceGroup();
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        if ((intValue4 & 6) == 0) {
          intValue4 |= composer.changed(listItemScope) ? 4 : 2;
        }
        if ((intValue4 & 48) == 0) {
          intValue4 |= composer.changed(intValue3) ? 32 : 16;
        }
        if (composer.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
          Object obj5 = this.items.get(intValue3);
          composer.startReplaceGroup(-1591697546);
          int i2 = this.selectedIndex == intValue3 ? 1 : 0;
          // Index 0 gets edge spacing on the first padding argument and index 3 on the third;
          // every other index gets zero there.
          float f = intValue3 == 0 ? Dimens.edgeSpacing : 0;
          float f2 = intValue3 == 3 ? Dimens.edgeSpacing : 0;
          Modifier paddedModifier = LayoutFacade.padding(Modifier.Companion, f, 0.0f, f2, 0.0f, 10);
          long backgroundColor;
          // The selection picks the background and text colours from the theme colours local; each
          // choice sits in its own replace group.
          if (i2 != 0) {
            composer.startReplaceGroup(-882619359);
            backgroundColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).selectedBackground();
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(-882617534);
            backgroundColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).unselectedBackground();
            composer.endReplaceGroup();
          }
          // Modifiers chain as outer padding, rounded background, click handler and then inner
          // padding, so the outer spacing lies outside the coloured, clickable area.
          Modifier backgroundModifier = BackgroundModifiers.background(paddedModifier, backgroundColor, Radius2.rounded(Dimens.cornerRadius));
          Function1 function12 = this.onSelect;
          boolean changed = composer.changed(function12);
          boolean z = ((((intValue4 & 112) ^ 48) > 32 && composer.changed(intValue3)) || (intValue4 & 48) == 32) | changed;
          Object object = composer.rememberedValue();
          if (z || object == Composer.Companion.getEmpty()) {
            object = new IndexedCallbackInvoker(function12, intValue3, 8);
            composer.updateRememberedValue(object);
          }
          Modifier withOnClick = RequestExecutor.withOnClick(backgroundModifier, (Function0) object);
          float f3 = Dimens.verticalPadding;
          Modifier contentModifier = LayoutFacade.padding(withOnClick, Dimens.horizontalPadding, f3);
          Alignment alignment = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
          int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
          Bundle2 bundle = composer.getCurrentCompositionLocalMap();
          Modifier materialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
          ComposeUiNode.Companion.getClass();
          Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
          // Same node sequence as in any layout: start, create or reuse, apply the measure policy,
          // locals, key hash, init effect and modifier, emit the text, then call endNode.
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          ComposerUpdater.setIfChanged(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), alignment);
          ComposerUpdater.setIfChanged(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), bundle);
          Integer num = hashCode;
          ComposerUpdater.setIfChanged(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), num);
          ComposerUpdater.scheduleEffect(composer, NodeFields.init);
          ComposerUpdater.setIfChanged(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
          // The item is cast to TextRes here, so the list for this mode must hold TextRes values.
          String resolveStringResource2 = StringResourcesKt.stringResource((TextRes) obj5, composer, 0);
          TextStyle textStyle2 = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).body;
          long textColor;
          if (i2 != 0) {
            composer.startReplaceGroup(1258832681);
            textColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).selectedText();
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(1258834570);
            textColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).unselectedText();
            composer.endReplaceGroup();
          }
          RouteUiUtils.FormattedText(0, 0, 0, 0, 0, 131061, textColor, 0L, 0L, 0L, composer, textStyle2, null, resolveStringResource2, null, null, false);
          composer.endNode();
          // Closes the replace group opened before the node, after the node itself is closed.
          composer.endReplaceGroup();
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
  }
}
