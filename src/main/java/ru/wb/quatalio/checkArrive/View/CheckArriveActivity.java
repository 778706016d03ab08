/*
 * Shows the arrival-check screen and feeds its input to CheckArrivePresenter. onCreate sets the
 * layout and attaches this activity to the presenter. It then has the presenter call back into
 * bindingViews and initUI, and passes the WAY_SHEET_ID extra, or 0 if it is absent. The scanner
 * button asks for camera permission and, once it is granted, opens the scanner for a result. The
 * RESULT string that comes back in onActivityResult goes to presenter.sendQRCodeData.
 */
package ru.wb.quatalio.checkArrive.View;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import ru.wb.quatalio.Base.BaseActivity;
import ru.wb.quatalio.R;
import ru.wb.quatalio.Utils.PermissionActivity;
import ru.wb.quatalio.checkArrive.CheckArrivePresenter;
import ru.wb.quatalio.di.components.IConnectivityComponent;

// Активити работы с экраном
public class CheckArriveActivity extends BaseActivity implements ICheckArriveView {

    /**
     * Identifies the scanner's reply in onActivityResult; it is auto-unboxed when compared with
     * the int requestCode.
     */
    static final Integer REQUEST_CODE_SCANNER = 75;
    @Inject
    CheckArrivePresenter presenter;

    private Toolbar mToolbar;
    private Button btScanner;

    @Override
    protected void setupComponent(IConnectivityComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_office);
        presenter.init(this);

        presenter.bindingViews();
        // Must follow bindingViews: initUI uses mToolbar and btScanner, which stay null until
        // findViewById has run.
        presenter.initUI();

        presenter.setPrileRiaId(getIntent().getLongExtra("WAY_SHEET_ID", 0));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled scan or a result for any other request code is ignored, so nothing is sent.
        if (requestCode == REQUEST_CODE_SCANNER && resultCode == RESULT_OK)
        {
            String result = data.getStringExtra("RESULT");
            presenter.sendQRCodeData(result);
        }
    }

    @Override
    public void bindingViews() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        btScanner = (Button) findViewById(R.id.btScanner);
    }

    @Override
    public void initUI() {
        initToolbar(mToolbar, "Отметка о прибытии");

        btScanner.setOnClickListener(view -> {
            checkRequestPermissions(new PermissionActivity.IRequestPermissions() {
                @Override
                public void successGetPermissions() {
                    router.toScanner(REQUEST_CODE_SCANNER);
                }

                @Override
                public void failGetPermissions() {
                    router.toSettingsApp();
                    showToast(R.string.activate_permission_camera);
                }
            }, Manifest.permission.CAMERA);
        });
    }

    @Override
    public void toFinish() {
        router.toFinish();
    }
}
