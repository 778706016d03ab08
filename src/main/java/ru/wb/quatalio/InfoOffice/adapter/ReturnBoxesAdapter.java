/*
 * Shows each ReturnBoxItem as one row with its shipment number and transfer box number. The
 * activity replaces the whole list through updateAdapter, which redraws every row. RecyclerView
 * then calls getItemCount, onCreateViewHolder and onBindViewHolder to fill the visible rows, and
 * all three read the same list field.
 */
package ru.wb.quatalio.InfoOffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.wb.quatalio.InfoOffice.entity.ReturnBoxItem;
import ru.wb.quatalio.R;

public class ReturnBoxesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before the first update.
     */
    private List<ReturnBoxItem> list = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_return_box, parent, false);
        return new ReturnBoxesAdapter.RegularViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ReturnBoxItem item = list.get(position);
        // onCreateViewHolder creates only RegularViewHolder, so this check passes for every holder
        // that came from this adapter.
        if (holder instanceof RegularViewHolder) {
            RegularViewHolder viewHolder = (ReturnBoxesAdapter.RegularViewHolder) holder;
            // String concatenation renders a null shipmentId or transferBoxId as text
            // instead of calling toString on the boxed Long.
            viewHolder.tvShipmentId.setText("Номер отгрузки: " + item.getShipmentId());
            viewHolder.tvTransferBoxId.setText("Номер коробки: " + item.getTransferBoxId());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the given list itself, not a copy. newList must not be null, because getItemCount
     * calls size on it, and later changes to that list show only after another notify call.
     */
    public void updateAdapter(List<ReturnBoxItem> newList) {
        this.list = newList;
        notifyDataSetChanged();
    }

    /**
     * Looks up both text views once per inflated row, so binding does not search the view tree
     * again.
     */
    private static class RegularViewHolder extends RecyclerView.ViewHolder {
        private View mParent;
        private TextView tvTransferBoxId, tvShipmentId;

        private RegularViewHolder(View itemView) {
            super(itemView);
            this.mParent = itemView;
            tvTransferBoxId = itemView.findViewById(R.id.tvTransferBoxId);
            tvShipmentId = itemView.findViewById(R.id.tvShipmentId);
        }

        public Context getContext() {
            return this.mParent.getContext();
        }

        public View getParent() {
            return mParent;
        }
    }
}
