/*
 * RecyclerView adapter that shows one card per ItemOffice, with its address, reserved box count
 * and gate. The list and the edit flag are replaced together by updateAdapter, which redraws every
 * row. In edit mode each card shows edit and delete buttons. Their clicks pass that row's
 * ItemOffice to the IDoAction given at construction.
 */
package ru.wb.quatalio.Basket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.wb.quatalio.R;
import ru.wb.quatalio._base.api.entity.ItemOffice;

public class SelectTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until updateAdapter supplies data.
     */
    private List<ItemOffice> list = new ArrayList<>();
    /**
     * Applies to every row at once. Rows can't be editable one by one.
     */
    private boolean isEdit;


    private IDoAction iDoAction;
    public interface IDoAction{
        void doEdit(ItemOffice bestTarget);

        void doRemove(ItemOffice item);
    }

    public SelectTaskAdapter(IDoAction iDoAction) {
        this.iDoAction = iDoAction;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_task, parent, false);

        // Only one view type exists, so every holder is a RegularViewHolder.
        return new RegularViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemOffice item = list.get(position);

        if (holder instanceof RegularViewHolder) {
            RegularViewHolder viewHolder = (RegularViewHolder) holder;
            viewHolder.tvAddressValue.setText(item.getDstOffice().getOfficeAddress());
            // Appending an empty string turns the count into text. Passing the int alone would
            // call setText(int), which treats it as a string resource id.
            viewHolder.tvTotalBoxesValue.setText(item.getReservedBoxes() + "");
            viewHolder.tvGateValue.setText("Ворота: " + item.getGate());

            if (isEdit) {
                viewHolder.ibEdit.setVisibility(View.VISIBLE);
                // Listeners are set again on each bind because holders are reused. The lambda
                // captures this position's item, so a recycled row never reports an older item.
                viewHolder.ibEdit.setOnClickListener(view -> {
                    iDoAction.doEdit(item);
                });

                viewHolder.ibDelete.setVisibility(View.VISIBLE);
                viewHolder.ibDelete.setOnClickListener(view -> {
                    iDoAction.doRemove(item);
                });
            } else {
                // Listeners from an earlier edit-mode bind stay attached, but the hidden buttons
                // can't be clicked.
                viewHolder.ibEdit.setVisibility(View.GONE);

                viewHolder.ibDelete.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private static class RegularViewHolder extends RecyclerView.ViewHolder {
        private View mParent;

        private TextView tvAddressValue;
        private TextView tvTotalBoxesValue;
        private TextView tvGateValue;

        private ImageButton ibDelete;
        private ImageButton ibEdit;

        private RegularViewHolder(View itemView) {
            super(itemView);

            mParent = itemView;

            tvAddressValue = itemView.findViewById(R.id.tvAddressValue);
            tvTotalBoxesValue = itemView.findViewById(R.id.tvTotalBoxesValue);
            tvGateValue = itemView.findViewById(R.id.tvGateValue);

            ibDelete = itemView.findViewById(R.id.ibDelete);
            ibEdit = itemView.findViewById(R.id.ibEdit);
        }

        public Context getContext() {
            return mParent.getContext();
        }

        public View getParent() {
            return mParent;
        }
    }

    /**
     * Stores the caller's list reference itself. A change the caller makes to that list later
     * shows up only after another notify call.
     */
    public void updateAdapter(List<ItemOffice> list, boolean isEdit) {
        this.isEdit = isEdit;

        this.list = list;

        // Rebinds every row, so a change to isEdit alone updates the button visibility on all
        // rows.
        notifyDataSetChanged();
    }
}
