/*
 * The basket screen. The injected presenter drives setup through bindingViews and initUI, then
 * pushes data to the view: the task's targets to both the map, as placemarks, and the bottom-sheet
 * list; the task name to the toolbar subtitle; and the action button's label and visibility.
 * Edits, removals and the button all call back into the presenter. The map view is started and
 * stopped along with the activity.
 */
package ru.wb.quatalio.Basket.View;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.mapview.MapView;

import java.util.List;

import javax.inject.Inject;

import ru.wb.quatalio.Base.BaseActivity;
import ru.wb.quatalio.Basket.Entity.BasketResponse;
import ru.wb.quatalio.Basket.Presenter.BasketPresenter;
import ru.wb.quatalio.Basket.SelectTaskDialog;
import ru.wb.quatalio.R;
import ru.wb.quatalio._base.api.entity.ItemOffice;
import ru.wb.quatalio.di.components.IConnectivityComponent;

/**
 * The basket (Router.toBasket): the task's targets on the map and in the bottom-sheet list, where
 * a target is edited or removed, and the action button that takes the task into work.
 */
public class BasketActivity extends BaseActivity implements IBasketView {

    @Inject
    BasketPresenter presenter;

    private Toolbar mToolbar;
    private MapView mapView;
    private SelectTaskDialog selectTaskDialog;
    private Button btAction;

    @Override
    protected void setupComponent(IConnectivityComponent connectivityComponent) {
        connectivityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basket);

        presenter.init(this);
        presenter.bindingViews();
        // No data load is started here; the map and list fill only when the presenter calls the
        // view's update methods.
        presenter.initUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The MapKit view follows the activity's lifecycle, so it is started here and stopped in
        // onStop before super.onStop.
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void bindingViews() {
        mToolbar = findViewById(R.id.toolbar);
        mapView = findViewById(R.id.mapview);
        selectTaskDialog = findViewById(R.id.selectTaskDialog);
        btAction = findViewById(R.id.btAction);
    }

    @Override
    public void initUI() {
        initToolbar(mToolbar, "Корзина");
        // The presenter draws the route and the plotter on these objects; they must be set
        // before the basket arrives.
        presenter.setMapObjects(mapView.getMap().getMapObjects());
        presenter.setVisibleRegion(mapView.getMap().getVisibleRegion());
        selectTaskDialog.setDoAction(new SelectTaskDialog.IDoAction() {
            @Override
            public void doEdit(ItemOffice bestTarget) {
                presenter.updateItem(bestTarget);
            }

            @Override
            public void doRemove(ItemOffice item) {
                presenter.deleteItem(item);
            }

            // Changes to the bottom sheet's state are ignored.
            @Override
            public void onStateChanged(int newState) {
            }
        });
        btAction.setOnClickListener(v -> presenter.doAction());
    }

    @Override
    public void showPointsOnMap(List<ItemOffice> list, boolean init) {
        // Point takes latitude first, then longitude.
        for (ItemOffice item : list) {
            mapView.getMap().getMapObjects().addPlacemark(new Point(
                    item.getDstOffice().getCoordinates().getLat(),
                    item.getDstOffice().getCoordinates().getLong()));
        }
        // On the first load the map is moved to the first target.
        if (init && !list.isEmpty()) {
            ItemOffice first = list.get(0);
            // Zoom 10, azimuth 0 and tilt 0 centre the camera on the first target, north-up and
            // flat.
            mapView.getMap().move(new CameraPosition(new Point(
                    first.getDstOffice().getCoordinates().getLat(),
                    first.getDstOffice().getCoordinates().getLong()), 10f, 0f, 0f));
        }
    }

    @Override
    public void updateAdapterOnList(List<ItemOffice> list, boolean needScrollToTop, boolean isEditMode) {
        selectTaskDialog.setItems(list, needScrollToTop, isEditMode);
    }

    @Override
    public void info(BasketResponse body) {
        // The subtitle is set only when initToolbar has installed an action bar.
        if (getSupportActionBar() != null)
            getSupportActionBar().setSubtitle(body.getTaskName());
    }

    @Override
    public void setTitleAction(String title) {
        btAction.setText(title);
    }

    @Override
    public void setVisibleAction(boolean visible) {
        // GONE removes the button from the layout instead of leaving an empty gap.
        btAction.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void toShipment() {
        router.toShipment();
    }

    @Override
    public void toFinish() {
        router.toFinish();
    }
}
