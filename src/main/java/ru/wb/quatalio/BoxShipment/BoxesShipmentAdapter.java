/*
 * Shows a list of BoxByShipmentResponse items in a RecyclerView, one inflated row per item, each
 * row reading "№" followed by the item's transfer box id. The list starts empty, so getItemCount
 * returns 0 until updateAdapter swaps in a new list and asks the view to redraw. Each holder looks
 * up its text views once, when the row is created, so binding only has to set text.
 */
package ru.wb.quatalio.BoxShipment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ru.wb.quatalio.R;
import ru.wb.quatalio.Shipment.Entity.BoxByShipmentResponse;

public class BoxesShipmentAdapter extends RecyclerView.Adapter<BoxesShipmentAdapter.RegularViewHolder> {

    /**
     * Starts as an empty list rather than null, so getItemCount works before any data arrives;
     * updateAdapter replaces this reference with the caller's list instead of copying it.
     */
    private List<BoxByShipmentResponse> list = new ArrayList<>();

    @Override
    public RegularViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_boxes_shipment, parent, false);
        return new RegularViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RegularViewHolder holder, int position) {
        BoxByShipmentResponse item = list.get(position);
        // For a transfer box id of 42 the row reads "№42"; tvAcceptDate is left as the layout
        // defines it.
        holder.tvNumber.setText("№" + item.getTransferBoxId());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class RegularViewHolder extends RecyclerView.ViewHolder {
        private TextView tvNumber;
        private TextView tvAcceptDate;
        private View mParent;

        /**
         * Lookups run once per inflated row, so recycled rows reuse the same views.
         */
        private RegularViewHolder(View parent) {
            super(parent);
            mParent = parent;
            tvNumber = parent.findViewById(R.id.tvNumber);
            tvAcceptDate = parent.findViewById(R.id.tvAcceptDate);
        }

        public Context getContext() {
            return mParent.getContext();
        }

        public View getParent() {
            return mParent;
        }
    }

    public void updateAdapter(List<BoxByShipmentResponse> boxes) {
        this.list = boxes;
        // Redraws every row, because the new list may differ in length and order from the old one.
        notifyDataSetChanged();
    }

    /**
     * Rewrites a timestamp in yyyy-MM-dd'T'HH:mm:ss form as day.month.year, then " в ", then the
     * time; when parsing throws ParseException the input string is returned as it was.
     */
    private String formatData(String acceptDate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            Date date = sdf.parse(acceptDate);
            acceptDate = new SimpleDateFormat("dd.MM.yyyy' в 'HH:mm:ss", Locale.getDefault()).format(date);
        } catch (ParseException e) {

        }
        return acceptDate;
    }
}
