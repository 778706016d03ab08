/*
 * Presenter for the box-shipment screen: it forwards view setup calls to the attached view and
 * loads the boxes of one shipment. getData requests boxes by waybill id, keeps only those whose
 * plot pickup id equals the given office id, and hands the filtered list to the view's
 * updateAdapter. The office id is not sent with the request; it is used only for this filter.
 */
package ru.wb.quatalio.BoxShipment.Presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter;
import ru.wb.quatalio.BoxShipment.View.IBoxShipmentView;
import ru.wb.quatalio.Shipment.Entity.BoxByShipmentResponse;

public class BoxShipmentPresenter extends BasePresenter<IBoxShipmentView> implements IBoxShipmentPresenter {

    @Inject
    IPrileRiaRelease prileRiaRelease;

    @Inject
    BoxShipmentPresenter() {
        super();
    }

    @Override
    public void bindingViews() {
        actionToView(IBoxShipmentView::bindingViews);
    }

    @Override
    public void initUI() {
        actionToView(IBoxShipmentView::initUI);
    }

    /**
     * Only waybillId goes to the request.
     */
    public void getData(int currentOfficeId, Long waybillId  ) {
        doCall(prileRiaRelease.getBoxesByShipment(waybillId),
                new BasePresenter<IBoxShipmentView>.WrapperQueryWithResult<List<BoxByShipmentResponse>>() {
                    @Override
                    public void onSuccessCustom(List<BoxByShipmentResponse> list) {
                        List<BoxByShipmentResponse> response = new ArrayList<>();
                        for (BoxByShipmentResponse item : list){
                            // Boxes from other offices are dropped; if none match, the view
                            // receives an empty list.
                            if (item.getPlotPickupId() == currentOfficeId){
                                response.add(item);
                            }
                        }
                        // The filtered list is built before the view is reached.
                        actionToView(boxShipmentView -> boxShipmentView.updateAdapter(response));
                    }
                });
    }
}
