package ru.wb.quatalio.Basket.View;

import java.util.List;

import ru.wb.quatalio.Base.IBaseView;
import ru.wb.quatalio.Basket.Entity.BasketResponse;
import ru.wb.quatalio._base.api.entity.ItemOffice;

/**
 * View of the basket (the task's targets on a map and in a list, with one action button); the
 * presenter calls bindingViews before initUI.
 */
public interface IBasketView extends IBaseView {
    void bindingViews();

    void initUI();

    /**
     * init is true on the first load of the screen, false on a reload after an edit.
     */
    void showPointsOnMap(List<ItemOffice> list, boolean init);

    void updateAdapterOnList(List<ItemOffice> list, boolean needScrollToTop, boolean isEditMode);

    void info(BasketResponse body);

    void setTitleAction(String title);

    void setVisibleAction(boolean visible);

    void toShipment();
}
