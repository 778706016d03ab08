/*
 * Lists the balance detail items. After Dagger injects the presenter, onCreate hands it this view
 * and lets it drive the setup in order: bind the views, build the UI, then load the data. Results
 * come back through updateAdapter. The presenter is released in onDestroy, before the activity's
 * own teardown.
 */
package ru.wb.quatalio.BalanceDetail.View;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ru.wb.quatalio.BalanceDetail.Adapter.BalanceDetailAdapter;
import ru.wb.quatalio.BalanceDetail.Entity.ItemBalanceDetail;
import ru.wb.quatalio.BalanceDetail.Presenter.BalanceDetailPresenter;
import ru.wb.quatalio.Base.BaseActivity;
import ru.wb.quatalio.R;
import ru.wb.quatalio.di.components.IConnectivityComponent;

/**
 * The balance detail screen (Router.toBalanceDetail): the supplier's trips in a list, loaded once
 * the list exists.
 */
public class BalanceDetailActivity extends BaseActivity implements IBalanceDetailView {

    @Inject
    BalanceDetailPresenter presenter;

    private RecyclerView mRecyclerView;
    private BalanceDetailAdapter mAdapter;
    private Toolbar mToolbar;

    @Override
    protected void setupComponent(IConnectivityComponent connectivityComponent) {
        connectivityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain recycler_view and toolbar, or findViewById returns null and
        // initUI fails.
        setContentView(R.layout.activity_info_office);

        // init comes first so the presenter holds this view when the following calls reach back to
        // it.
        presenter.init(this);
        presenter.bindingViews();
        presenter.initUI();
        presenter.getData();
    }

    @Override
    protected void onDestroy() {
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
        initToolbar(mToolbar, "Детализация баланса");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // No file of the tree holds a trip's detail screen, so a tap opens nothing.
        mRecyclerView.setAdapter(mAdapter = new BalanceDetailAdapter(item -> {
        }));
    }

    @Override
    public void updateAdapter(List<ItemBalanceDetail> list) {
        // mAdapter exists only after initUI, so a call to updateAdapter before initUI would hit
        // null.
        mAdapter.updateAdapter(list);
    }

    @Override
    public void toFinish() {
        router.toFinish();
    }
}
