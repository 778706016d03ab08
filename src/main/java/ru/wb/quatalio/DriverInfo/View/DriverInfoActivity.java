/*
 * Screen activity that hands its setup to an injected DriverInfoPresenter and exposes, through
 * IDriverInfoView, the navigation and message callbacks the presenter triggers. onCreate sets the
 * layout first, then gives the presenter this view, has it bind views, init the UI and request the
 * role. Navigation requests from the presenter and from the supplier menu item are forwarded to
 * the router field inherited from BaseActivity. onDestroy releases the presenter.
 */
package ru.wb.quatalio.DriverInfo.View;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import ru.wb.quatalio.Base.BaseActivity;
import ru.wb.quatalio.DriverInfo.Presenter.DriverInfoPresenter;
import ru.wb.quatalio.R;
import ru.wb.quatalio.di.components.IConnectivityComponent;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public class DriverInfoActivity extends BaseActivity implements IDriverInfoView {
    private Toolbar mToolbar;

    @Inject
    DriverInfoPresenter presenter;

    @Override
    protected void setupComponent(IConnectivityComponent component) {
        // The presenter field stays null until this injection has run, and onCreate dereferences
        // it.
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before the presenter calls, because bindingViews in this
        // class looks up R.id.toolbar in it.
        setContentView(R.layout.activity_driver_info);
        // The presenter receives this activity as its view before any other presenter call.
        presenter.init(this);
        presenter.bindingViews();
        presenter.initUI();
        presenter.getRole();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Only selectSupplier is forced visible; other items of main_menu keep the visibility set
        // in the menu resource.
        menu.findItem(R.id.selectSupplier).setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.selectSupplier) {
            // Returning true marks the click as consumed; any other id falls through to the base
            // implementation.
            router.toSelectSupplier();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void bindingViews() {
        mToolbar = findViewById(R.id.toolbar);
    }

    @Override
    public void initUI() {
        // The toolbar gets an empty title.
        initToolbar(mToolbar, "");
    }

    @Override
    public void toTripTicket() {
        router.toPrileRia();
    }

    @Override
    public void toLogin(CustomSharedPreferences prefs) {
        router.toLogin(prefs);
    }

    @Override
    public void showToastUserIsNotDriver(String phoneNumber) {
        // The phone number is substituted into the user_is_not_driver format string.
        showToast(String.format(getString(R.string.user_is_not_driver), phoneNumber));
    }

    @Override
    public void toSelectSupplier() {
        router.toSelectSupplier();
    }

    @Override
    public void toCreateTask() {
        router.toTasks();
    }

    @Override
    public void toRegistration() {
        router.toRegistrationStep1();
    }

    @Override
    public void toFinish() {
        router.toFinish();
    }

    @Override
    public void toPlayMarket() {
        try {
            // Opens this app's own store page, built from getPackageName, with an ACTION_VIEW
            // intent; if no installed activity can handle it, ActivityNotFoundException is caught
            // and a toast is shown instead of crashing.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        } catch (ActivityNotFoundException exception) {
            showToast("Не удалось перейти в магазин приложений. Перейдите вручную в магазин приложений Play Market и обновите WB Drive");
        }
    }
}
