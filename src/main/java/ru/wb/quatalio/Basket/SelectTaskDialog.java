/*
 * Custom RelativeLayout that serves as a bottom-sheet panel listing task targets. It inflates its
 * own layout, attaches a SelectTaskAdapter and passes the adapter's edit and remove clicks on to
 * its own IDoAction. It can also report bottom-sheet state changes to that IDoAction and set the
 * state itself.
 */
package ru.wb.quatalio.Basket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.api.entity.ItemOffice;

public class SelectTaskDialog extends RelativeLayout {

    private SelectTaskAdapter adapter;
    private RecyclerView rvList;
    private IDoAction iDoAction;

    public interface IDoAction{
        void doEdit(ItemOffice bestTarget);
        void doRemove(ItemOffice item);

        void onStateChanged(int newState);
    }

    /**
     * Passes a null AttributeSet so that building the view in code and inflating it from XML both
     * go through initUI.
     */
    public SelectTaskDialog(Context context) {
        this(context, null);
    }

    public SelectTaskDialog(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initUI(context);
    }

    /**
     * The list must not be null, because isEmpty is called on it. An empty list shows the
     * tvEmptyList message above the empty RecyclerView.
     */
    public void setItems(List<ItemOffice> list, boolean needScrollToTop, boolean isEditMode) {
        if (list.isEmpty()) {
            findViewById(R.id.tvEmptyList).setVisibility(VISIBLE);
        } else {
            findViewById(R.id.tvEmptyList).setVisibility(GONE);
        }
        adapter.updateAdapter(list, isEditMode);
        // Scrolling happens after the adapter update, so position 0 refers to the new list.
        if (needScrollToTop) rvList.scrollToPosition(0);
    }

    public void setDoAction(IDoAction iDoAction) {
        this.iDoAction = iDoAction;
    }

    /**
     * BottomSheetBehavior.from needs this view's layout params to carry a BottomSheetBehavior, as
     * a CoordinatorLayout child set up as a bottom sheet does. Otherwise it throws
     * IllegalArgumentException. Call setDoAction first, because the callback forwards each state
     * change to it.
     */
    public void initBottomSheetCallback() {
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(this);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                iDoAction.onStateChanged(newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Unboxes newState, so null is not accepted. Values are BottomSheetBehavior state constants.
     */
    public void setState(Integer newState) {
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(this);
        bottomSheetBehavior.setState(newState);
    }

    private void initUI(Context context) {
        inflate(context, R.layout.bottom_sheet_select_task, this);

        rvList = findViewById(R.id.rvList);
        // These forwarders read iDoAction when a click happens, not when they are built.
        // setDoAction can therefore be called after construction, as long as it comes before the
        // first click.
        adapter = new SelectTaskAdapter(new SelectTaskAdapter.IDoAction() {
            @Override
            public void doEdit(ItemOffice item) {
                iDoAction.doEdit(item);
            }

            @Override
            public void doRemove(ItemOffice item) {
                iDoAction.doRemove(item);
            }
        });

        rvList.setAdapter(adapter);
    }

}
