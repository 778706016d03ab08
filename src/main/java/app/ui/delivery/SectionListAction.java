/*
 * Fills a horizontal list scope with one photo list from a PackageDetailsState, chosen by kind: 0
 * unloading, 1 customer, 2 loading, any other value marketplace photos. Each branch reads its list
 * once and uses that same list for the item count, the ItemProvider and the ItemsList content, so
 * count and data agree. The view model in section and the string in callback are passed through to
 * every ItemsList.
 */
package app.ui.delivery;

import java.util.List;

import kotlin.jvm.functions.Function1;
import app.core.coroutines.BaseViewModel;
import app.mapping3.ItemProvider;
import app.packagedetails.PackageDetailsState;
import app.ui3.ListScope;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class SectionListAction implements Function1 {
    public final int kind;
    public final String callback;
    public final PackageDetailsState name;
    public final BaseViewModel section;

    /**
     * The state comes first and is stored in name; the view model is stored in section and the
     * string in callback.
     */
    public SectionListAction(PackageDetailsState section2, BaseViewModel section, String callback, int kind) {
        this.kind = kind;
        this.name = section2;
        this.section = section;
        this.callback = callback;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        ListScope $this$LazyRow = (ListScope) obj;
        switch (this.kind) {
            case 0:
                List itemViewStateList = this.name.getUnloadingPhotos();
                int count = itemViewStateList.size();
                // Items get a null key argument; each branch pairs its list with its own fixed
                // numbers for ItemProvider and ItemsList, and all share the composable key
                // 802480018 with tracking on.
                $this$LazyRow.items(count, null, new ItemProvider(itemViewStateList, 5), ComposableLambdaKt.composableLambdaInstance(802480018, true, new ItemsList(itemViewStateList, this.section, this.callback, this.name, 3)));
                return Unit.INSTANCE;
            case 1:
                List itemViewStateList2 = this.name.getCustomerPhotos();
                int count2 = itemViewStateList2.size();
                $this$LazyRow.items(count2, null, new ItemProvider(itemViewStateList2, 2), ComposableLambdaKt.composableLambdaInstance(802480018, true, new ItemsList(itemViewStateList2, this.section, this.callback, this.name, 0)));
                return Unit.INSTANCE;
            case 2:
                List itemViewStateList3 = this.name.getLoadingPhotos();
                int count3 = itemViewStateList3.size();
                $this$LazyRow.items(count3, null, new ItemProvider(itemViewStateList3, 3), ComposableLambdaKt.composableLambdaInstance(802480018, true, new ItemsList(itemViewStateList3, this.section, this.callback, this.name, 1)));
                return Unit.INSTANCE;
            default:
                List itemViewStateList4 = this.name.getMarketplacePhotos();
                int count4 = itemViewStateList4.size();
                $this$LazyRow.items(count4, null, new ItemProvider(itemViewStateList4, 4), ComposableLambdaKt.composableLambdaInstance(802480018, true, new ItemsList(itemViewStateList4, this.section, this.callback, this.name, 2)));
                return Unit.INSTANCE;
        }
    }
}
