/*
 * Callbacks the presenter drives on the office returns screen: finding views, setting them up, and
 * showing the loaded return boxes.
 */
package ru.wb.quatalio.InfoOffice.view;

import java.util.List;

import ru.wb.quatalio.Base.IBaseView;
import ru.wb.quatalio.InfoOffice.entity.ReturnBoxItem;

public interface IInfoOfficeView extends IBaseView {
    void bindingViews();
    void initUI();
    void updateAdapter(List<ReturnBoxItem> list);
}
