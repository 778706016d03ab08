package ru.wb.quatalio.BalanceDetail.View;

import java.util.List;

import ru.wb.quatalio.BalanceDetail.Entity.ItemBalanceDetail;
import ru.wb.quatalio.Base.IBaseView;

/**
 * View of the balance detail list (the supplier's trips); the presenter calls bindingViews before
 * initUI.
 */
public interface IBalanceDetailView extends IBaseView {
    void bindingViews();

    void initUI();

    void updateAdapter(List<ItemBalanceDetail> list);
}
