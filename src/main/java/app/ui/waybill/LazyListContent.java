/*
 * Builds the contents of a lazy list for two screens, or handles taps on a text field, selected by
 * kind. For kinds 0 and 1, invoke receives a LazyListScope and adds one header item built from
 * HeaderContent. It then adds one item per list entry, whose content is a ListItemContent of the
 * same kind, keyed and typed through IndexedKey and ContentTypeLookup over the same list. For kind
 * 2, invoke receives a TapOffset and adjusts focus, keyboard, selection or cursor of a
 * TextEditState. The list constructor takes kind from its caller; the text-field constructor
 * always sets 2.
 */
package app.ui.waybill;

import contenttypes.ContentTypeLookup;
import androidx.compose.ui.focus.FocusRequester;
import geometry.TapOffset;
import headers.HeaderContent;
import androidx.compose.runtime.ValueHolder;
import indexing.IndexedKey;
import input.InputSession;
import input.InputSessionImpl;
import java.util.List;
import keys.ItemKeyFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import textfield.OnValueChange;
import androidx.compose.foundation.text.selection.SelectionMode;
import textfield.TextEditState;
import androidx.compose.foundation.text.TextLayoutResultProxy;

/**
 * Kinds 0 and 1 fill a lazy list with a header item and one item per list entry;
 * kind 2 handles a tap on a text field.
 */
public final class LazyListContent
        implements Function1 {
    public final int kind;
    /**
     * Reused slots: items is the entry list or the TextEditState, action a header callback or a
     * FocusRequester, and content and content2 the item callbacks or the SelectionManager and
     * OffsetMapping.
     */
    public final Object items;
    public final boolean flag;
    public final Object action;
    public final boolean flag2;
    public final Object content;
    public final Object content2;

    /**
     * kind should be 0 or 1. Any other value reaches the tap branch of invoke, where casting the
     * list to TextEditState throws ClassCastException.
     */
    public LazyListContent(List items,
                           boolean noDefault,
                           Function0 displayDate,
                           boolean onSelected,
                           Function1 onAdd,
                           Function1 onDriverSelected,
                           int kind) {
        this.kind = kind;
        this.items = items;
        flag = noDefault;
        action = displayDate;
        flag2 = onSelected;
        content = onAdd;
        content2 = onDriverSelected;
    }

    public LazyListContent(TextEditState receiver,
                           FocusRequester forceFocus,
                           boolean enabled,
                           boolean readOnly,
                           SelectionManager selectionManager,
                           OffsetMapping offsetMapping) {
        kind = 2;
        items = receiver;
        action = forceFocus;
        flag = enabled;
        flag2 = readOnly;
        content = selectionManager;
        content2 = offsetMapping;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0: {
                List list = (List) items;
                Function0 displayDate = (Function0) action;
                Function1 onSelected = (Function1) content;
                Function1 onDriverSelected = (Function1) content2;
                LazyListScope lazyListScope = (LazyListScope) it;
                HeaderContent header = new HeaderContent(2, displayDate, flag);
                // The header is added with a null key, so Compose keys it by position; the
                // ComposableLambda wraps HeaderContent with tracking enabled and a fixed group
                // key.
                LazyListScope.item(lazyListScope, null, new ComposableLambda(header, true, 1176070439), 3);
                ItemKeyFactory keyFactory = new ItemKeyFactory(27);
                // The item count comes from the same list that ListItemContent indexes into, so
                // each index stays inside the list provided the list is not changed afterwards.
                int size = list.size();
                IndexedKey key = new IndexedKey(9, keyFactory, list);
                ContentTypeLookup contentType = new ContentTypeLookup(list, 5);
                // Both list arguments are the same list. ListItemContent reads entries from the
                // first and compares the index against ActionList.selectedIndex of the second.
                // onSelected is later bound to the item index and onDriverSelected to the entry's
                // file name.
                ListItemContent itemContent = new ListItemContent(list, list, flag2, onSelected, onDriverSelected, 0);
                lazyListScope.items(size, key, contentType, new ComposableLambda(itemContent, true, 2039820996));
                break;
            }
            case 1: {
                List list = (List) items;
                Function0 onSelected = (Function0) action;
                Function1 onDriverSelected = (Function1) content;
                Function1 saveCaptions = (Function1) content2;
                LazyListScope lazyListScope = (LazyListScope) it;
                // Kind 1 mirrors kind 0 with different header, key factory, key and content-type
                // variants, and passes content and content2 as the two item callbacks.
                HeaderContent header = new HeaderContent(3, onSelected, flag);
                LazyListScope.item(lazyListScope, null, new ComposableLambda(header, true, 1119854154), 3);
                ItemKeyFactory keyFactory = new ItemKeyFactory(28);
                int size = list.size();
                IndexedKey key = new IndexedKey(10, keyFactory, list);
                ContentTypeLookup contentType = new ContentTypeLookup(list, 6);
                ListItemContent itemContent = new ListItemContent(list, list, flag2, onDriverSelected, saveCaptions, 1);
                lazyListScope.items(size, key, contentType, new ComposableLambda(itemContent, true, 2039820996));
                break;
            }
            default: {
                TextEditState textFieldState =
                        (TextEditState) items;
                FocusRequester focusRequester =
                        (FocusRequester) action;
                SelectionManager selectionManager =
                        (SelectionManager) content;
                OffsetMapping offsetMapping =
                        (OffsetMapping) content2;
                // The tap position arrives as a TapOffset whose packed long is handed to the
                // layout lookup below.
                TapOffset tap = (TapOffset) it;
                boolean enabled = flag;
                boolean readOnly = flag2;

                // On an unfocused field the tap only requests focus. On a focused field with flag
                // false, the keyboard is shown again through the current input session, and
                // nothing happens when there is none.
                if (!textFieldState.hasFocus()) {
                    FocusRequester.requestFocus(focusRequester);
                } else if (!enabled) {
                    InputSession inputSession = textFieldState.inputSession;
                    if (inputSession != null) {
                        ((InputSessionImpl) inputSession).showKeyboard();
                    }
                }

                // hasFocus is read again here, so selection and cursor handling run only if the
                // field reports focus at this point; a tap that just requested focus may end after
                // the request.
                if (textFieldState.hasFocus() && readOnly) {
                    // In Selection mode the tap clears the selection via deselect instead of
                    // placing a cursor.
                    if (textFieldState.selectionMode() == SelectionMode.Selection) {
                        selectionManager.deselect(tap);
                    } else {
                        TextLayoutResultProxy textLayoutResult = textFieldState.layoutResult();
                        // Without a layout result the tap has no text position, so no value change
                        // is sent.
                        if (textLayoutResult != null) {
                            long position = tap.packed;
                            ValueHolder valueHolder = textFieldState.valueHolder;
                            OnValueChange onValueChange = textFieldState.onValueChange;

                            // Map the tapped layout offset back to an offset in the original text.
                            int cursor = offsetMapping.transformedToOriginal(
                                    textLayoutResult.offsetForPosition(true, position));

                            // The new value is a copy of the current one with a collapsed range at
                            // the cursor. For example, a tap mapped to original offset 5 yields
                            // TextRange(5, 5), selecting nothing. The value is delivered through
                            // onValueChange, not written to the holder.
                            onValueChange.invoke(TextFieldValue.copy((TextFieldValue) valueHolder.value,
                                    null,
                                    TextRangeKt.TextRange(cursor, cursor),
                                    5));
                            // Cursor mode is set only for non-empty text; with empty text the
                            // selection mode stays as it was.
                            if (textFieldState.textDelegate.text.text.length() > 0) {
                                SelectionMode cursorMode = SelectionMode.Cursor;
                                textFieldState.selectionModeState.setValue(cursorMode);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }

        return Unit.INSTANCE;
    }
}
