/*
 * Screen that takes a scanned QR code and hands its text to an injected presenter, along with a
 * document id read from the launching intent. On create it inflates the layout, gives the
 * presenter this view, calls the presenter's binding and UI-setup steps, then passes the id.
 * Tapping the scanner button first asks for the camera permission. If granted, the router opens
 * the scanner for a result; if refused, it opens the app settings and shows a toast. The scanner's
 * text comes back through onActivityResult.
 */
package ru.wb.quatalio.validateOffice.View;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import ru.wb.quatalio.Base.BaseActivity;
import ru.wb.quatalio.R;
import ru.wb.quatalio.Utils.PermissionActivity;
import ru.wb.quatalio.di.components.IConnectivityComponent;
import ru.wb.quatalio.validateOffice.Presenter.ValidateOfficePresenter;

public class ValidateOfficeActivity extends BaseActivity implements IValidateOfficeView {

    /**
     * Request code the scanner is started with, matched again in onActivityResult to recognise its
     * reply.
     */
    static final Integer REQUEST_CODE_SCANNER = 75;

    //Views
    private Toolbar mToolbar;
    private Button btScanner;

    @Inject
    ValidateOfficePresenter presenter;

    @Override
    protected void setupComponent(IConnectivityComponent applicationComponent) {
        // The presenter field is filled only by this injection, so onCreate's presenter calls
        // depend on it having run.
        applicationComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_office);

        // The presenter receives this view before any of the other presenter calls below.
        presenter.init(this);
        presenter.bindingViews();
        presenter.initUI();

        // A launch without this extra yields 0, and that 0 is passed on as the id.
        Long docId = getIntent().getLongExtra("WAY_SHEET_ID", 0L);

        presenter.setPrileRiaId(docId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled scans fall through, so the presenter receives nothing.
        if (requestCode == REQUEST_CODE_SCANNER && resultCode == RESULT_OK) {
            // The scanned text arrives under the "RESULT" extra.
            final String resultScanner = data.getStringExtra("RESULT");
            presenter.sendQRCodeData(resultScanner);
        }
    }

    @Override
    public void bindingViews() {
        mToolbar = findViewById(R.id.toolbar);
        btScanner = findViewById(R.id.btScanner);
    }

    @Override
    public void initUI() {
        initToolbar(mToolbar,
                "\u041f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u0435 \u043a\u043b\u044e\u0447\u0430 \u041f\u0412\u0417");

        // The permission check wraps each tap, so a refusal is handled on every press, not just
        // the first.
        btScanner.setOnClickListener(v -> checkRequestPermissions(new PermissionActivity.IRequestPermissions() {
            @Override
            public void successGetPermissions() {
                router.toScanner(REQUEST_CODE_SCANNER);
            }

            @Override
            public void failGetPermissions() {
                router.toSettingsApp();
                showToast(R.string.activate_permission_camera);
            }
        }, Manifest.permission.CAMERA));
    }

    @Override
    public void toFinish() {
        router.toFinish();
    }
}
