/*
 * Compose content lambdas for a returned package, reading a DeliveryPackageViewState. Variant 0
 * runs in a column and draws either a 48-unit box with a vector icon, when the office type is
 * TSPP, or a clipped image loaded from the state's URLs. Every other variant draws one line of
 * text naming the return reason. It looks up ReturnReasonMapping's table to turn the reason into
 * one of five string resources or an empty string. Every branch opens its own composer group with
 * a fixed key and closes it before returning, and both variants skip their body when the composer
 * reports nothing to redo.
 */
package app.returns3;

import app.cart.model.IssuanceRejectReason;
import app.cart.model.OfficeType;
import kotlin.jvm.functions.Function3;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.ui.button.ChipsKt;
import app.ui.modifier.BackgroundModifiers;
import ui.state2.DeliveryPackageViewState;
import collections.EmptyItems;
import com.google.android.gms.internal.measurement.j4_2;
import drawing.ClipModifiers;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import filters.Modifier2;
import androidx.compose.ui.Modifier;
import graphics.ColorUtils;
import graphics.SolidColorBrush;
import java.util.ArrayList;
import labels.CommonStrings;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.ColumnScope;
import layout.SizeModifiers;
import locals.Bundle2;
import measure.ContentScales;
import measure.LayoutPolicy;
import androidx.compose.ui.node.ComposeUiNode;
import node.NodeFactory;
import node.NodeFields;
import paths.PathBuffer;
import resources.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;
import runtime.CompositionLocal2;
import shapes.Colors;
import strings.ActionKind;
import styles.ThemeHolder;
import text.TextOptions;
import theme.ThemeColors;
import vector.ContentNode;
import vector.VectorPainterBuilder;

public final class ReturnReasonLabel implements Function3 {
   /**
    * 0 selects the picture branch. Any other value selects the reason-text branch.
    */
   public final int variant;
   public final DeliveryPackageViewState state;

   public ReturnReasonLabel(DeliveryPackageViewState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch (variant) {
         case 0:
            {
               ColumnScope columnScope = (ColumnScope) scopeArg;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               // getClass is used only as a null check: a null scope throws NullPointerException
               // here.
               columnScope.getClass();
               // When bits 1 and 2 hold no stability info for the scope, they are filled from
               // composer.changed: 4 if the scope differs from last time, 2 if it is the same. For
               // example, changed=0 with an unchanged scope becomes 2.
               if ((changed & 6) == 0) {
                  changed |= composer.changed(columnScope) ? 4 : 2;
               }
               // The second argument is false only when bits 0, 1 and 4 together equal 18. For
               // example, changed=18 gives (18 & 0x13)=18, so the test fails. changed=2 gives 2,
               // so it passes.
               if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                  DeliveryPackageViewState state = this.state;
                  OfficeType officeType = state.officeType;
                  OfficeType tspp = OfficeType.TSPP;
                  Modifier.Companion modifier = Modifier.Companion;
                  // The office type is compared by reference to the TSPP constant, and any other
                  // value, including null, takes the image branch.
                  if (officeType == tspp) {
                     composer.startGroup(-529173637);
                     // The box is centered horizontally in the column, sized 48, and given the
                     // theme's background color with corners rounded by 16.
                     Modifier2 sized = SizeModifiers.size(columnScope.align(modifier, Alignment.Companion.getCenterHorizontally()), 48);
                     CompositionLocal2 localColors = ThemeSetup.localColors;
                     Modifier2 background = BackgroundModifiers.background(sized, ((ThemeColors) composer.consume(localColors)).backgroundColor(), Colors.rounded(16));
                     LayoutPolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                     // The key hash, current locals and materialized modifier are captured before
                     // startNode, so they describe the box being emitted.
                     int keyHash = Long.hashCode(composer.compoundKeyHash);
                     Bundle2 locals = composer.currentLocals();
                     Modifier2 materialized = ComposedModifierKt.materializeModifier(composer, background);
                     ComposeUiNode.Companion.getClass();
                     NodeFactory factory = ComposeUiNode.Companion.getConstructor();
                     composer.startNode();
                     // A new layout node is created only while the composer is inserting. On
                     // recomposition the existing node is reused.
                     if (composer.inserting) {
                        composer.createNode(factory);
                     } else {
                        composer.useNode();
                     }
                     // The node receives its measure policy, resolved locals and key hash.
                     // reconcile then runs NodeFields.init, and the modifier is applied last.
                     ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                     ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                     Integer keyHashValue = keyHash;
                     ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                     ComposerUpdater.reconcile(composer, NodeFields.init);
                     ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                     // the box icon is built once and cached
                     ContentNode icon = j4_2.b;
                     if (icon == null) {
                        // The icon is drawn on a 24 by 24 canvas from two filled paths sharing one
                        // fixed ARGB color.
                        VectorPainterBuilder builder = new VectorPainterBuilder("BoxFill", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                              224);
                        PathBuffer topPath = new PathBuffer(15);
                        topPath.appendPath("M11.2237 1.24175C11.72 1.03278 12.2797 1.03278 12.776 1.24175L21.2192 4.79678C21.6051 4.95927 21.9192 5.23293 22.1326 5.56983C22.1116 5.57816 22.0907 5.58726 22.0699 5.59713L11.9998 10.3924L1.92978 5.59713C1.90904 5.58726 1.88814 5.57816 1.86709 5.56983C2.08047 5.23293 2.39463 4.95927 2.78054 4.79678L11.2237 1.24175Z");
                        // If the path buffer has no node list, an empty list is passed so addPath
                        // still gets a value.
                        ArrayList topNodes = (ArrayList) topPath.nodes;
                        EmptyItems noNodes = EmptyItems.INSTANCE;
                        VectorPainterBuilder.addPath(builder, topNodes != null ? topNodes : noNodes, 0, new SolidColorBrush(ColorUtils.ofArgb(4291085524L)), 0.0F, null, 0.0F,
                              0.0F, 0, 0, 4.0F, 14420);
                        PathBuffer bottomPath = new PathBuffer(15);
                        bottomPath.appendPath("M22.364 7.67229L21.5444 17.5073C21.485 18.2198 21.0498 18.8464 20.4029 19.1508L12.8514 22.7044C12.3121 22.9583 11.6876 22.9583 11.1483 22.7044L3.59682 19.1508C2.9499 18.8464 2.5147 18.2198 2.45532 17.5073L1.63574 7.67229L11.14 12.1981C11.684 12.4572 12.3157 12.4572 12.8597 12.1981L22.364 7.67229Z");
                        ArrayList bottomNodes = (ArrayList) bottomPath.nodes;
                        VectorPainterBuilder.addPath(builder, bottomNodes != null ? bottomNodes : noNodes, 0, new SolidColorBrush(ColorUtils.ofArgb(4291085524L)), 0.0F, null, 0.0F,
                              0.0F, 0, 0, 4.0F, 14420);
                        icon = builder.build();
                        j4_2.b = icon;
                     }
                     // The icon is sized to Dimens.iconSize and tinted with the theme's icon
                     // color.
                     ChipsKt.icon(SizeModifiers.size(modifier, Dimens.iconSize), icon, ((ThemeColors) composer.consume(localColors)).iconColor(), 0.0F, null, 0.0F, 0L, 0.0F,
                           null, null, false, false, false, null, null, 0.0F, composer, 0, 0, 65528);
                     // These two calls close, in order, the node opened by startNode and the group
                     // opened by startGroup. Dropping either one unbalances the composer's groups.
                     composer.endGroup(true);
                     composer.endGroup(false);
                  } else {
                     // This branch has a separate group key from the icon branch, so switching
                     // office type replaces the content instead of reusing it.
                     composer.startGroup(-528407534);
                     // falls back to the second image source, then to an empty one
                     String imageUrl = state.imageUrl;
                     if (imageUrl == null) {
                        imageUrl = state.fallbackUrl;
                        if (imageUrl == null) {
                           imageUrl = "";
                        }
                     }
                     // The image is clipped to corners rounded by 8, sized to Dimens.imageSize and
                     // scaled with ContentScales.defaultScale. An empty URL string is still passed
                     // through when both sources are null.
                     ChipsKt.image(SizeModifiers.size(ClipModifiers.clip(modifier, Colors.rounded(8)), Dimens.imageSize), imageUrl, ContentScales.defaultScale, null, 0.0F, false, composer,
                           384, 248);
                     composer.endGroup(false);
                  }
               } else {
                  // Skipping reuses what was emitted last time for this group.
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         default:
            {
               ColumnScope columnScope = (ColumnScope) scopeArg;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               columnScope.getClass();
               // This branch does not fold composer.changed for the scope into the flags. It runs
               // its body unless bits 0 and 4 together equal 16. For example, changed=16 gives a
               // false second argument.
               if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                  DeliveryPackageViewState state = this.state;
                  String label;
                  // UNSPECIFIED is checked first and shows the empty string without reading the
                  // mapping table.
                  if (state.rejectReason == IssuanceRejectReason.UNSPECIFIED) {
                     composer.startGroup(7343430);
                     label = StringResources.getString(CommonStrings.Empty, composer, 6);
                     composer.endGroup(false);
                  } else {
                     composer.startGroup(7475769);
                     IssuanceRejectReason reason = state.rejectReason;
                     int reasonIndex;
                     // A null reason gets -1, which matches none of the cases below and so shows
                     // the empty string.
                     if (reason == null) {
                        reasonIndex = -1;
                     } else {
                        // Reasons missing from the mapping table read 0 here and also end in the
                        // empty-string case. For example, FOUND_CHEAPER maps to 2 and shows the
                        // FoundCheaper text.
                        reasonIndex = ReturnReasonMapping.$EnumSwitchMapping$0[reason.ordinal()];
                     }
                     if (reasonIndex == 1) {
                        composer.startGroup(-831040780);
                        label = StringResources.getString(ActionKind.Defective, composer, 6);
                        composer.endGroup(false);
                     } else if (reasonIndex == 2) {
                        composer.startGroup(-831037481);
                        label = StringResources.getString(ActionKind.FoundCheaper, composer, 6);
                        composer.endGroup(false);
                     } else if (reasonIndex == 3) {
                        composer.startGroup(-831033934);
                        label = StringResources.getString(ActionKind.Mistake, composer, 6);
                        composer.endGroup(false);
                     } else if (reasonIndex == 4) {
                        composer.startGroup(-831030824);
                        label = StringResources.getString(ActionKind.WithoutReason, composer, 6);
                        composer.endGroup(false);
                     } else if (reasonIndex == 5) {
                        composer.startGroup(-831027500);
                        label = StringResources.getString(ActionKind.WrongSize, composer, 6);
                        composer.endGroup(false);
                     } else {
                        composer.startGroup(-831024916);
                        label = StringResources.getString(CommonStrings.Empty, composer, 6);
                        composer.endGroup(false);
                     }
                     // Closes the outer group opened for the mapped-reason case, after the inner
                     // per-reason group has already been closed.
                     composer.endGroup(false);
                  }
                  // The label is drawn in the theme's body style and text color. Both resources
                  // are read from composition locals during this call.
                  ChipsKt.text(label, ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).bodyStyle, 0L, ((ThemeColors) composer.consume(ThemeSetup.localColors)).textColor(), 0, 0, 0, false,
                        null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false,
                        false, 0.0F, TextOptions.defaults(), 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null,
                        null, null, false, composer, 0, 0, 0, 0, 0, 2013265908, 2047);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
      }
   }
}
