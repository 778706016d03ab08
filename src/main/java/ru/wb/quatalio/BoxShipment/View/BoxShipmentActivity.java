/*
 * Screen that lists the boxes of one shipment for one office. onCreate sets the layout, hands
 * itself to the injected presenter, has the presenter call back bindingViews and then initUI, and
 * then asks for data with the office and shipment ids taken from the intent. The presenter later
 * calls updateAdapter with the boxes that match the office.
 */
package ru.wb.quatalio.BoxShipment.View;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ru.wb.quatalio.Base.BaseActivity;
import ru.wb.quatalio.BoxShipment.BoxesShipmentAdapter;
import ru.wb.quatalio.BoxShipment.Presenter.BoxShipmentPresenter;
import ru.wb.quatalio.R;
import ru.wb.quatalio.Shipment.Entity.BoxByShipmentResponse;
import ru.wb.quatalio.di.components.IConnectivityComponent;

public class BoxShipmentActivity extends BaseActivity implements IBoxShipmentView {

    @Inject
    BoxShipmentPresenter presenter;

    private Toolbar mToolbar;
    private RecyclerView rvList;
    private BoxesShipmentAdapter adapter;
    private TextView tvEmptyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_box_shipment);
        // Comes before the other presenter calls, since those reach this activity through the
        // presenter.
        presenter.init(this);
        presenter.bindingViews();
        presenter.initUI();
        // A missing extra reads as 0; with office id 0, only boxes whose pickup id is 0 pass the
        // filter.
        presenter.getData(
                getIntent().getIntExtra("OFFICE_ID", 0),
                getIntent().getLongExtra("SHIPMENT_ID", 0)
        );
    }

    @Override
    protected void setupComponent(IConnectivityComponent appComponent) {
        // The presenter field is null until this injection runs.
        appComponent.inject(this);
    }

    @Override
    public void toFinish() {
        router.toFinish();
    }

    @Override
    public void bindingViews() {
        mToolbar = findViewById(R.id.toolbar);
        rvList = findViewById(R.id.rvList);
        tvEmptyList = findViewById(R.id.tvEmptyList);
    }

    @Override
    public void initUI() {
        // The title shows the same office id extra that is used for filtering.
        initToolbar(mToolbar, "Отгрузка по офису " + getIntent().getIntExtra("OFFICE_ID", 0));
        // Created here, after bindingViews has found rvList, so setAdapter has a view to attach
        // to.
        adapter = new BoxesShipmentAdapter();
        rvList.setAdapter(adapter);
    }

    @Override
    public void updateAdapter(List<BoxByShipmentResponse> list) {
        // The empty-list text appears only when no box matched; the adapter is updated either way.
        tvEmptyList.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.updateAdapter(list);
    }

}
