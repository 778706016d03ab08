/*
 * Loads balance entries for the balance detail screen and passes them to its view. getData
 * requests the list through prileRiaRelease.getTripBySupplier inside doCall and, on success, hands
 * the result to the view's updateAdapter. bindingViews and initUI just forward the call to the
 * view.
 */
package ru.wb.quatalio.BalanceDetail.Presenter;

import java.util.List;

import javax.inject.Inject;

import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.BalanceDetail.Entity.ItemBalanceDetail;
import ru.wb.quatalio.BalanceDetail.View.IBalanceDetailView;
import ru.wb.quatalio.Base.BasePresenter;

public class BalanceDetailPresenter extends BasePresenter<IBalanceDetailView> implements IBalanceDetailPresenter {

    /**
     * Set by BalanceDetailPresenter_MembersInjector; it has package access so that injector can
     * assign it directly, and it must be set before getData runs.
     */
    @Inject
    IPrileRiaRelease prileRiaRelease;

    @Inject
    BalanceDetailPresenter() {
    }

    @Override
    public void bindingViews() {
        actionToView(IBalanceDetailView::bindingViews);
    }

    @Override
    public void initUI() {
        actionToView(IBalanceDetailView::initUI);
    }

    public void getData() {
        doCall(prileRiaRelease.getTripBySupplier(), new WrapperQueryWithResult<List<ItemBalanceDetail>>() {
            @Override
            public void onSuccessCustom(List<ItemBalanceDetail> result) {
                actionToView(iBalanceDetailView -> iBalanceDetailView.updateAdapter(result));
            }
        });
    }
}
