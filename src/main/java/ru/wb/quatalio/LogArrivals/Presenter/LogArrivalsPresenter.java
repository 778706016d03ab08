/*
 * Reads the arrival log for one stored id from the local database, groups the rows by office and
 * hands the grouped list to the view. setPrileRiaId has to run before startFound. An id of 0,
 * which is also what null or empty text gives, makes startFound return without querying. An empty
 * result shows a toast. Otherwise initAdapterList builds one CustomLogArrival per distinct office
 * id, in the order each office first appears, and sends it to the view together with the id.
 */
package ru.wb.quatalio.LogArrivals.Presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.wb.quatalio.Api.BaseEntity.LocationDriver;
import ru.wb.quatalio.Api.BaseEntity.LogArrival;
import ru.wb.quatalio.Base.BasePresenter;
import ru.wb.quatalio.LogArrivals.Entity.CustomLogArrival;
import ru.wb.quatalio.LogArrivals.View.ILogArrivalsView;
import ru.wb.quatalio.R;
import ru.wb.quatalio.di.singletons.ManagerDatabase;

public class LogArrivalsPresenter extends BasePresenter<ILogArrivalsView> implements ILogArrivalsPresenter {

    @Inject ManagerDatabase managerDatabase;

    /**
     * 0 marks "no id set" and is the value startFound checks.
     */
    private Long prileRiaId = 0L;

    @Inject
    LogArrivalsPresenter() {
    }

    @Override
    public void bindingViews() {
        actionToView(ILogArrivalsView::bindingViews);
    }

    @Override
    public void initUI() {
        actionToView(ILogArrivalsView::initUI);
    }

    @Override
    public void setPrileRiaId(String prileRiaId) {
        if (prileRiaId == null || prileRiaId.isEmpty()) {
            this.prileRiaId = 0L;
        } else {
            // Non-numeric text such as "abc" makes Long.valueOf throw NumberFormatException.
            this.prileRiaId = Long.valueOf(prileRiaId);
        }
    }

    @Override
    public void startFound() {

        if (prileRiaId == 0L) return;

        doCall(managerDatabase.getAppDatabase().LogArrivalDao().getByIdRx(prileRiaId),
                new WrapperQueryWithResult<List<LogArrival>>() {
                    @Override
                    public void onSuccessCustom(List<LogArrival> list) {

                        if (list.isEmpty()) {
                            actionToView(view -> view.showToast(R.string.empty_marks));
                        } else {
                            // The cast needs the list from the query to be an ArrayList at
                            // runtime.
                            initAdapterList((ArrayList<LogArrival>) list);
                        }
                    }
                });
    }

    private void initAdapterList(ArrayList<LogArrival> data) {

        ArrayList<CustomLogArrival> list = new ArrayList<>();
        // Keeps the distinct office ids in first-seen order; contains compares Long values with
        // equals.
        ArrayList<Long> offices = new ArrayList<>();

        for (LogArrival item : data) {
            if (!offices.contains(item.getOfficeId())) {
                offices.add(item.getOfficeId());
            }
        }

        // Rows with office ids 5, 7, 5 give offices [5, 7]: office 5 gets two locations and two
        // flags, and office 7 gets one of each.
        for (Long id : offices) {

            ArrayList<LocationDriver> drivers = new ArrayList<>();
            ArrayList<Boolean> successChecks = new ArrayList<>();
            String officeName = "";

            for (LogArrival item : data) {
                //добавляем только те изменения, которые касаются этого склада
                if (item.getOfficeId().longValue() == id.longValue()) {
                    // When rows of one office differ in name, the last matching row wins.
                    officeName = item.getOfficeName();

                    // Arguments go in the order date-time, longitude, latitude.
                    drivers.add(new LocationDriver(
                            item.getDateTime(),
                            item.getLongitude(),
                            item.getLatitude()
                    ));
                    successChecks.add(item.isSuccessCheck());
                }
            }

            list.add(new CustomLogArrival(id, officeName, drivers, successChecks));
        }

        // The id and the list reach the view in a single action, id first.
        actionToView(view -> {
            view.setPrileRiaId(prileRiaId);
            view.updateAdapter(list);
        });
    }

}
