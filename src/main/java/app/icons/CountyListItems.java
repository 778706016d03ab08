/*
 * Composable item content for a country selection list, called with the item scope, the item's
 * index, the composer and the change flags. The index picks a country from
 * CountryHelper.getAvailableCountries(). That country's flag, resolved region name and currency
 * code are shown in a row next to a radio indicator, which is on when the country is countyType.
 * Tapping the row runs a remembered SubmitBasketAction built from navigator, session, onSelect,
 * the index and onClick. The row sits in an outer column, and every item except the last is
 * followed by a divider.
 */
package app.icons;

import app.compose.Composer;
import app.compose.ComposerEmpty2;
import runtime.ComposerUpdater;
import app.context.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import app.hashing.HashUtils;
import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.BoxMeasurePolicy;
import layout.LayoutFacade;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnPolicies;
import layout.SizeModifiers;
import app.layout.SpacerWeight;
import app.layout.VerticalArrangement;
import app.model.Country;
import app.model.CountryHelper;
import app.net.headers.HashCombine;
import app.node.NodeFactory;
import node.NodeFields;
import app.node.NodeInitializer;
import app.node.NodeSetter;
import app.platform.Dimens;
import app.resources.Resolvers;
import app.route.ui.RouteUiUtils;
import app.runtime.Unit;
import app.state.Bundle2;
import app.ui.Components;
import androidx.compose.material3.SheetState;
import app.ui.RadioIndicator;
import app.ui.modifier.BackgroundModifiers;
import app.ui3.ListItemScope;
import androidx.compose.ui.Alignment;
import filters.HorizontalAlignment;
import androidx.compose.ui.ComposedModifierKt;
import filters.Modifier2;
import androidx.compose.ui.Modifier;
import filters.VerticalAlignment;
import util.preconditions.Preconditions;
import v4.TestTagModifiers;
import androidx.compose.ui.node.ComposeUiNode;

public final class CountyListItems implements Function4 {
   /**
    * Scope in which the click action launches its task.
    */
   public final CoroutineScope navigator;
   public final SheetState session;
   public final Function1 onSelect;
   public final Function0 onClick;
   /**
    * Country whose row shows its radio indicator as selected; rows are matched to it by identity.
    */
   public final Country countyType;

   public CountyListItems(CoroutineScope navigator, SheetState session, Function1 onSelect, Function0 onClick, Country countyType) {
      this.navigator = navigator;
      this.session = session;
      this.onSelect = onSelect;
      this.onClick = onClick;
      this.countyType = countyType;
   }

   @Override
   public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
      ListItemScope itemScope = (ListItemScope) scope;
      int index = (Integer) indexArg;
      Composer $composer = (Composer) composerArg;
      int $dirty = (Integer) changedArg;
      // Calling getClass() on the scope makes a null scope fail at once with a
      // NullPointerException.
      itemScope.getClass();
      // When bits 16 and 32 are both clear, the caller gave no information about index, so the
      // composer compares index itself. It then sets 32 if index changed and 16 if it did not.
      if (($dirty & 48) == 0) {
         $dirty |= $composer.changed(index) ? 32 : 16;
      }

      // The body is skipped only when the bits under mask 145 equal 144 and the composer allows
      // the skip. For example, index unchanged (16) plus bit 128, with bit 1 clear, gives 144.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 145) != 144)) {
         // index must be a valid position in the available-countries list, and that list is looked
         // up again by index for every field below. The test tag is the prefix followed by the
         // country's string form.
         String tagName = "county_item_" + (Country) CountryHelper.getAvailableCountries().get(index);
         Modifier.Companion companion = Modifier.Companion;
         float fraction = 1.0F;
         Modifier2 taggedModifier = TestTagModifiers.testTag(companion, tagName);
         Modifier2 itemModifier = SizeModifiers.fillMaxWidth(taggedModifier, fraction);
         CoroutineScope navigator = this.navigator;
         // A change to navigator, session, onSelect or onClick, or to index (masked bits 112 equal
         // to 32), invalidates the remembered click action.
         boolean invalid = $composer.changedInstance(navigator);
         SheetState session = this.session;
         invalid |= $composer.changed(session);
         Function1 onSelect = this.onSelect;
         invalid |= $composer.changed(onSelect) | ($dirty & 112) == 32;
         Function0 onClick = this.onClick;
         invalid |= $composer.changed(onClick);
         Object rememberedValue = $composer.rememberedValue();
         // EMPTY marks a slot with nothing remembered yet, as on first composition. In that case
         // the action is built now and stored for later recompositions to reuse.
         if (invalid || rememberedValue == ComposerEmpty2.EMPTY) {
            SubmitBasketAction submitBasketAction = new SubmitBasketAction(navigator, session, onSelect, index, onClick);
            $composer.updateRemembered(submitBasketAction);
            rememberedValue = submitBasketAction;
         }

         // The remembered action becomes the click handler for the whole full-width item.
         Modifier2 clickableModifier = BackgroundModifiers.clickable(itemModifier, false, null, null, (Function0) rememberedValue, 15);
         float spacing = Dimens.spacing;
         // Padding comes after clickable in the modifier chain, and spacing is the one non-zero
         // value passed to it.
         Modifier2 columnModifier = LayoutFacade.padding(
                 clickableModifier,
                 spacing,
                 0.0F,
                 2
         );

         // Outer column: the country row followed by an optional divider
         VerticalArrangement top = Arrangement.Top;
         HorizontalAlignment start = Alignment.Companion.getCenterStart();
         // The Top arrangement and centre-start alignment computed here are used again for the
         // inner text column below.
         ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, $composer, 0);
         int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
         Bundle2 localMap = $composer.currentCompositionLocalMap();
         Modifier2 materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
         NodeFactory factory = ComposeUiNode.Companion.getConstructor();
         // Opens the outer column node, which stays open until the final endGroup(true). The
         // factory and setters fetched here are reused for the two nested nodes.
         $composer.startNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         NodeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposerUpdater.set($composer, setMeasurePolicy, columnPolicy);
         NodeSetter setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposerUpdater.set($composer, setDensity, localMap);
         Integer boxedHash = compositeKeyHash;
         NodeSetter setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposerUpdater.set($composer, setCompositeKeyHash, boxedHash);
         NodeInitializer init = NodeFields.init;
         ComposerUpdater.init($composer, init);
         NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposerUpdater.set($composer, setModifier, materialized);

         // Row: flag, name and currency, selection indicator
         Modifier2 rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
         VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
         // The row centres its children vertically and starts them at the leading edge, with 48
         // passed as its change flags.
         BoxMeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(
                 Arrangement.Start, centerVertically, $composer, 48
         );
         int rowHash = Long.hashCode($composer.compoundKeyHash);
         Bundle2 rowLocalMap = $composer.currentCompositionLocalMap();
         Modifier2 rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
         $composer.startNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         ComposerUpdater.set($composer, setMeasurePolicy, measurePolicy);
         ComposerUpdater.set($composer, setDensity, rowLocalMap);
         // Nested nodes set the key hash and run init through HashUtils.updateCompositeKeyHash,
         // instead of the separate set and init calls used for the outer column.
         HashUtils.updateCompositeKeyHash(rowHash, $composer, setCompositeKeyHash, $composer, init);
         ComposerUpdater.set($composer, setModifier, rowMaterialized);
         BackgroundModifiers.flagIcon(
                 CountryHelper.getFlag((Country) CountryHelper.getAvailableCountries().get(index)),
                 null, null, null, 0.0F, null, $composer, 48, 124
         );
         LayoutFacade.spacer($composer, SizeModifiers.height(companion, spacing));
         if (!(1.0F > 0.0)) {
            Preconditions.failArgument("invalid weight; must be greater than zero");
         }

         // The text column takes weight 1.0 with fill set, and Dimens.spacingLarge is passed to it
         // as padding.
         Modifier2 textColumnModifier = LayoutFacade.padding(
                 new SpacerWeight(1.0F, true),
                 0.0F,
                 Dimens.spacingLarge,
                 1
         );

         ColumnMeasurePolicy textColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, $composer, 0);
         int textColumnHash = Long.hashCode($composer.compoundKeyHash);
         Bundle2 textColumnLocalMap = $composer.currentCompositionLocalMap();
         Modifier2 textColumnMaterialized = ComposedModifierKt.materializeModifier($composer, textColumnModifier);
         $composer.startNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         ComposerUpdater.set($composer, setMeasurePolicy, textColumnPolicy);
         ComposerUpdater.set($composer, setDensity, textColumnLocalMap);
         HashUtils.updateCompositeKeyHash(textColumnHash, $composer, setCompositeKeyHash, $composer, init);
         ComposerUpdater.set($composer, setModifier, textColumnMaterialized);
         // The region is a resource key, turned into display text through the composer.
         String text = Resolvers.resolveString(
                 CountryHelper.getRegion((Country) CountryHelper.getAvailableCountries().get(index)),
                 $composer,
                 0
         );
         // The region name is drawn in the primary colour with body typography; the currency line
         // below uses the secondary colour and caption typography.
         RouteUiUtils.Text(
                 0,
                 0,
                 0,
                 0,
                 0,
                 131061,
                 RouteUiUtils.getLocalColors($composer).getPrimary(),
                 0L,
                 0L,
                 0L,
                 $composer,
                 RouteUiUtils.getLocalTypography($composer).body,
                 null,
                 text,
                 null,
                 null,
                 false
         );
         LayoutFacade.spacer($composer, SizeModifiers.height(companion, Dimens.spacingSmall));
         // The country's currency code is handed to HashCombine.prefixed together with "+".
         String currencyText = HashCombine.prefixed(
                 "+",
                 CountryHelper.getCurrency((Country) CountryHelper.getAvailableCountries().get(index)).getCurrencyCode()
         );
         RouteUiUtils.Text(
                 0,
                 0,
                 0,
                 0,
                 0,
                 131061,
                 RouteUiUtils.getLocalColors($composer).getSecondary(),
                 0L,
                 0L,
                 0L,
                 $composer,
                 RouteUiUtils.getLocalTypography($composer).caption,
                 null,
                 currencyText,
                 null,
                 null,
                 false
         );
         // Closes the text column node, returning to the row for the spacer and the radio
         // indicator.
         $composer.endGroup(true);
         LayoutFacade.spacer($composer, SizeModifiers.height(companion, spacing));
         // This is an identity comparison, so the radio is on only when the list entry at index is
         // the same instance as countyType.
         RadioIndicator.render(
                 CountryHelper.getAvailableCountries().get(index) == this.countyType,
                 null,
                 null,
                 false,
                 Components.radioColors(
                         RouteUiUtils.getLocalColors($composer).getAccent(),
                         RouteUiUtils.getLocalColors($composer).getOutline(),
                         RouteUiUtils.getLocalColors($composer).getOutline(),
                         RouteUiUtils.getLocalColors($composer).getOutline(),
                         $composer,
                         0
                 ),
                 $composer,
                 48,
                 44
         );
         // Closes the row node; the divider that follows is emitted inside the outer column.
         $composer.endGroup(true);
         // Every item except the last one is followed by a divider
         if (index != CountryHelper.getAvailableCountries().size() - 1) {
            // With three countries, indexes 0 and 1 get a divider and index 2 does not; a list
            // with one country never shows a divider.
            $composer.startReplaceableGroup(998073781);
            Components.Divider((float) 0.33, 48, 4, 0L, $composer, LayoutFacade.padding(
                    companion,
                    spacing,
                    0.0F,
                    2
            ));
            $composer.endGroup(false);
         } else {
            // The last item gets an empty keyed group so the group layout keeps the same shape.
            $composer.startReplaceableGroup(998273390);
            $composer.endGroup(false);
         }

         // Closes the outer column node that was opened first.
         $composer.endGroup(true);
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
