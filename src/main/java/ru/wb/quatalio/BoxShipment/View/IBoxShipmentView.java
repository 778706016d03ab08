/*
 * Callbacks the presenter drives: binding views, then setting up the UI, then replacing the shown
 * box list.
 */
package ru.wb.quatalio.BoxShipment.View;

import java.util.List;

import ru.wb.quatalio.Base.IBaseView;
import ru.wb.quatalio.Shipment.Entity.BoxByShipmentResponse;

public interface IBoxShipmentView extends IBaseView {
    void bindingViews();

    void initUI();

    void updateAdapter(List<BoxByShipmentResponse> list);
}
