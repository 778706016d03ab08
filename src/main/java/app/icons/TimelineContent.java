/*
 * Content lambda of two kinds, chosen by which constructor built it. Variant 0 lays out a
 * full-size node holding a spacer and a LayoutFacade.Button with a ContentLambda over the country
 * and callbacks. The same node holds a padded inner node with the mask title and subtitle, and a
 * second Button whose content is a variant-1 TimelineContent built from the same fields. Variant 1
 * lists every territory category of the country as a selectable item, marking the one identical to
 * the selected category, and remembers one click action per item. Both ignore the first argument
 * and read the composer and change mask from the second and third.
 */
package app.icons;

import categories.Category;
import colors.ThemeColors;
import app.lambda.ContentLambda;
import app.model.Country;
import app.model.CountryHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import hashing.HashUtils;
import internal.Bundle2;
import internal.MutationReplacer2;
import labels.MaskLabels;
import lang.Unit;
import layout.Arrangement;
import layout.LayoutFacade;
import layout.RowMeasurePolicy;
import layout.SizeModifiers;
import layout.VerticalArrangement;
import material.ForwarderText;
import node.NodeFactory;
import node.NodeFields;
import node.NodeInitializer;
import node.NodeSetter;
import app.ui.icons.AppIconsKt;
import runtime.Composer;
import runtime.ComposerUpdater;
import runtime.CompositionLocal2;
import runtime.MutableState;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import typography.ThemeHolder;
import filters.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import ui.Modifier2;
import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.ui.node.ComposeUiNode;

public final class TimelineContent implements Function3 {
    // 0: mask header with its content; 1: selectable category rows
    public final int variant;
    public final Function2 $eventContent$inlined;
    public final Function1 $marker$inlined;
    /**
     * Handed to each item's DispatchAction in variant 1.
     */
    public final MutableState $selectedCountryMap$inlined;
    /**
     * The selected category; variant 1 marks as selected the item that is this very object.
     */
    public final Category $selectedCountryReferences$inlined;
    /**
     * The country whose territories variant 1 lists and which variant 0 passes to ContentLambda.
     */
    public final Country $selectedCountryTable$delegate$inlined;

    /**
     * Takes the same five types as the constructor below in a different order, and that order
     * alone decides which variant is built.
     */
    public TimelineContent(Country ts, Function2 function2, Function1 function1, Category category, MutableState mutableState) {
        this.variant = 0;
        this.$selectedCountryTable$delegate$inlined = ts;
        this.$eventContent$inlined = function2;
        this.$marker$inlined = function1;
        this.$selectedCountryReferences$inlined = category;
        this.$selectedCountryMap$inlined = mutableState;
    }

    /**
     * The order Country, Category, Function2, Function1, MutableState builds variant 1, as the
     * nested call in variant 0 does.
     */
    public TimelineContent(Country ts, Category category, Function2 function2, Function1 function1, MutableState mutableState) {
        this.variant = 1;
        this.$selectedCountryTable$delegate$inlined = ts;
        this.$selectedCountryReferences$inlined = category;
        this.$eventContent$inlined = function2;
        this.$marker$inlined = function1;
        this.$selectedCountryMap$inlined = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj2;
                    int i2 = (Integer) obj3;
                    // The second argument is false only when bit 4 is set and bit 0 clear: 16 or
                    // 48 give false, 17 gives true.
                    if (composer.shouldExecute(i2 & 1, (i2 & 17) != 16)) {
                        Modifier2 companion = Modifier.Companion;
                        Modifier2 relex = SizeModifiers.fillMaxSize(companion, 1.0f);
                        VerticalArrangement top = Arrangement.top;
                        Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenter();
                        // Top arrangement with centred alignment; the inner node below reuses the
                        // same pair.
                        RowMeasurePolicy rowMeasurePolicy = LayoutFacade.measurePolicy(top, alignment, composer, 0);
                        // The 64-bit compound key is folded to an int by Long.hashCode (high half
                        // xor low half) for the node's key-hash setter.
                        int hashCompounded = Long.hashCode(composer.compoundKeyHash);
                        Bundle2 currentBundle = composer.currentBundle();
                        // The modifier is materialized against the composer before the node
                        // starts.
                        Modifier2 resolve = ComposedModifierKt.materializeModifier(composer, relex);
                        NodeFactory constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        // On first composition the node is created, otherwise the existing one is
                        // reused. The setters then apply measure policy, composition locals, key
                        // hash, initializer and modifier in that order.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // This constructor, these setters and the initializer are fetched once and
                        // reused for the inner node.
                        NodeSetter measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUpdater.set(composer, measurePolicySetter, rowMeasurePolicy);
                        NodeSetter bundleSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUpdater.set(composer, bundleSetter, currentBundle);
                        Integer valueOf = hashCompounded;
                        NodeSetter nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerUpdater.set(composer, nodeSetter, valueOf);
                        NodeInitializer initNode = NodeFields.init;
                        ComposerUpdater.init(composer, initNode);
                        NodeSetter nodeSetter2 = ComposeUiNode.Companion.getSetModifier();
                        ComposerUpdater.set(composer, nodeSetter2, resolve);
                        float smallSpacing = Dimens.smallSpacing;
                        LayoutFacade.spacer(composer, SizeModifiers.height(companion, smallSpacing));
                        float largeSpacing = Dimens.largeSpacing;
                        Country country = this.$selectedCountryTable$delegate$inlined;
                        Function2 function22 = this.$eventContent$inlined;
                        Function1 function12 = this.$marker$inlined;
                        // The modifier chains a width of largeSpacing with fillMaxSize, and the
                        // content is a ContentLambda over the country, event content and marker.
                        LayoutFacade.Button(SizeModifiers.fillMaxSize(LayoutFacade.width(companion, largeSpacing), 1.0f), null, null, null, 0, 0, MutationReplacer2.composableLambda(-51184591, true, new ContentLambda(country, function22, function12, 23), composer), composer, 1572864, 62);
                        // The inner node is padded by largeSpacing and smallSpacing and still
                        // fills the available size.
                        Modifier2 fillMaxSize$default2 = SizeModifiers.fillMaxSize(LayoutFacade.padding(companion, largeSpacing, smallSpacing), 1.0f);
                        RowMeasurePolicy rowMeasurePolicy2 = LayoutFacade.measurePolicy(top, alignment, composer, 0);
                        int hashCompounded2 = Long.hashCode(composer.compoundKeyHash);
                        Bundle2 currentBundle2 = composer.currentBundle();
                        Modifier2 resolve2 = ComposedModifierKt.materializeModifier(composer, fillMaxSize$default2);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, measurePolicySetter, rowMeasurePolicy2);
                        ComposerUpdater.set(composer, bundleSetter, currentBundle2);
                        // Receives the hash, the key-hash setter and the initializer that the
                        // first node applied through separate calls.
                        HashUtils.updateHash(hashCompounded2, composer, nodeSetter, composer, initNode);
                        ComposerUpdater.set(composer, nodeSetter2, resolve2);
                        String resolveStringResource = AppIconsKt.resolveStringResource(MaskLabels.MaskTitle, composer, 6);
                        CompositionLocal2 compositionLocal2 = ThemeSetup.localColors;
                        // The title uses the theme's primary colour and title style, and the
                        // subtitle uses the secondary colour and subtitle style. All four come
                        // from the current composition locals.
                        long primary = ((ThemeColors) composer.consume(compositionLocal2)).getPrimary();
                        CompositionLocal2 compositionLocal22 = ThemeSetup.localTypography;
                        ForwarderText.text(2, 1, 0, 48, 24960, 110584, primary, 0L, 0L, 0L, composer, ((ThemeHolder) composer.consume(compositionLocal22)).titleStyle, null, resolveStringResource, null, SizeModifiers.fillMaxSize(companion, 1.0f), false);
                        String resolveStringResource2 = AppIconsKt.resolveStringResource(MaskLabels.MaskSubtitle, composer, 6);
                        ForwarderText.text(2, 1, 0, 48, 24960, 110584, ((ThemeColors) composer.consume(compositionLocal2)).getSecondary(), 0L, 0L, 0L, composer, ((ThemeHolder) composer.consume(compositionLocal22)).subtitleStyle, null, resolveStringResource2, null, SizeModifiers.fillMaxSize(companion, 1.0f), false);
                        // Closes the inner node, whose only children are the two texts above.
                        composer.endLocal(true);
                        Modifier2 fillMaxSize$default3 = SizeModifiers.fillMaxSize(LayoutFacade.padding(companion, largeSpacing, smallSpacing), 1.0f);
                        // The nested content is a variant-1 lambda sharing all five fields, so the
                        // list under the title shows the territories of the same country.
                        LayoutFacade.Button(fillMaxSize$default3, null, null, null, 0, 0, MutationReplacer2.composableLambda(1373871656, true, new TimelineContent(country, this.$selectedCountryReferences$inlined, function22, function12, this.$selectedCountryMap$inlined), composer), composer, 1572864, 62);
                        HashUtils.spacerThenEnd(companion, largeSpacing, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer2 = (Composer) obj2;
                    int i4 = (Integer) obj3;
                    if (composer2.shouldExecute(i4 & 1, (i4 & 17) != 16)) {
                        Country country = this.$selectedCountryTable$delegate$inlined;
                        // The territories are iterated as a List of Category; an empty list
                        // renders no items.
                        for (Category item : (List<Category>) CountryHelper.getTerritories(country)) {
                            Category category = this.$selectedCountryReferences$inlined;
                            // Using | rather than || runs every changed call on each pass, so the
                            // composer sees the same number of comparisons whichever input
                            // changed.
                            boolean changed = composer2.changed(category.ordinal()) | composer2.changed(item.ordinal());
                            Function2 function2 = this.$eventContent$inlined;
                            boolean changed2 = changed | composer2.changed(function2) | composer2.changed(country.ordinal());
                            Function1 function1 = this.$marker$inlined;
                            boolean changed3 = changed2 | composer2.changed(function1);
                            MutableState mutableState2 = this.$selectedCountryMap$inlined;
                            boolean changed4 = changed3 | composer2.changed(mutableState2);
                            Object rememberedValue = composer2.rememberedValue();
                            // The first composition finds the Empty sentinel and stores a new
                            // action. Later, if only the selected category changes, changed4 is
                            // true and each item's action is rebuilt with the new category.
                            if (changed4 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                DispatchAction action = new DispatchAction(category, item, function2, country, function1, mutableState2, 0);
                                composer2.updateRememberedValue(action);
                                rememberedValue = action;
                            }
                            // Selection uses reference equality, so only the item that is the
                            // selected category object shows as selected. If that object is not
                            // among the territories, no item is.
                            DeliveryScreens.showSelectableItem((Function0) rememberedValue, AppIconsKt.resolveStringResource(item.label(), composer2, 0), null, category == item, false, 0L, composer2, 0);
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
