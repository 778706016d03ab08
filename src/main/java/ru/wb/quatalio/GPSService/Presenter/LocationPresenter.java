/*
 * Presenter that starts transfer-box synchronization by handing the repository's call to the
 * inherited doCall helper, together with a callback whose start and error hooks are both empty.
 */
package ru.wb.quatalio.GPSService.Presenter;

import javax.inject.Inject;

import ru.wb.quatalio.Base.BasePresenter;
import ru.wb.quatalio.Base.IBaseView;
import ru.wb.quatalio.Base.Repository.LogArrivalRepository;
import ru.wb.quatalio.Base.Repository.PrileRiaRepo;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public class LocationPresenter extends BasePresenter<IBaseView> implements ILocationPresenter {

    @Inject
    LogArrivalRepository logArrivalRepository;
    @Inject
    CustomSharedPreferences prefs;
    @Inject
    PrileRiaRepo prileRiaRepo;

    /**
     * Fields are set after construction, either by LocationPresenter_Factory or by
     * LocationPresenter_MembersInjector.
     */
    @Inject
    LocationPresenter() {}

    @Override
    public void synchronizeTransferBoxes() {
        doCall(prileRiaRepo.synchronizeTransferBoxes(),
                new WrapperQueryWithResult<Object>(){
                    @Override
                    public void onStartLoadCustom() {}

                    @Override
                    public void onErrorCustom(Throwable e) {
                        //do nothing
                    }

                });
    }
}
