/*
 * Android screen with a toolbar, a RecyclerView list and a dialog that asks for a number before
 * any data is requested. onCreate hands the activity to the injected presenter and asks it for
 * bindingViews and initUI. updateAdapter and setPrileRiaId let the presenter fill the list and the
 * identifier label. Dialog text is forwarded on each change; OK starts the search and cancel
 * closes the screen.
 */
package ru.wb.quatalio.LogArrivals.View;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.wb.quatalio.Base.BaseActivity;
import ru.wb.quatalio.LogArrivals.Adapter.LogArrivalAdapter;
import ru.wb.quatalio.LogArrivals.Entity.CustomLogArrival;
import ru.wb.quatalio.LogArrivals.Presenter.LogArrivalsPresenter;
import ru.wb.quatalio.R;
import ru.wb.quatalio.Utils.DialogActivity;
import ru.wb.quatalio.di.components.IConnectivityComponent;

public class LogArrivalsActivity extends BaseActivity implements ILogArrivalsView {
    @Inject
    LogArrivalsPresenter presenter;
    private RecyclerView mRecyclerView;
    private Toolbar mToolbar;
    private LogArrivalAdapter adapter;
    private TextView mPrileRiaId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_arrivals);

        // init must come first so the presenter holds this view before the two calls that follow.
        // bindingViews must run before initUI, because initUI uses mToolbar and mRecyclerView.
        presenter.init(this);
        presenter.bindingViews();
        presenter.initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    protected void setupComponent(IConnectivityComponent connectivityComponent) {
        connectivityComponent.inject(this);
    }

    @Override
    public void bindingViews() {
        mRecyclerView = findViewById(R.id.recycler_view);
        mToolbar = findViewById(R.id.toolbar);
        mPrileRiaId = findViewById(R.id.id_way_sheet);
    }

    @Override
    public void initUI() {
        initToolbar(mToolbar, R.string.info_by_marks);

        // adapter stays null until this line, so updateAdapter must not be called before initUI
        // has run.
        mRecyclerView.setAdapter(adapter = new LogArrivalAdapter());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        initDialog();
    }

    @Override
    public void updateAdapter(ArrayList<CustomLogArrival> logArrivalList) {
        adapter.updateAdapter(logArrivalList);
    }

    @Override
    public void setPrileRiaId(Long prileRiaId) {
        // Long is passed to the Object overload of String.valueOf, so a null id is shown as the
        // text "null".
        mPrileRiaId.setText(String.valueOf(prileRiaId));
    }

    @Override
    public void toFinish() {
        router.toFinish();
    }

    private void initDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_found_mark, null);

        // Looked up in the inflated dialog layout rather than in the activity, so this is a
        // different widget from mPrileRiaId even though both use the same id.
        EditText flagNumber = view.findViewById(R.id.id_way_sheet);
        // Every text change sends the field's current contents to the presenter as a string.
        setTextWatcher(flagNumber, null, null, value -> presenter.setPrileRiaId(value.toString()));

        String messageActionReady = "Введите номер путевого листа, по которому хотите получить информацию об отметках";
        // Labels and click handlers are given in matching order: OK starts the search and cancel
        // finishes the screen, and both then dismiss the dialog.
        initAlertDialog(null, messageActionReady, view,
                new Object[]{R.string.ok, R.string.cancel_previous_action},
                new DialogActivity.OnClickListener[]{
                        dialog -> {
                            presenter.startFound();
                            dialog.dismiss();
                        },
                        dialog -> {
                            toFinish();
                            dialog.dismiss();
                        },
                });
    }
}
