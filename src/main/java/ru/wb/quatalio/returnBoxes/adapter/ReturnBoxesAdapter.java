/*
 * Turns one PrileRia into a list of office rows: updateAdapter filters its details and redraws,
 * and onBindViewHolder fills each row. A row shows the office name and, in tvInfo, an update
 * prompt, a formatted date or nothing, depending on which dates are set. Tapping a row passes its
 * DetailPrileRia to the IDoAction given at construction.
 */
package ru.wb.quatalio.returnBoxes.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import ru.wb.quatalio.EditPrileRia.Entity.DetailPrileRia;
import ru.wb.quatalio.EditPrileRia.Entity.PrileRia;
import ru.wb.quatalio.R;

public class ReturnBoxesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order; updateAdapter replaces the whole list, so getItemCount is zero until
     * the first update.
     */
    private ArrayList<DetailPrileRia> list = new ArrayList<>();
    private IDoAction iDoAction;
    /**
     * Last PrileRia passed to updateAdapter; initDetailAdapter reads its open date and stores the
     * filtered details back into it.
     */
    private PrileRia prileRia;

    public ReturnBoxesAdapter(IDoAction iDoAction) {
        this.iDoAction = iDoAction;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is one view type, so every holder is a RegularViewHolder, which the cast in
        // onBindViewHolder depends on.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_detail_trip_ticket_regular, parent, false);
        return new RegularViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DetailPrileRia detailPrileRia = list.get(position);
        // A null entry returns before any view is touched, so the row keeps whatever it showed
        // last.
        if (detailPrileRia == null) return;
        RegularViewHolder viewHolder = (RegularViewHolder) holder;
        viewHolder.tvOfficeName.setText(detailPrileRia.getOfficeName());
        // The listener is set again on each bind, so a recycled row reports its current item and
        // not the one it held before.
        viewHolder.mParent.setOnClickListener(v -> iDoAction.toInfoOffice(detailPrileRia));

        // A missing dateTo comes first: the row shows the update prompt in the primary colour,
        // whatever getDate holds.
        if (detailPrileRia.getDateTo() == null) {
            viewHolder.tvInfo.setVisibility(View.VISIBLE);
            viewHolder.tvInfo.setText(viewHolder.getContext().getString(R.string.update_way_sheet));
            viewHolder.tvInfo.setTextColor(ContextCompat.getColor(viewHolder.getContext(), R.color.colorPrimary));
        } else {
            // With dateTo set, a missing date hides tvInfo instead of leaving an empty line.
            if (detailPrileRia.getDate() == null) {
                viewHolder.tvInfo.setVisibility(View.GONE);
            } else {
                viewHolder.tvInfo.setVisibility(View.VISIBLE);
                // This branch restores the layout's own text colour, so a recycled row does not
                // keep the colour it had before.
                viewHolder.tvInfo.setText(formatData(detailPrileRia.getDate()));
                viewHolder.tvInfo.setTextColor(viewHolder.defaultInfoColors);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void updateAdapter(PrileRia prileRia) {
        // Assigned before initDetailAdapter runs, because that method reads this field, not its
        // parameter, for the open date.
        this.prileRia = prileRia;
        initDetailAdapter(prileRia.getDetails(), prileRia.isCascade());
        // The list shown is what getDetailsAdapter returns after setDetailsByAdapter has been
        // given the filtered details.
        list = prileRia.getDetailsAdapter();
        notifyDataSetChanged();
    }

    /**
     * Keeps details that are not deleted and have a ttnId; unless isCascade, only the first such
     * detail per office id. For offices A, A, B in that order, a non-cascade PrileRia yields A, B
     * and a cascade one yields A, A, B. When the open date is null, the result is empty.
     */
    private void initDetailAdapter(ArrayList<DetailPrileRia> details, boolean isCascade) {
        ArrayList<DetailPrileRia> detailsResult = new ArrayList<>();
        ArrayList<Long> ids = new ArrayList<>();

        if (prileRia.getOpenDt() != null)
            for (DetailPrileRia item : details) {
                if (!item.isDeleted() && item.getTtnId() != null)
                    if (isCascade || !ids.contains(item.getOfficeId())) {
                        ids.add(item.getOfficeId());
                        detailsResult.add(item);
                    }
            }
        prileRia.setDetailsByAdapter(detailsResult);
    }

    /**
     * Parses a yyyy-MM-dd'T'HH:mm:ss timestamp and rewrites it as day.month.year, a literal
     * separator, then the time, both in the default locale; on a ParseException the input comes
     * back unchanged.
     */
    private String formatData(String dateStr) {
        SimpleDateFormat formatFrom = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        Date date = null;
        try {
            date = formatFrom.parse(dateStr);
            SimpleDateFormat formatTo = new SimpleDateFormat("dd.MM.yyyy' в 'HH:mm:ss", Locale.getDefault());
            return formatTo.format(date);
        } catch (ParseException ignored) {
            return dateStr;
        }
    }


    /**
     * defaultInfoColors is read in the constructor, before any bind recolours tvInfo, so it holds
     * the layout's own colours.
     */
    private static class RegularViewHolder extends RecyclerView.ViewHolder {

        private TextView tvOfficeName;
        private TextView tvInfo;
        private ColorStateList defaultInfoColors;
        private View mParent;

        private RegularViewHolder(View parent) {
            super(parent);
            mParent = parent;
            tvOfficeName = parent.findViewById(R.id.tvOfficeName);
            tvInfo = parent.findViewById(R.id.tvInfo);
            defaultInfoColors = tvInfo.getTextColors();
        }

        public Context getContext() {
            return mParent.getContext();
        }

        public View getParent() {
            return mParent;
        }
    }


    /**
     * Receives the DetailPrileRia of a tapped row.
     */
    public interface IDoAction {
        void toInfoOffice(DetailPrileRia detailPrileRia);
    }
}
