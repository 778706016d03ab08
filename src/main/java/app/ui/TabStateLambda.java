/*
 * Reads one value off a ShapeHolder each time it is invoked, with the value chosen by the
 * switchIndex given at construction. Indices 0 to 4 give the selected index, the tab count, a
 * clamped scale, whether the last loaded tab is the final one, and the indices of the tabs that
 * are mostly in view. Every other index returns the negation of isActive().
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import app.net.builder.FontWeightUtils;
import app.ui3.ShapeHolder;
import app.ui3.TabItem;
import app.ui3.TabLayoutState;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import collections.ListUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TabStateLambda implements Function0 {
    public final int switchIndex;
    public final ShapeHolder state;

    public TabStateLambda(ShapeHolder shapeHolder, int switchIndex) {
        this.switchIndex = switchIndex;
        this.state = shapeHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                return Integer.valueOf(this.state.getSelectedIndex());
            case 1:
                return Integer.valueOf(this.state.getTabState().count);
            case 2:
                // The scale is divided by 10 and clamped to 0..4: a scale of 25 gives 2.5, and a
                // scale of 60 gives 4.0.
                return Float.valueOf(FontWeightUtils.clamp(((float) this.state.getScale()) / 10.0f, 0.0f, 4.0f) + 0.0f);
            case 3: {
                TabLayoutState tabState = this.state.getTabState();
                TabItem lastItem = (TabItem) ListUtils.lastOrNull((List) tabState.items);
                boolean atEnd = false;
                // True only when the last loaded item carries the final index, count - 1; an empty
                // item list gives false.
                if (lastItem != null && lastItem.index == tabState.count - 1) {
                    atEnd = true;
                }
                return Boolean.valueOf(atEnd);
            }
            case 4: {
                ShapeHolder shapeHolder = this.state;
                Object result;
                Collection items = (Collection) shapeHolder.getTabState().items;
                // A zero count returns the empty list before last() is ever called on the copied
                // items.
                if (shapeHolder.getTabState().count == 0) {
                    result = EmptyList.INSTANCE;
                } else {
                    // The items are copied, so the removals below never touch the layout state's
                    // own list.
                    ArrayList<TabItem> visibleItems = new ArrayList<TabItem>(items);
                    TabItem lastItem = (TabItem) ListUtils.last(visibleItems);
                    int endOffset = shapeHolder.getTabState().scrollOffset + shapeHolder.getTabState().viewport;
                    float halfWidth = ((float) lastItem.width) * 0.5f;
                    // Edge tabs showing less than half of the last tab's width are dropped.
                    if (((float) lastItem.start) + halfWidth > ((float) endOffset)) {
                        visibleItems.remove(visibleItems.size() - 1);
                    }
                    TabItem firstItem = (TabItem) ListUtils.firstOrNull(visibleItems);
                    // This test reuses the last item's half width. Example: scrollOffset 100 and
                    // viewport 300 give endOffset 400; a last tab at start 380 with width 60 has
                    // 380 + 30 > 400 and is dropped, and a first tab at start 60 has 60 + 30 < 100
                    // and is dropped too. If dropping the last item empties the list, firstOrNull
                    // returns null and this check is skipped.
                    if (firstItem != null && halfWidth + ((float) firstItem.start) < ((float) shapeHolder.getTabState().scrollOffset)) {
                        visibleItems.remove(0);
                    }
                    ArrayList indices = new ArrayList(CollectionUtils.sizeOrDefault(visibleItems, 10));
                    for (TabItem item : visibleItems) {
                        indices.add(Integer.valueOf(item.index));
                    }
                    result = indices;
                }
                return result;
            }
            case 5:
                return Boolean.valueOf(!this.state.isActive());
            case 6:
                return Boolean.valueOf(!this.state.isActive());
            case 7:
                return Boolean.valueOf(!this.state.isActive());
            case 8:
                return Boolean.valueOf(!this.state.isActive());
            default:
                return Boolean.valueOf(!this.state.isActive());
        }
    }
}
