/*
 * Renders a full-width row with an Allow button and a Deny button. It is invoked as a composable
 * lambda taking scope, composer and changed flags. The bottom padding depends on the system bottom
 * inset. That inset is read in pixels and converted to dp with the captured density. Each button's
 * click action is remembered in the composer. It is rebuilt only when one of its checked captured
 * inputs changes, so recompositions reuse the same action objects.
 */
package app.camera4;

import app.actions.DispatchingAction;

import app.camera.view.CameraViewState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import app.core.coroutines.BaseViewModel;

import app.core7.Unit;

import app.filecache.DocumentFileStore;

import app.label.CameraError;

import app.ui.MapTaskDispatcher;

import app.ui.ScrollableStateHolder;

import app.ui.button2.ButtonColors;

import app.ui.button2.ButtonKt;

import app.ui.button2.ButtonSize;

import app.ui.icons.AppIconsKt;

import bundle.Bundle2;


import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Modifier;


import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.Arrangement;

import layout.LayoutFacade;

import layout.InsetsHolder;

import layout.PaddingModifiers;

import androidx.compose.foundation.layout.RowMeasurePolicy;

import layout.SizeModifiers;

import node.NodeFactory;

import node.NodeFields;

import androidx.compose.runtime.Composer;

import app.state6.ComposerEmpty;

import app.state6.ComposerUpdater;

import runtime.EmptyMarker;

import androidx.compose.runtime.MutableState;

import spacing.UiSpacing;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.Dp;

import java.util.WeakHashMap;
import androidx.compose.ui.node.ComposeUiNode;

public final class ActionSheetContent implements Function3 {
   public final Density density;
   public final float size;
   public final CoroutineScope theme;
   public final DocumentFileStore state;
   public final CameraViewState callbacks;
   public final BaseViewModel viewState;
   public final ScrollableStateHolder actionHandler;
   public final MutableState dataSource;

   public ActionSheetContent(Density density, float size, CoroutineScope theme, DocumentFileStore state, CameraViewState callbacks, BaseViewModel viewState, ScrollableStateHolder actionHandler, MutableState dataSource) {
      this.density = density;
      this.size = size;
      this.theme = theme;
      this.state = state;
      this.callbacks = callbacks;
      this.viewState = viewState;
      this.actionHandler = actionHandler;
      this.dataSource = dataSource;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // The body runs unless the changed flags allow skipping. For example, changed = 16 gives (16
      // & 0x11) == 16, so the second argument is false, while changed = 17 makes it true. When
      // skipped, skipToGroupEnd keeps the previous output.
      if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
         composer.startGroup(1992749859);
         WeakHashMap insetsCache = InsetsHolder.viewMap;
         // The inset arrives in pixels and must go through density.toDp before it can be compared
         // with dp values.
         int bottomInset = Alignment.current(composer).insets.getValue().bottom;
         float bottomInsetDp = this.density.toDp(bottomInset);
         composer.endGroup(false);
         float zero = 0;
         float currentSize;
         float bottomPadding;
         // Without a bottom inset, a positive size is added to the base padding.
         if (Dp.areEqual(bottomInsetDp, zero) && Dp.compare(currentSize = this.size, zero) > 0) {
            // Example: with a zero inset and size 24 dp, the bottom padding is 24 dp plus
            // screenPadding. With a non-zero inset, size is ignored.
            bottomPadding = currentSize + UiSpacing.screenPadding;
         } else {
            bottomPadding = UiSpacing.screenPadding;
         }

         Modifier.Companion modifier = Modifier.Companion;
         float horizontalPadding;
         // The row gets the same screenPadding on both sides, none on top, and the computed bottom
         // padding.
         Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), horizontalPadding = UiSpacing.screenPadding, 0.0F, horizontalPadding, bottomPadding, 2);
         Alignment start = Arrangement.start;
         // Children are spaced by itemGap and centred vertically in the row.
         RowMeasurePolicy measurePolicy = LayoutFacade.measurePolicy(Arrangement.spacedBy(UiSpacing.itemGap), Alignment.Companion.getCenterVertically(), composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         Bundle2 locals = composer.currentLocals();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         // Row node holding the Allow and Deny buttons.
         NodeFactory factory = ComposeUiNode.Companion.getConstructor();
         composer.startNode();
         // On first composition a new layout node is created. Later passes reuse the existing
         // node.
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // Measure policy, locals, key hash and modifier are applied to the node before the
         // buttons are emitted as its children.
         ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
         Integer keyHashValue = keyHash;
         ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
         ComposerUpdater.run(composer, NodeFields.init);
         ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         String allowLabel = AppIconsKt.resolveStringResource(CameraError.Allow, composer, 6);
         Modifier allowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         ButtonSize buttonSize = ButtonSize.LARGE;
         CoroutineScope scopeRef = this.theme;
         boolean scopeChanged = composer.changedInstance(scopeRef);
         DocumentFileStore store = this.state;
         // The checks are combined with | rather than || so that every changed check runs on each
         // pass. This keeps the sequence of composer checks identical across recompositions.
         boolean storeChanged = scopeChanged | composer.changedInstance(store);
         CameraViewState cameraState = this.callbacks;
         boolean cameraStateChanged = storeChanged | composer.changed(cameraState);
         BaseViewModel model = this.viewState;
         boolean allowInputsChanged = cameraStateChanged | composer.changed(model);
         Object allowAction = composer.rememberedValue();
         EmptyMarker empty = ComposerEmpty.INSTANCE;
         // The Allow action is rebuilt when scope, store, camera state or view model changed, or
         // when nothing has been remembered yet.
         if (allowInputsChanged || allowAction == empty) {
            MapTaskDispatcher dispatcher = new MapTaskDispatcher(scopeRef, store, cameraState, model, 18);
            composer.updateRememberedValue(dispatcher);
            allowAction = dispatcher;
         }

         // The Allow button is full width and large, with default colours.
         ButtonKt.buttonWithLabel((Function0) allowAction, allowModifier, allowLabel, null, null, buttonSize, false, false, null, 0L, 0.0F, null, composer, 196656, 16344);
         String denyLabel = AppIconsKt.resolveStringResource(CameraError.Deny, composer, 6);
         Modifier denyModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         boolean denyScopeChanged = composer.changedInstance(scopeRef);
         ScrollableStateHolder holder = this.actionHandler;
         boolean denyInputsChanged = denyScopeChanged | composer.changed(holder);
         Object denyAction = composer.rememberedValue();
         if (denyInputsChanged || denyAction == empty) {
            // The Deny action captures the scope, the holder and dataSource.
            denyAction = new DispatchingAction(scopeRef, holder, this.dataSource, 5);
            composer.updateRememberedValue(denyAction);
         }

         // The Deny button uses secondary colours and the same large size.
         ButtonKt.buttonWithLabel((Function0) denyAction, denyModifier, denyLabel, null, ButtonColors.SECONDARY, buttonSize, false, false, null, 0L, 0.0F, null, composer, 221232, 16328);
         // Closes the row node opened by startNode.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
