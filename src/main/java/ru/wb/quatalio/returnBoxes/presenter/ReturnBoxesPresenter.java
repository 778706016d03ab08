/*
 * Loads a PrileRia for IReturnBoxesView and hands it to the view's adapter. The data comes from
 * the server when StateConnection reports a connection, and otherwise from the local database by
 * the id stored under WAY_SHEET_ID. Every failure ends with the view finishing; only what is shown
 * before that differs.
 */
package ru.wb.quatalio.returnBoxes.presenter;

import javax.inject.Inject;

import retrofit2.HttpException;

import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter;
import ru.wb.quatalio.Base.IBaseView;
import ru.wb.quatalio.Base.Repository.PrileRiaRepo;
import ru.wb.quatalio.EditPrileRia.Entity.PrileRia;
import ru.wb.quatalio.R;
import ru.wb.quatalio.Utils.CustomException;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.StateConnection;
import ru.wb.quatalio.returnBoxes.view.IReturnBoxesView;

public class ReturnBoxesPresenter extends BasePresenter<IReturnBoxesView> implements IReturnBoxesPresenter {

    @Inject
    CustomSharedPreferences prefs;
    @Inject
    PrileRiaRepo prileRiaRepo;
    @Inject
    StateConnection stateConnection;
    @Inject
    IPrileRiaRelease prileRiaRelease;

    /**
     * The fields are still null here; ReturnBoxesPresenter_Factory or
     * ReturnBoxesPresenter_MembersInjector fills them after construction, so the constructor must
     * not use them.
     */
    @Inject
    ReturnBoxesPresenter() {
    }


    @Override
    public void bindingViews() {
        actionToView(IReturnBoxesView::bindingViews);
    }

    @Override
    public void getPrileRia() {
        // The source is chosen anew on each call; offline with no stored id, the database lookup
        // uses 0.
        doCall(stateConnection.isSuccessConnection() ? prileRiaRepo.getPrileRiaFromServer() : prileRiaRepo.getPrileRiaFromDB(prefs.getLong("WAY_SHEET_ID", 0L)),
                new WrapperQueryWithResult<PrileRia>() {
                    @Override
                    public void onSuccessCustom(PrileRia prileRia) {
                        actionToView(view -> view.updateAdapter(prileRia));
                    }

                    @Override
                    public void onErrorCustom(Throwable throwable) {
                        // An empty local database shows a toast, a 404 finishes quietly, and
                        // anything else goes to the base error handling first; each branch closes
                        // the screen through toFinish.
                        if (throwable instanceof CustomException && ((CustomException) throwable).getError() == CustomException.Error.EMPTY_USER_LOCALE_DATABASE)
                            actionToView(view -> {
                                view.showToast(R.string.empty_prileria_local_database);
                                view.dismissProgressDialog();
                                view.toFinish();
                            });
                        else if (throwable instanceof HttpException && ((HttpException) throwable).code() == 404)
                            actionToView(view -> {
                                view.dismissProgressDialog();
                                view.toFinish();
                            });
                        else {
                            super.onErrorCustom(throwable);
                            actionToView(IBaseView::toFinish);

                        }
                    }
                });
    }

    @Override
    public void initUI() {
        actionToView(IReturnBoxesView::initUI);
    }
}
