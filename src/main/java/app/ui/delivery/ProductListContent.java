/*
 * Draws the body of a packages list in one of three states. While loading, it feeds five default
 * package rows into IconLibrary.ContentCard. When loaded with no items, it emits a full-size box
 * holding an EmptyState with list title, subtitle and outline icon. Otherwise ContentCard gets a
 * remembered PackageItemsLambda over the view state, view model and selectable flag. Bottom
 * padding grows with the captured bottomInset in every branch, and both card branches share the
 * same list holder and horizontal centring.
 */
package app.ui.delivery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import emptystate.EmptyStateKt;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.PaddingValues;
import layout.SizeModifiers;
import glyphs.IconKind;
import app.label.ActionType2;
import androidx.compose.runtime.CompositionLocalMap;
import lists.PackageItemsLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import app.navigation3.IconLibrary;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import app.packages.PackagesViewModel;
import app.packages.PackagesViewState;
import app.photo3.PackageItemViewState;
import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;
import app.ui3.ShapeHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

public final class ProductListContent implements Function3 {
    /**
     * Added below the content in every branch: to the card's content padding, or to the empty
     * box's bottom padding.
     */
    public final float bottomInset;
    public final boolean loading;
    public final ShapeHolder listState;
    public final PackagesViewModel viewModel;
    public final PackagesViewState viewState;
    /**
     * Passed to PackageItemsLambda, and a change in it rebuilds that lambda.
     */
    public final boolean selectable;

    public ProductListContent(float f, boolean z, ShapeHolder shapeHolder, PackagesViewModel packagesViewModel, PackagesViewState packagesViewState, boolean z2) {
        this.bottomInset = f;
        this.loading = z;
        this.listState = shapeHolder;
        this.viewModel = packagesViewModel;
        this.viewState = packagesViewState;
        this.selectable = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        Alignment n = Alignment.Companion.getCenterHorizontally();
        // The skip rule is the same as elsewhere: (flags & 17) != 16 is false only for bit 4 set
        // and bit 0 clear.
        if (composer.shouldRecompose(iIntValue & 1, (iIntValue & 17) != 16)) {
            float padding = 8;
            float bottomInset = this.bottomInset;
            // Content padding is 8 on top and 8 plus the inset at the bottom, so an inset of 56
            // gives a bottom padding of 64.
            PaddingValues paddingValuesOf = LayoutFacade.paddingOf(0.0F, padding, 0.0F, padding + bottomInset, 5);
            boolean z = this.loading;
            ShapeHolder shapeHolder = this.listState;
            PackagesViewModel packagesViewModel = this.viewModel;
            Object empty = Composer.Companion.getEmpty();
            // Loading wins over the item list: even a state that has items shows placeholders
            // while this flag is true.
            if (z) {
                composer.startReplaceGroup(-1975083494);
                // placeholder rows while loading
                ArrayList placeholders = new ArrayList<>(5);
                for (int index = 0; index < 5; index++) {
                    placeholders.add(PackageItemViewState.getDEFAULT());
                }
                Modifier modifierSized = LayoutFacade.padding(SizeModifiers.fillMaxSize, 0.0F, 16, 0.0F, 0.0F, 13);
                // changedInstance compares by identity, and the placeholder list is built anew on
                // every run, so the remembered placeholder lambda is recreated each time this
                // branch recomposes.
                boolean invalid = composer.changedInstance(placeholders) | composer.changed(packagesViewModel);
                Object value = composer.rememberedValue();
                if (invalid || value == empty) {
                    value = new PlaceholderListLambda(0, placeholders, packagesViewModel);
                    composer.updateRememberedValue(value);
                }
                IconLibrary.ContentCard(modifierSized, shapeHolder, paddingValuesOf, false, null, n, null, false, null, (Function1) value, composer, 196614, 472);
                composer.endReplaceGroup();
            } else {
                PackagesViewState packagesViewState = this.viewState;
                // An empty list gets a box with only the inset as bottom padding and no
                // ContentCard.
                if (packagesViewState.getItems().isEmpty()) {
                    composer.startReplaceGroup(-1973556620);
                    Modifier modifierSized = LayoutFacade.padding(SizeModifiers.fillMaxSize, 0.0F, 0.0F, 0.0F, bottomInset, 7);
                    // Children of the box are placed at its top start.
                    MeasurePolicy measurePolicy = MeasurePolicy.create(Alignment.Companion.getTopStart(), false);
                    int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentLocals = composer.getCurrentLocals();
                    Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierSized);
                    Function0 nodeFactoryConstructor = ComposeUiNode.Companion.getConstructor();
                    // The node is created on first insertion or reused otherwise. The setters
                    // below must run between startNode and endNode.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactoryConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentLocals);
                    Integer hash = iHashCode;
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                    ComposerUpdater.init(composer, ComposeUiNode.Companion.getSetLayoutDirection());
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize);
                    // The empty state's own padding is 8 on every side; the inset is already
                    // applied through the box modifier.
                    EmptyStateKt.EmptyState(null, ActionType2.EmptyListTitle, ActionType2.EmptyListSubTitle, IconKind.LIST_OUTLINE, false,
                            new PaddingValues(padding, padding, padding, padding), null, null, composer, 200112, 209);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1972894429);
                    Modifier modifierSized = LayoutFacade.padding(SizeModifiers.fillMaxSize, 0.0F, 16, 0.0F, 0.0F, 13);
                    // The bitwise | makes every changed() call run, so the state, view model and
                    // selectable flag are all recorded. A change to any of them rebuilds the item
                    // lambda.
                    boolean invalid = composer.changed(packagesViewState) | composer.changed(packagesViewModel);
                    boolean selectable = this.selectable;
                    boolean invalid2 = invalid | composer.changed(selectable);
                    Object value = composer.rememberedValue();
                    if (invalid2 || value == empty) {
                        value = new PackageItemsLambda(packagesViewState, packagesViewModel, selectable, 5);
                        composer.updateRememberedValue(value);
                    }
                    // This matches the loading branch's card call except for the row lambda.
                    IconLibrary.ContentCard(modifierSized, shapeHolder, paddingValuesOf, false, null, n, null, false, null, (Function1) value, composer, 196614, 472);
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
