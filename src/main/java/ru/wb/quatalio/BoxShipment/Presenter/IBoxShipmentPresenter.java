/*
 * Presenter contract for the box-shipment screen, adding nothing beyond the base UI presenter
 * contract.
 */
package ru.wb.quatalio.BoxShipment.Presenter;

import ru.wb.quatalio.Base.IBasePresenterUI;
import ru.wb.quatalio.BoxShipment.View.IBoxShipmentView;

public interface IBoxShipmentPresenter extends IBasePresenterUI<IBoxShipmentView> {
}
