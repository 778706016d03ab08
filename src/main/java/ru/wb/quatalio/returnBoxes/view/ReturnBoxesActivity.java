/*
 * Shows the return-boxes list. The activity gets its presenter by injection, passes itself to that
 * presenter and then runs binding, UI setup and loading through it. Tapping a row opens the info
 * screen.
 */
package ru.wb.quatalio.returnBoxes.view;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import ru.wb.quatalio.Base.BaseActivity;
import ru.wb.quatalio.EditPrileRia.Entity.PrileRia;
import ru.wb.quatalio.R;
import ru.wb.quatalio.di.components.IConnectivityComponent;
import ru.wb.quatalio.returnBoxes.adapter.ReturnBoxesAdapter;
import ru.wb.quatalio.returnBoxes.presenter.ReturnBoxesPresenter;

public class ReturnBoxesActivity extends BaseActivity implements IReturnBoxesView {

    @Inject
    ReturnBoxesPresenter presenter;

    private RecyclerView mRecyclerView;
    private ReturnBoxesAdapter mAdapter;
    private Toolbar mToolbar;

    @Override
    protected void setupComponent(IConnectivityComponent npComponents) {
        npComponents.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_office);

        // The presenter gets this view before any call below. Loading is requested last, after
        // binding and UI setup.
        presenter.init(this);

        presenter.bindingViews();
        presenter.initUI();

        presenter.getPrileRia();
    }

    @Override
    public void bindingViews() {
        // These lookups find the views only after setContentView in onCreate has set the layout.
        // Before that, both fields would be null.
        mRecyclerView = findViewById(R.id.recycler_view);
        mToolbar = findViewById(R.id.toolbar);
    }

    @Override
    public void initUI() {
        initToolbar(mToolbar, "Возвратные коробки");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is stored here so updateAdapter can reach it, and an updateAdapter call
        // before initUI would hit a null adapter. A tapped sheet opens the info screen with its
        // PrileRia id and office id.
        mRecyclerView.setAdapter(mAdapter = new ReturnBoxesAdapter(sheet ->
                router.toInfoScreen(sheet.getPrileRiaId(), sheet.getOfficeId())
        ));
    }


    @Override
    public void updateAdapter(PrileRia prileRia) {
        mAdapter.updateAdapter(prileRia);
    }


    @Override
    public void toFinish() {
        router.toFinish();
    }

}
