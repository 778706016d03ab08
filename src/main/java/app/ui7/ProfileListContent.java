/*
 * Composable content for the offices held in ReadyRoute.offices. Id 0 draws one full-width list
 * item for the first office, and any other id draws a row listing every office after the first.
 * Together they show the first office apart from the rest. Both read colors and typography from
 * the theme's composition locals at the point of composition.
 */
package app.ui7;

import app.compose.runtime.ComposerUpdater;
import app.compose.scope.CompositionScope;
import app.courier.model.ReadyRoute;
import app.coroutine5.LayoutUtils;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Modifier;
import app.navigation3.IconLibrary;
import app.network.entities2.FullOffice;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.ui.button.ChipsKt;
import app.ui.color.ColorUtils;
import androidx.compose.ui.ComposedModifierKt;
import layout.LayoutFacade;
import layout.SizeModifiers;
import app.ui.compose.node.ComposeFlags;
import app.ui.compose.node.NodeFactory;
import app.ui.compose.node.NodeFields;
import app.ui.modifier.BackgroundModifiers;
import app.ui.text.TextStyle2;
import theme.ThemeColors;
import app.typography.ThemeHolder;
import app.ui3.ListItemScope;
import app.util.collections.ListUtils;
import c2.a0_2;
import c2.k;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import t1.y_2;

public final class ProfileListContent implements Function3 {
   public final int classId;
   public final ReadyRoute state;

   public ProfileListContent(ReadyRoute state, int classId) {
      this.classId = classId;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      Object result;
      switch(this.classId) {
      case 0:
         ListItemScope itemScope = (ListItemScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // getClass() is used only for its null check: a null scope throws NullPointerException
         // before anything is drawn.
         itemScope.getClass();
         // Only (changed & 17) equal to 16 lets the composer skip. Changed = 16 may skip, while 17
         // or 0 forces the item to be drawn.
         if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            result = Unit.INSTANCE;
            break;
         }

         Modifier modifier = Modifier.Companion;
         ThemeColors colors = (ThemeColors)composer.consume(ThemeSetup.localColors);
         modifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         modifier = LayoutFacade.resize(modifier, Dimens.spacingLarge, 0.0F, 2);
         // Order matters here: width and resize come before the background so it covers the
         // resized area, and padding comes last so the text sits inside the colored box.
         modifier = BackgroundModifiers.background(modifier, colors.background(), ColorUtils.backgroundColor);
         Modifier paddedModifier = LayoutFacade.padding(modifier, Dimens.spacingMedium, Dimens.spacingSmall);
         FullOffice office = (FullOffice)ListUtils.first(this.state.offices);
         String city = office.city;
         String label;
         // An empty city falls back to the address, so an office with city "" and address "Main St
         // 1" shows "Main St 1".
         if (city.length() == 0) {
            label = office.address;
         } else {
            label = city;
         }

         ThemeHolder typography = (ThemeHolder)composer.consume(ThemeSetup.localTypography);
         // The label, body style, flag checker icon and padded modifier are the values this item
         // supplies; the other arguments are zeros, nulls and false.
         ChipsKt.Labeled(label, typography.bodyStyle, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, IconLibrary.flagCheckerIcon(), 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, paddedModifier, null, null, false, composer, 0, 0, 0, 0, 0, 2146959356, 1919);
         result = Unit.INSTANCE;
         break;
      default:
         ArrayList offices = this.state.offices;
         y_2 rowScope = (y_2)scopeArg;
         Composer rowComposer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // This is the same null check on the row scope as in the list-item branch. The changed
         // flags are never consulted here, so the row is always drawn.
         rowScope.getClass();
         // Children of this row are centered vertically.
         a0_2 measurePolicy = RowKt.rowMeasurePolicy(k.c, Alignment.Companion.getCenterVertically(), rowComposer, 0);
         int keyHash = Long.hashCode(rowComposer.T);
         CompositionScope compositionScope = rowComposer.m();
         Modifier rowModifier = ComposedModifierKt.materializeModifier(rowComposer, Modifier.Companion);
         ComposeFlags.INSTANCE.getClass();
         NodeFactory constructor = NodeFields.CONSTRUCTOR;
         rowComposer.k0();
         if (rowComposer.S) {
            rowComposer.l(constructor);
         } else {
            rowComposer.t0();
         }

         // The measure policy, composition scope, key hash and modifier are written to the row
         // node before any child is emitted. The offices below are therefore laid out under the
         // center-vertical policy.
         ComposerUpdater.set(rowComposer, NodeFields.SET_MEASURE_POLICY, measurePolicy);
         ComposerUpdater.set(rowComposer, NodeFields.SET_SCOPE, compositionScope);
         ComposerUpdater.set(rowComposer, NodeFields.SET_HASH, (Integer)keyHash);
         ComposerUpdater.init(rowComposer, NodeFields.INIT);
         ComposerUpdater.set(rowComposer, NodeFields.SET_MODIFIER, rowModifier);
         rowComposer.g0(795395646);
         // size is read once. With zero or one office the loop body never runs and the row is
         // emitted empty.
         int size = offices.size();

         // the first office is shown separately, so the list starts at the second one
         for(int index = 1; index < size; index++) {
            FullOffice item = (FullOffice)offices.get(index);
            String address = item.address;
            // Typography is read from the composition local for each office: title3 for the
            // address and body for the id text.
            TextStyle2 titleStyle = ((ThemeHolder)rowComposer.k(ThemeSetup.localTypography)).title3;
            // The secondary text is built from the office id and the "ID " text; the address is
            // the primary text.
            String officeLabel = LayoutUtils.concatLongSuffix(item.officeId, "ID ");
            TextStyle2 bodyStyle = ((ThemeHolder)rowComposer.k(ThemeSetup.localTypography)).body;
            Modifier itemModifier = Modifier.Companion;
            itemModifier = SizeModifiers.fillMaxWidth(itemModifier, 1.0F);
            float horizontalPadding = Dimens.spacingXLarge;
            float verticalPadding = Dimens.spacingLarge;
            // Each office gets a full-width chip, padded by spacingXLarge horizontally and
            // spacingLarge vertically.
            ChipsKt.Labeled(address, titleStyle, 0L, 0L, 0, 0, 0, false, null, officeLabel, bodyStyle, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, LayoutFacade.padding(itemModifier, horizontalPadding, verticalPadding), null, null, false, rowComposer, 0, 0, 0, 0, 0, 2147480572, 1919);
         }

         rowComposer.r(false);
         rowComposer.r(true);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
