/*
 * Drives the office returns screen. It forwards view setup calls to the view, and it loads the
 * return boxes for a waybill and an office. On success it hands the list to the view's adapter.
 */
package ru.wb.quatalio.InfoOffice.presenter;

import java.util.List;

import javax.inject.Inject;

import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter;
import ru.wb.quatalio.InfoOffice.entity.ReturnBoxItem;
import ru.wb.quatalio.InfoOffice.view.IInfoOfficeView;

public class InfoOfficePresenter extends BasePresenter<IInfoOfficeView> implements IInfoOfficePresenter {
    /**
     * Package-private so InfoOfficePresenter_MembersInjector can assign it directly. This is the
     * field getReturnBoxes uses.
     */
    @Inject
    IPrileRiaRelease prileRiaRelease;

    @Inject
    InfoOfficePresenter() {
    }

    @Override
    public void bindingViews() {
        actionToView(IInfoOfficeView::bindingViews);
    }

    @Override
    public void initUI() {
        actionToView(IInfoOfficeView::initUI);
    }

    public void getReturnBoxes(long wayBillId, long officeId) {
        doCall(prileRiaRelease.getReturnBoxes(wayBillId, officeId), new BasePresenter<IInfoOfficeView>.WrapperQueryWithResult<List<ReturnBoxItem>>() {
            @Override
            public void onSuccessCustom(List<ReturnBoxItem> result) {
                // Only a successful result reaches the view from this method.
                actionToView(view -> view.updateAdapter(result));
            }
        });
    }
}
