/*
 * Builds one row of a lazy list of package photos, as a function that takes the item scope, the
 * row index, a Composer and changed flags. The row reads its PackagePhotoItemViewState from items
 * at that index. It remembers an ItemClickAction bound to the view model, title, details state and
 * item, and draws packagePhotoItem with that action. The click kind passed to ItemClickAction
 * equals this kind for kinds 0 to 2, and is 3 otherwise. All four branches share this flow and
 * differ only in the replace-group key and the click kind.
 */
package app.ui.delivery;




import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.core.coroutines.BaseViewModel;
import app.packagedetails.PackageDetailsState;
import app.photo3.PackagePhotoItemViewState;
import java.util.List;
import photoitem.PackagePhotoItemKt;

public final class ItemsList
        implements Function4 {
    /**
     * This view model goes both to the photo item and to its click action.
     */
    public final BaseViewModel onAction;

    /**
     * Indexed directly by the row index, so the list's item count must not exceed its size, or get
     * throws IndexOutOfBoundsException.
     */
    public final List items;
    public final PackageDetailsState source;

    public final String title;
    /**
     * Selects the group key and the click kind. Any value other than 0, 1 or 2 behaves as 3.
     */
    public final int kind;

    public ItemsList(
            List items,
            BaseViewModel onAction,
            String title,
            PackageDetailsState source,
            int kind
    ) {
        this.kind = kind;
        this.items = items;

        this.onAction = onAction;
        this.title = title;
        this.source = source;
    }

    @Override
    public final Object invoke(
            Object o,
            Object o1,
            Object o2,
            Object o3
    ) {
        switch (kind) {
            case 0 -> {
                LazyItemScope listItemScope =
                        (LazyItemScope) o;
                int i = ((Number) o1).intValue();
                Composer composer =
                        (Composer) o2;
                int i2 = ((Number) o3).intValue();
                int i3 = i2;
                // The scope bits are filled only when the caller left both bits 2 and 4 clear: 4
                // if the scope instance changed, 2 if it did not.
                if ((i2 & 6) == 0) {
                    i3 |= composer.changedInstance(listItemScope) ? 4
                            : 2;
                }
                // The same applies to the index: 32 if it changed, 16 if not, added only when the
                // caller set neither bit.
                if ((i3 & 48) == 0) {
                    i3 |= composer.changed(i) ? 32 : 16;
                }
                // The row draws unless the flags masked with 147 give exactly 146. For example,
                // caller flags 128 with an unchanged scope and index give 128|2|16 = 146, so the
                // row is skipped. Caller flags 0 give 2|16 = 18, so the row redraws.
                if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
                    // The cast assumes every element of items is a PackagePhotoItemViewState.
                    PackagePhotoItemViewState item =
                            (PackagePhotoItemViewState) items.get(i);
                    composer.startReplaceGroup(105477084);
                    BaseViewModel viewModel = onAction;
                    boolean changed =
                            composer.changedInstance(viewModel);
                    String text = title;
                    // The non-short-circuit | makes every changedInstance call run on each pass,
                    // so each stored comparison stays current even after an earlier one reports a
                    // change.
                    boolean changed2 =
                            changed | composer.changedInstance(text);
                    PackageDetailsState state = source;
                    boolean changed3 =
                            changed2 | composer.changedInstance(state);

                    boolean changed4 =
                            changed3 | composer.changedInstance(item);
                    Object callback =
                            composer.rememberedValue();
                    // The click action is rebuilt when any of the four captured values changes
                    // identity, or on first composition when the slot holds the empty marker.
                    // Otherwise the remembered action is reused, which keeps the callback stable
                    // for packagePhotoItem.
                    if (changed4 || callback == Composer.Companion.getEmpty()) {
                        ItemClickAction itemClickAction =
                                new ItemClickAction(viewModel, text, state, item, 0);
                        composer.updateRememberedValue(itemClickAction);
                        callback = itemClickAction;
                    }

                    // The modifier argument is passed as null, and the callback is the remembered
                    // action, not a fresh one.
                    PackagePhotoItemKt.packagePhotoItem(null,
                            viewModel,
                            item,
                            (Function0) callback,
                            composer,
                            0, 1);
                    composer.endReplaceGroup();
                } else {
                    // When skipped, the row's previous output stays as it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kind 1 matches kind 0 except for its group key and click kind 1.
            case 1 -> {
                LazyItemScope listItemScope =
                        (LazyItemScope) o;
                int i = ((Number) o1).intValue();
                Composer composer =
                        (Composer) o2;
                int i2 = ((Number) o3).intValue();
                int i3 = i2;
                if ((i2 & 6) == 0) {
                    i3 |= composer.changedInstance(listItemScope) ? 4
                            : 2;
                }
                if ((i3 & 48) == 0) {
                    i3 |= composer.changed(i) ? 32 : 16;
                }
                if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
                    PackagePhotoItemViewState item =
                            (PackagePhotoItemViewState) items.get(i);
                    composer.startReplaceGroup(-1699876158);
                    BaseViewModel viewModel = onAction;
                    boolean changed =
                            composer.changedInstance(viewModel);
                    String text = title;
                    boolean changed2 =
                            changed | composer.changedInstance(text);
                    PackageDetailsState state = source;
                    boolean changed3 =
                            changed2 | composer.changedInstance(state);

                    boolean changed4 =
                            changed3 | composer.changedInstance(item);
                    Object callback =
                            composer.rememberedValue();
                    if (changed4 || callback == Composer.Companion.getEmpty()) {
                        ItemClickAction itemClickAction =
                                new ItemClickAction(viewModel, text, state, item, 1);
                        composer.updateRememberedValue(itemClickAction);
                        callback = itemClickAction;
                    }

                    PackagePhotoItemKt.packagePhotoItem(null,
                            viewModel,
                            item,
                            (Function0) callback,
                            composer,
                            0, 1);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kind 2 differs only in its group key and click kind 2.
            case 2 -> {
                LazyItemScope listItemScope =
                        (LazyItemScope) o;
                int i = ((Number) o1).intValue();
                Composer composer =
                        (Composer) o2;
                int i2 = ((Number) o3).intValue();
                int i3 = i2;
                if ((i2 & 6) == 0) {
                    i3 |= composer.changedInstance(listItemScope) ? 4
                            : 2;
                }
                if ((i3 & 48) == 0) {
                    i3 |= composer.changed(i) ? 32 : 16;
                }
                if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
                    PackagePhotoItemViewState item =
                            (PackagePhotoItemViewState) items.get(i);
                    composer.startReplaceGroup(-706332461);
                    BaseViewModel viewModel = onAction;
                    boolean changed =
                            composer.changedInstance(viewModel);
                    String text = title;
                    boolean changed2 =
                            changed | composer.changedInstance(text);
                    PackageDetailsState state = source;
                    boolean changed3 =
                            changed2 | composer.changedInstance(state);

                    boolean changed4 =
                            changed3 | composer.changedInstance(item);
                    Object callback =
                            composer.rememberedValue();
                    if (changed4 || callback == Composer.Companion.getEmpty()) {
                        ItemClickAction itemClickAction =
                                new ItemClickAction(viewModel, text, state, item, 2);
                        composer.updateRememberedValue(itemClickAction);
                        callback = itemClickAction;
                    }

                    PackagePhotoItemKt.packagePhotoItem(null,
                            viewModel,
                            item,
                            (Function0) callback,
                            composer,
                            0, 1);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // All remaining kinds use this group key and click kind 3.
            default -> {
                LazyItemScope listItemScope =
                        (LazyItemScope) o;
                int i = ((Number) o1).intValue();
                Composer composer =
                        (Composer) o2;
                int i2 = ((Number) o3).intValue();
                int i3 = i2;
                if ((i2 & 6) == 0) {
                    i3 |= composer.changedInstance(listItemScope) ? 4
                            : 2;
                }
                if ((i3 & 48) == 0) {
                    i3 |= composer.changed(i) ? 32 : 16;
                }
                if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
                    PackagePhotoItemViewState item =
                            (PackagePhotoItemViewState) items.get(i);
                    composer.startReplaceGroup(568887323);
                    BaseViewModel viewModel = onAction;
                    boolean changed =
                            composer.changedInstance(viewModel);
                    String text = title;
                    boolean changed2 =
                            changed | composer.changedInstance(text);
                    PackageDetailsState state = source;
                    boolean changed3 =
                            changed2 | composer.changedInstance(state);

                    boolean changed4 =
                            changed3 | composer.changedInstance(item);
                    Object callback =
                            composer.rememberedValue();
                    if (changed4 || callback == Composer.Companion.getEmpty()) {
                        ItemClickAction itemClickAction =
                                new ItemClickAction(viewModel, text, state, item, 3);
                        composer.updateRememberedValue(itemClickAction);
                        callback = itemClickAction;
                    }

                    PackagePhotoItemKt.packagePhotoItem(null,
                            viewModel,
                            item,
                            (Function0) callback,
                            composer,
                            0, 1);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
