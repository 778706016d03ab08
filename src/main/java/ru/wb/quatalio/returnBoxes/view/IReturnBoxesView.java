/*
 * Contract for the return-boxes screen: bind its views, set up its UI and show one PrileRia.
 */
package ru.wb.quatalio.returnBoxes.view;

import ru.wb.quatalio.Base.IBaseView;
import ru.wb.quatalio.EditPrileRia.Entity.PrileRia;

public interface IReturnBoxesView extends IBaseView {
    void bindingViews();
    void initUI();
    void updateAdapter(PrileRia prileRia);
}
