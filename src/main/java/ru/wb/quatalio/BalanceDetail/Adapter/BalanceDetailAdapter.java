/*
 * Shows a RecyclerView list of balance entries, one card per ItemBalanceDetail with its id, dates,
 * route name and four amounts. The host passes an IDoAction to the constructor and fills the list
 * by calling updateAdapter, which swaps in the whole list and redraws every row. Tapping a row's
 * route info button hands that row's item back through IDoAction.toDetailRoute.
 */
package ru.wb.quatalio.BalanceDetail.Adapter;

import android.annotation.SuppressLint;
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

import ru.wb.quatalio.BalanceDetail.Entity.ItemBalanceDetail;
import ru.wb.quatalio.R;

public class BalanceDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so the list shows no rows until updateAdapter is called.
     */
    private List<ItemBalanceDetail> list = new ArrayList<>();
    private IDoAction iDoAction;

    public BalanceDetailAdapter(IDoAction iDoAction) {
        this.iDoAction = iDoAction;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance_detail, parent, false);
        return new RegularViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates RegularViewHolder.
        RegularViewHolder viewHolder = (RegularViewHolder) holder;
        final ItemBalanceDetail itemBalanceDetail = list.get(position);
        viewHolder.tvId.setText(itemBalanceDetail.getPrileRiaExternalId() + "");
        viewHolder.tvDateOpen.setText(itemBalanceDetail.getPrileRiaExternalOpenDt());
        viewHolder.tvDateClose.setText(itemBalanceDetail.getPrileRiaExternalCloseDt());
        viewHolder.tvRouteName.setText(itemBalanceDetail.getRouteName());
        // Floats are turned into text by concatenation, so 1500.5f shows as "1500.5₽" and 1500f
        // shows as "1500.0₽".
        viewHolder.tvSumPrice.setText(itemBalanceDetail.getSumPrice() + "₽");
        viewHolder.tvTotalPrice.setText(itemBalanceDetail.getTotalPrice() + "₽");
        viewHolder.tvSumFine.setText(itemBalanceDetail.getSumFine() + "₽");
        viewHolder.tvSumFineBack.setText(itemBalanceDetail.getSumFineBack() + "₽");
        // The lambda captures the item bound at this position; when the holder is reused, the next
        // bind replaces the listener, so each tap reports the row currently shown.
        viewHolder.ibInfoRouteName.setOnClickListener(v -> iDoAction.toDetailRoute(itemBalanceDetail));
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the passed list itself, not a copy, so later changes by the caller appear on the next
     * bind; passing null makes getItemCount throw NullPointerException.
     */
    public void updateAdapter(List<ItemBalanceDetail> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once when the holder is created, so binding only has to set text
     * and listeners.
     */
    private static class RegularViewHolder extends RecyclerView.ViewHolder {

        private final View mParent;
        private final TextView tvId;
        private final TextView tvDateOpen;
        private final TextView tvDateClose;
        private final TextView tvRouteName;
        private final TextView tvSumPrice;
        private final TextView tvTotalPrice;
        private final TextView tvSumFine;
        private final TextView tvSumFineBack;
        private final ImageButton ibInfoRouteName;

        private RegularViewHolder(View v) {
            super(v);
            mParent = v;
            tvId = v.findViewById(R.id.tvId);
            tvDateOpen = v.findViewById(R.id.tvDateOpen);
            tvDateClose = v.findViewById(R.id.tvDateClose);
            tvRouteName = v.findViewById(R.id.tvRouteName);
            tvSumPrice = v.findViewById(R.id.tvSumPrice);
            tvTotalPrice = v.findViewById(R.id.tvTotalPrice);
            tvSumFine = v.findViewById(R.id.tvSumFine);
            tvSumFineBack = v.findViewById(R.id.tvSumFineBack);
            ibInfoRouteName = v.findViewById(R.id.ibInfoRouteName);
        }

        public Context getContext() {
            return mParent.getContext();
        }

        public View getParent() {
            return mParent;
        }
    }

    /**
     * Implemented by the host to open route details for the row that was tapped.
     */
    public interface IDoAction {
        void toDetailRoute(final ItemBalanceDetail itemBalanceDetail);
    }
}
