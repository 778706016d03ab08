/*
 * Lists the returned boxes for one office. onCreate attaches the screen to the injected presenter
 * and has the presenter call back bindingViews and then initUI. It then reads WAY_SHEET_ID and
 * OFFICE_ID from the launching intent and asks the presenter to load the boxes. The result comes
 * back through updateAdapter into the adapter that initUI creates.
 */
package ru.wb.quatalio.InfoOffice.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ru.wb.quatalio.Base.BaseActivity;
import ru.wb.quatalio.InfoOffice.adapter.ReturnBoxesAdapter;
import ru.wb.quatalio.InfoOffice.entity.ReturnBoxItem;
import ru.wb.quatalio.InfoOffice.presenter.InfoOfficePresenter;
import ru.wb.quatalio.R;
import ru.wb.quatalio.di.components.IConnectivityComponent;

public class InfoOfficeActivity extends BaseActivity implements IInfoOfficeView {

    /**
     * Package-private so InfoOfficeActivity_MembersInjector can set it. It must be non-null by the
     * time onCreate calls presenter.init.
     */
    @Inject
    InfoOfficePresenter presenter;
    private RecyclerView mRecyclerView;
    private ReturnBoxesAdapter mAdapter;
    private Toolbar mToolbar;

    @Override
    protected void setupComponent(IConnectivityComponent connectivityComponent) {
        connectivityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_office);
        presenter.init(this);
        presenter.bindingViews();
        presenter.initUI();
        Intent intent = getIntent();
        // A missing extra reads as 0, so a launch without these extras still requests boxes, using
        // ids 0.
        long prileRiaId = intent.getLongExtra("WAY_SHEET_ID", 0);
        long officeId = intent.getLongExtra("OFFICE_ID", 0);
        presenter.getReturnBoxes(prileRiaId, officeId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void bindingViews() {
        mRecyclerView = findViewById(R.id.recycler_view);
        mToolbar = findViewById(R.id.toolbar);
    }

    @Override
    public void initUI() {
        Intent intent = getIntent();
        long officeId = intent.getLongExtra("OFFICE_ID", 0);
        // Uses mToolbar and mRecyclerView from bindingViews, so bindingViews must run first.
        // OFFICE_ID is read again here; with no extra the title ends in 0.
        initToolbar(mToolbar, "Возвраты по офису " + officeId);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ReturnBoxesAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void updateAdapter(List<ReturnBoxItem> list) {
        // mAdapter exists only after initUI. onCreate therefore starts the load only after initUI
        // has run.
        mAdapter.updateAdapter(list);
    }

    @Override
    public void toFinish() {
        router.toFinish();
    }
}
