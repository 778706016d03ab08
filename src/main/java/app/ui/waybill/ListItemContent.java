/*
 * Draws one entry of a lazy list as a VehiclePhotoCard, skipping the work when Compose reports
 * nothing relevant changed. invoke receives the item scope, the index, the Composer and the
 * incoming changed bits. It derives a dirty mask for the scope and the index and then either
 * composes or calls skipToGroupEnd. When composing, it reads the entry at the index, builds an
 * animated, padded modifier and remembers two click callbacks. These are an IndexCallback over the
 * show-details function and a StringCallback over the add-driver function and the entry. Kinds 0
 * and 1 differ only in group key and callback kinds.
 */
package app.ui.waybill;

import app.map3.AnimationSpecs;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.Modifier;
import app.items.VehicleImageViewState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import layout.LayoutFacade;
import app.ui3.ListItemScope;
import photos.VehiclePhotoCard;
import androidx.compose.runtime.Composer;
import runtime.EmptyMarker;
import app.delivery.util.ActionList;

/** Lazy list item content that shows one vehicle photo entry per index. */
public final class ListItemContent
        implements Function4 {
    public final int kind;
    /**
     * Entries must be VehicleImageViewState instances, and each index given to invoke must lie
     * inside this list.
     */
    public final List items;
    /**
     * Passed to ActionList.selectedIndex; the entry whose index equals the result gets the larger
     * padding value.
     */
    public final List items2;
    public final boolean flag;
    public final Function1 content;
    public final Function1 content2;

    public ListItemContent(List vehicles,
                           List selectedName,
                           boolean unused,
                           Function1 showDetails,
                           Function1 addDriverAction,
                           int kind) {
        this.kind = kind;
        items = vehicles;
        items2 = selectedName;
        flag = unused;
        content = showDetails;
        content2 = addDriverAction;
    }

    @Override
    public final Object invoke(Object child, Object index, Object c, Object changed) {
        switch (this.kind) {
            case 0: {
                ListItemScope itemScope = (ListItemScope) child;
                int position = ((Number) index).intValue();
                Composer composer = (Composer) c;
                int changedFlags = ((Number) changed).intValue();
                int dirty;
                // Bits 1–2 describe the item scope. When the caller left them at 0, the composer
                // is asked and gives 4 if the scope changed and 2 if not; for example,
                // changedFlags 0 with an unchanged scope gives 2.
                if ((changedFlags & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                // Bits 4–5 do the same for the index: 32 when composer.changed(position) reports a
                // change, 16 otherwise.
                if ((changedFlags & 0x30) == 0) {
                    dirty |= composer.changed(position) ? 32 : 16;
                }
                boolean z = true;
                // The body is skipped only when the masked dirty bits equal 146 and bit 0 is
                // clear. For example, dirty 2 | 16 | 128 = 146 means scope and index both
                // unchanged, so skipToGroupEnd is taken.
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    VehicleImageViewState vehicleImageViewState = (VehicleImageViewState) items.get(position);
                    // The group key is fixed per kind, and endReplaceGroup below must stay paired
                    // with this call on the same path.
                    composer.startReplaceableGroup(106947361);
                    // Two spring specs with equal parameters and one tween spec are handed to
                    // animateItem for fade-in, placement and fade-out of the item.
                    SpringSpec fadeInSpec = AnimationSpecs.spring(0.75F, 400.0F, null, 4);
                    SpringSpec placementSpec = AnimationSpecs.spring(0.75F, 400.0F, null, 4);
                    TweenSpec fadeOutSpec = AnimationSpecs.tween(300, 0, null, 6);
                    // The last entry gets extra bottom padding.
                    Modifier modifier = LayoutFacade.padding(itemScope.animateItem(Modifier.Companion, fadeInSpec, placementSpec, fadeOutSpec), 8, 0.0F,
                            position == ActionList.selectedIndex(items2) ? (float) 16 : 0, 0.0F, 10);
                    Function1 onShowDetails = content;
                    // The show-details callback is rebuilt when the function changed or the index
                    // is reported changed. With (dirty & 0x30) == 32 the ternary yields true. With
                    // index bits 16, (16 ^ 48) = 32 <= 32 and 16 != 32 give false, so only a
                    // changed function forces a rebuild.
                    boolean invalid = composer.changed(onShowDetails)
                            | (((dirty & 0x70 ^ 0x30) <= 32 || !composer.changed(position)) && (dirty & 0x30) != 32 ? false : z);
                    // Remembered values are read in a fixed order, click callback first and file
                    // callback second. Inserting or reordering remembered values between them
                    // would pair each read with the wrong cached object.
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = Composer.Companion.getEmpty();
                    // On first composition the slot holds the empty marker, so the callback is
                    // created once and reused until its inputs change.
                    if (invalid || remembered == empty) {
                        remembered = new IndexCallback(onShowDetails, position, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    Function1 onAddDriver = this.content2;
                    // The file callback depends on the add-driver function and on the entry
                    // instance, so a different entry at this index rebuilds it.
                    boolean invalid2 = composer.changed(onAddDriver) | composer.changedInstance(vehicleImageViewState);
                    Object remembered2 = composer.rememberedValue();
                    if (invalid2 || remembered2 == empty) {
                        remembered2 = new StringCallback(onAddDriver, vehicleImageViewState, 0);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 onFileClick = (Function0) remembered2;
                    VehiclePhotoCard.show(modifier, vehicleImageViewState, flag, onClick, onFileClick, composer, 64, 0);
                    composer.endReplaceGroup();
                } else {
                    // Skipping leaves the previously composed card and its remembered callbacks in
                    // place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, but with its own group key and callback kinds 3 and 1, so its
            // group never matches a kind 0 group.
            default: {
                ListItemScope itemScope = (ListItemScope) child;
                int position = ((Number) index).intValue();
                Composer composer = (Composer) c;
                int changedFlags = ((Number) changed).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= composer.changed(position) ? 32 : 16;
                }
                boolean z = true;
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    VehicleImageViewState vehicleImageViewState = (VehicleImageViewState) items.get(position);
                    composer.startReplaceableGroup(-1196052508);
                    SpringSpec fadeInSpec = AnimationSpecs.spring(0.75F, 400.0F, null, 4);
                    SpringSpec placementSpec = AnimationSpecs.spring(0.75F, 400.0F, null, 4);
                    TweenSpec fadeOutSpec = AnimationSpecs.tween(300, 0, null, 6);
                    // The last entry gets extra bottom padding.
                    Modifier modifier = LayoutFacade.padding(itemScope.animateItem(Modifier.Companion, fadeInSpec, placementSpec, fadeOutSpec), 8, 0.0F,
                            position == ActionList.selectedIndex(items2) ? (float) 16 : 0, 0.0F, 10);
                    Function1 onShowDetails = content;
                    boolean invalid = composer.changed(onShowDetails)
                            | (((dirty & 0x70 ^ 0x30) <= 32 || !composer.changed(position)) && (dirty & 0x30) != 32 ? false : z);
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = Composer.Companion.getEmpty();
                    if (invalid || remembered == empty) {
                        remembered = new IndexCallback(onShowDetails, position, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    Function1 onAddDriver = this.content2;
                    boolean invalid2 = composer.changed(onAddDriver) | composer.changedInstance(vehicleImageViewState);
                    Object remembered2 = composer.rememberedValue();
                    if (invalid2 || remembered2 == empty) {
                        remembered2 = new StringCallback(onAddDriver, vehicleImageViewState, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 onFileClick = (Function0) remembered2;
                    VehiclePhotoCard.show(modifier, vehicleImageViewState, flag, onClick, onFileClick, composer, 64, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
