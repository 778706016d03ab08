/*
 * Implements the way sheet view, and the injected presenter drives it. In onCreate the activity
 * hands itself to the presenter, which calls back to find the widgets, build the list and load the
 * sheet. Adapter taps, the route dialog and the options menu are forwarded to the presenter.
 * closeEnabled carries the presenter's decision about closing the sheet into the menu. A mark at
 * an office requests one network fix, and the LocationUtils callbacks then either start the
 * presenter's check or report the error.
 */
package ru.wb.quatalio.EditPrileRia.View;

import android.location.LocationManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import ru.wb.quatalio.Base.BaseActivity;
import ru.wb.quatalio.CreatePrileRia.Entity.Route;
import ru.wb.quatalio.EditPrileRia.Adapter.PrileRiaAdapter;
import ru.wb.quatalio.EditPrileRia.Entity.DetailPrileRia;
import ru.wb.quatalio.EditPrileRia.Entity.PrileRia;
import ru.wb.quatalio.EditPrileRia.Presenter.PrileRiaPresenter;
import ru.wb.quatalio.QuataLioApp;
import ru.wb.quatalio.R;
import ru.wb.quatalio.Utils.Tracking.LocationUtils;
import ru.wb.quatalio.di.components.IConnectivityComponent;

/**
 * The way sheet screen (Router.toPrileRia): its offices in a list (PrileRiaAdapter) whose header
 * opens the sheet or reselects the route and whose rows mark the driver at an office; the mark
 * takes one location fix (LocationUtils, stored in the database) before the presenter checks it.
 */
public class PrileRiaActivity extends BaseActivity implements IPrileRiaView, LocationUtils.IDoRequestLocation {

    @Inject
    PrileRiaPresenter presenter;

    private RecyclerView mRecyclerView;
    private PrileRiaAdapter mAdapter;
    private Toolbar mToolbar;
    /**
     * Starts false, so the close item stays disabled until the presenter calls
     * stateClosePrileRia(true).
     */
    private boolean closeEnabled;

    @Override
    protected void setupComponent(IConnectivityComponent connectivityComponent) {
        connectivityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_office);

        // init must run first so the presenter has its view. bindingViews has to come before
        // initUI, because initUI uses mToolbar and mRecyclerView, which are null until found.
        // getPrileRia comes last because updateAdapter needs the mAdapter that initUI creates.
        presenter.init(this);
        presenter.bindingViews();
        presenter.initUI();
        presenter.getPrileRia();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void bindingViews() {
        mRecyclerView = findViewById(R.id.recycler_view);
        mToolbar = findViewById(R.id.toolbar);
    }

    @Override
    public void initUI() {
        initToolbar(mToolbar, "Путевой лист");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept in mAdapter so that later updateAdapter calls can refresh the list.
        mRecyclerView.setAdapter(mAdapter = new PrileRiaAdapter(new PrileRiaAdapter.IDoAction() {
            @Override
            public void doMark(DetailPrileRia detail) {
                presenter.selectOffice(detail);
            }

            @Override
            public void doOpenPrileRia() {
                presenter.doOpenPrileRia();
            }

            @Override
            public void doReselectRoute() {
                presenter.doReselectRoute();
            }
        }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The single item added here is rebuilt on each invalidateOptionsMenu call, so its enabled
        // state always reflects the latest closeEnabled.
        menu.add("Закрыть путевой лист").setEnabled(closeEnabled);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item is treated as the close command. Returning true marks the selection as
        // handled.
        presenter.doClosePrileRia();
        return true;
    }

    @Override
    public void updateAdapter(PrileRia prileRia) {
        mAdapter.updateAdapter(prileRia);
    }

    @Override
    public void stateClosePrileRia(boolean enabled) {
        closeEnabled = enabled;
        // This makes Android call onCreateOptionsMenu again, so the new flag takes effect.
        invalidateOptionsMenu();
    }

    @Override
    public void toUpdatePrileRia() {
        router.toCreatePrileRia();
    }

    @Override
    public void doRequestLocation() {
        // Requests one fix from the network provider. The result comes back through onSuccess or
        // onError on this activity.
        new LocationUtils(QuataLioApp.getAppComponent().managerDatabase(), this, this)
                .requestSingleUpdate(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void toTransferBoxes(Long ttnId, Long officeId, Long prileRiaId) {
        router.toTransferBoxes(prileRiaId, officeId, ttnId);
    }

    @Override
    public void showToastOutsideLocation(Long driverId, double distanceKm, Long officeId, String officeName) {
        // The distance is rounded to two decimals in the device locale: office "A", id 12 and
        // 3.456 km print "A (12): до него 3.46 км", or 3,46 where the locale uses a comma.
        showToast(String.format(Locale.getDefault(),
                "Вы находитесь вне офиса %s (%d): до него %.2f км", officeName, officeId, distanceKm));
    }

    @Override
    public void initDialogSelect(ArrayList<Route> routes) {
        dismissProgressDialog();
        // names follows the order of routes, so the tapped position indexes the same route in the
        // presenter. An empty list shows a dialog with only its title.
        String[] names = new String[routes.size()];
        for (int i = 0; i < routes.size(); i++)
            names[i] = routes.get(i).getName();
        new AlertDialog.Builder(this)
                .setTitle("Выберите маршрут")
                .setItems(names, (dialog, position) -> {
                    // The position is stored before updatePrileRia(true) so that the update uses
                    // the chosen route.
                    presenter.setRoutePosition(position);
                    presenter.updatePrileRia(true);
                })
                .show();
    }

    @Override
    public void onSuccess() {
        dismissProgressDialog();
        // Runs only after the fix has arrived, so the presenter checks the new location.
        presenter.doCheckCoordinatesByOffice();
    }

    @Override
    public void onError(Object o, boolean isFinal) {
        // Errors that are not final are ignored and the progress dialog stays. Only a final error
        // closes it and shows o as a toast.
        if (isFinal) {
            dismissProgressDialog();
            showToast(o);
        }
    }

    @Override
    public void toGooglePlayGMS() {
        router.toGooglePlayGMS();
    }

    @Override
    public void toFinish() {
        router.toFinish();
    }
}
