/*
 * RecyclerView adapter showing a PrileRia as one header row followed by detail rows. updateAdapter
 * stores the PrileRia, has initDetailAdapter build the display list into it (slot 0 a placeholder
 * for the header, then filtered details), and reads that list back before refreshing. With a null
 * open date the header shows open and reselect buttons and a CODE_128 barcode of the id, otherwise
 * a title with the formatted open date. Detail rows show the office name and a status-dependent
 * coloured line, and clicks go to the IDoAction given in the constructor.
 */
package ru.wb.quatalio.EditPrileRia.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import ru.wb.quatalio.EditPrileRia.Entity.DetailPrileRia;
import ru.wb.quatalio.EditPrileRia.Entity.PrileRia;
import ru.wb.quatalio.R;

public class PrileRiaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives row clicks and both header button clicks.
     */
    private IDoAction iDoAction;

    public interface IDoAction {
        void doMark(DetailPrileRia detail);
        void doOpenPrileRia();
        void doReselectRoute();
    }

    /**
     * Ordinals serve as RecyclerView view type ints: REGULAR is 0 and HEADER is 1.
     */
    enum ViewType {
        REGULAR, HEADER
    }

    /**
     * Starts empty, so getItemCount is 0 and no bind reads the still-null prileRia until
     * updateAdapter runs.
     */
    private ArrayList<DetailPrileRia> list = new ArrayList<>();
    private PrileRia prileRia;

    public PrileRiaAdapter(IDoAction iDoAction) {
        this.iDoAction = iDoAction;
    }

    private static class RegularViewHolder extends RecyclerView.ViewHolder {
        private View mParent;
        private TextView tvOfficeName;
        private TextView tvInfo;

        private RegularViewHolder(View view) {
            super(view);
            mParent = view;
            tvOfficeName = view.findViewById(R.id.tvOfficeName);
            tvInfo = view.findViewById(R.id.tvInfo);
        }

        public Context getContext() {
            return mParent.getContext();
        }

        public View getParent() {
            return mParent;
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private View mParent;
        private TextView title;
        private Button actionTripTicket;
        private Button reselectTripTicket;
        private ImageView barcode;

        private HeaderViewHolder(View view) {
            super(view);
            mParent = view;
            title = view.findViewById(R.id.title);
            barcode = view.findViewById(R.id.barcode);
            actionTripTicket = view.findViewById(R.id.action_trip_ticket);
            reselectTripTicket = view.findViewById(R.id.reselect_trip_ticket);
        }

        public Context getContext() {
            return mParent.getContext();
        }

        public View getParent() {
            return mParent;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than REGULAR's ordinal inflates the header layout.
        if (viewType == ViewType.REGULAR.ordinal()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_detail_trip_ticket_regular, parent, false);
            return new RegularViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_detail_trip_ticket_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Entry 0 is a placeholder, so the header row reads prileRia and not this item.
        final DetailPrileRia detailPrileRia = list.get(position);

        // Null entries are not bound.
        if (detailPrileRia == null)
            return;

        if (holder instanceof RegularViewHolder) {
            final RegularViewHolder viewHolder = (RegularViewHolder) holder;
            viewHolder.tvOfficeName.setText(detailPrileRia.getOfficeName());
            // The listener is replaced on each bind, so a recycled holder reports the item it
            // currently shows.
            viewHolder.mParent.setOnClickListener(v -> {
                iDoAction.doMark(detailPrileRia);
            });

            // FROM_DB and WAITING_SET lines are red, FROM_SERVER green; FROM_DB formats getDate,
            // FROM_SERVER formats getCheckDate, and NO_CHECK hides the line.
            switch (detailPrileRia.getStatusNew()) {
                case FROM_DB: {
                    viewHolder.tvInfo.setVisibility(View.VISIBLE);
                    viewHolder.tvInfo.setTextColor(ContextCompat.getColor(viewHolder.getContext(),R.color.base_red));
                    viewHolder.tvInfo.setText(formatData(detailPrileRia.getDate()));
                    break;
                }
                case NO_CHECK: {
                    viewHolder.tvInfo.setVisibility(View.GONE);
                    break;
                }
                case FROM_SERVER: {
                    viewHolder.tvInfo.setVisibility(View.VISIBLE);
                    viewHolder.tvInfo.setTextColor(ContextCompat.getColor(viewHolder.getContext(), R.color.base_green));
                    viewHolder.tvInfo.setText(formatData(detailPrileRia.getCheckDate()));
                    break;
                }
                case WAITING_SET: {
                    viewHolder.tvInfo.setVisibility(View.VISIBLE);
                    viewHolder.tvInfo.setText(viewHolder.getContext().getString(R.string.update_way_sheet));
                    viewHolder.tvInfo.setTextColor(ContextCompat.getColor(viewHolder.getContext(), R.color.base_red));
                    break;
                }
            }
        } else if (holder instanceof HeaderViewHolder) {
            final HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            if (prileRia.getOpenDt() == null) {
                // The title format takes the id and the comma-joined office names from
                // getCurrentRoute.
                viewHolder.title.setText(String.format(viewHolder.getContext().getResources().getString(R.string.header_trip_ticket_without_date), prileRia.getId(), getCurrentRoute()));
                viewHolder.actionTripTicket.setText(viewHolder.getContext().getResources().getString(R.string.open_trip_list));
                viewHolder.actionTripTicket.setOnClickListener(v -> {
                    iDoAction.doOpenPrileRia();
                });
                viewHolder.actionTripTicket.setVisibility(View.VISIBLE);
                viewHolder.barcode.setVisibility(View.VISIBLE);
                viewHolder.reselectTripTicket.setOnClickListener(v -> {
                    iDoAction.doReselectRoute();
                });
                viewHolder.reselectTripTicket.setVisibility(View.VISIBLE);
                // The barcode drawing is deferred until the header view is laid out.
                initBarcode(viewHolder);

            } else {
                viewHolder.title.setText(String.format(viewHolder.getContext().getResources().getString(R.string.header_trip_ticket_with_date), prileRia.getId(), formatData(prileRia.getOpenDt())));
                // Buttons and barcode are set GONE explicitly, since the same header holder may
                // earlier have been bound with them visible.
                viewHolder.actionTripTicket.setVisibility(View.GONE);
                viewHolder.barcode.setVisibility(View.GONE);
                viewHolder.reselectTripTicket.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header, which is why initDetailAdapter reserves slot 0 with a
        // placeholder.
        if (position == 0) {
            return ViewType.HEADER.ordinal();
        }
        return ViewType.REGULAR.ordinal();
    }

    @Override
    public int getItemCount() {
        // The count includes the placeholder, so after updateAdapter a sheet with no shown details
        // still has one row.
        return list.size();
    }

    /**
     * prileRia must be set before initDetailAdapter runs, because that method reads and writes it.
     * The list shown is then read back from the way sheet.
     */
    public void updateAdapter(PrileRia prileRia) {
        this.prileRia = prileRia;
        initDetailAdapter(prileRia.getDetails(), prileRia.isCascade());
        list = prileRia.getDetailsAdapter();
        // Every row is rebound because the whole list object was swapped.
        notifyDataSetChanged();
    }

    /**
     * Joins office names from getDetails, the unfiltered details including deleted ones, with ", "
     * before every name but the first: offices A, B, C give "A, B, C"; no details give "".
     */
    private String getCurrentRoute() {
        StringBuilder route = new StringBuilder();
        for (int i = 0; i < prileRia.getDetails().size(); i++) {
            DetailPrileRia prileRiaDetail = prileRia.getDetails().get(i);
            if (i != 0)
                route.append(", ");
            route.append(prileRiaDetail.getOfficeName());
        }
        return route.toString();
    }

    /**
     * Builds the display list and stores it in prileRia instead of returning it. Details are added
     * only when the open date is set, and each must be not deleted and have a non-null ttn id.
     * Without cascade only the first detail per office id is kept: offices 5, 5, 7 give
     * placeholder, 5, 7 (size 3); with cascade all three are kept (size 4). A null open date
     * leaves only the placeholder.
     */
    private void initDetailAdapter(ArrayList<DetailPrileRia> details, boolean isCascade) {
        ArrayList<DetailPrileRia> detailListAdapter = new ArrayList<>();
        ArrayList<Object> officeId = new ArrayList<>();
        // placeholder entry occupying the header row
        detailListAdapter.add(new DetailPrileRia());

        if (prileRia.getOpenDt() != null) {
            for (DetailPrileRia detail : details) {
                if (!detail.isDeleted()) {
                    if (detail.getTtnId() != null) {
                        // Cascade skips the duplicate check, yet ids are still recorded; contains
                        // compares with equals over the whole list.
                        if (isCascade || !officeId.contains(detail.getOfficeId())) {
                            officeId.add(detail.getOfficeId());
                            detailListAdapter.add(detail);
                        }
                    }
                }
            }
        }
        prileRia.setDetailsByAdapter(detailListAdapter);
    }

    private void initBarcode(final HeaderViewHolder viewHolder) {
        // the barcode is drawn once the view is laid out and its size is known
        viewHolder.barcode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the barcode is encoded once per header
                // bind rather than on every later layout pass.
                viewHolder.barcode.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                try {
                    // Encodes the decimal string of the id into a matrix sized to the measured
                    // width and height of the image view.
                    BitMatrix bitMatrix = multiFormatWriter.encode(String.valueOf(prileRia.getId()), BarcodeFormat.CODE_128, viewHolder.barcode.getMeasuredWidth(), viewHolder.barcode.getMeasuredHeight());
                    BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                    Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
                    viewHolder.barcode.setImageBitmap(bitmap);
                } catch (WriterException e) {
                    // An encoding failure is reported in a long toast carrying the exception
                    // message.
                    Toast.makeText(viewHolder.getContext(), String.format(viewHolder.getContext().getString(R.string.error_show_bar_code), e.getMessage()), Toast.LENGTH_LONG).show();
                }
            }
        });
    }



    /**
     * Reformats a "yyyy-MM-dd'T'HH:mm:ss" string into "dd.MM.yyyy" plus a literal plus "HH:mm:ss",
     * in the default locale. If the text does not parse, ParseException is swallowed and the input
     * is returned unchanged. Both formatters are created on each call rather than shared.
     */
    private String formatData(String date) {
        SimpleDateFormat inputDateForma = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        SimpleDateFormat outputDataFormat = new SimpleDateFormat("dd.MM.yyyy' в 'HH:mm:ss", Locale.getDefault());
        Date value;
        try {
            value = inputDateForma.parse(date);
            date = outputDataFormat.format(value);
        } catch (ParseException ignored) {
        }
        return date;
    }
}
