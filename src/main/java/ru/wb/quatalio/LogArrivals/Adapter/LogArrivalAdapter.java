/*
 * Shows one row per office in a RecyclerView: a header with the office name and id, and under it a
 * nested LinearLayout that gets one TextView per recorded location. Each location line shows
 * latitude, longitude and date-time, followed by the check flag at the same index in the office's
 * success list. updateAdapter swaps in a whole new list and redraws every row. The ViewHolder
 * looks up the header and the nested layout once per inflated item view.
 */
package ru.wb.quatalio.LogArrivals.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.wb.quatalio.Api.BaseEntity.LocationDriver;
import ru.wb.quatalio.LogArrivals.Entity.CustomLogArrival;
import ru.wb.quatalio.R;

public class LogArrivalAdapter extends RecyclerView.Adapter<LogArrivalAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until updateAdapter is called.
     */
    private ArrayList<CustomLogArrival> list = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_log_arrival, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        CustomLogArrival object = list.get(position);
        String officeName = object.getOfficeName();
        String officeId = String.valueOf(object.getOfficeId());

        // Office "North" with id 42 shows as "North 42"; a null id shows as "null".
        holder.officeInfo.setText(officeName + " " + officeId);

        // a recycled holder still contains the rows of its previous item
        holder.arrivalsList.removeAllViews();

        // getSuccessChecks is read at the same index i, so it must hold at least as many entries
        // as getLocationDrivers, or get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < object.getLocationDrivers().size(); i++) {

            LocationDriver locationDriver = object.getLocationDrivers().get(i);
            // A line reads like "55.7 37.6 <dateTime> true".
            String arrivalInfo = String.valueOf(locationDriver.getLatitude()) + " " +
                                 locationDriver.getLongitude() + " " +
                                 locationDriver.getDateTime() + " " +
                                 object.getSuccessChecks().get(i);

            // A fresh TextView is built for each location on every bind, using the context of the
            // item view.
            TextView textView = new TextView(holder.getContext());
            textView.setText(arrivalInfo);

            holder.arrivalsList.addView(textView);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void updateAdapter(ArrayList<CustomLogArrival> list) {
        // Keeps the caller's list itself, so later changes the caller makes show up on the next
        // bind; notifyDataSetChanged rebinds every row.
        this.list = list;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private View mParent;
        private TextView officeInfo;
        private LinearLayout arrivalsList;

        private ViewHolder(View view) {
            super(view);

            mParent = view;
            officeInfo = view.findViewById(R.id.office_info);
            arrivalsList = view.findViewById(R.id.arrivals_list);
        }

        public Context getContext() {
            return mParent.getContext();
        }

        public View getParent() {
            return mParent;
        }
    }

}
