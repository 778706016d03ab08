/*
 * Activity for the first registration step, where the user picks a driver or legal account type
 * and continues. onCreate sets the layout, hands itself to the presenter, then asks the presenter
 * to bind views and initialise the UI, in that order. Radio selections reach the presenter as a
 * Type, the continue button hands control to presenter.toContinue, and the two navigation methods
 * delegate to the router.
 */
package ru.wb.quatalio.Registration.step1.View;

import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import ru.wb.quatalio.Base.BaseActivity;
import ru.wb.quatalio.R;
import ru.wb.quatalio.Registration.step1.Entity.Type;
import ru.wb.quatalio.Registration.step1.Presenter.RegistrationStep1Presenter;
import ru.wb.quatalio.di.components.IConnectivityComponent;

//первый экран регистрации для физиков и юриков

public class RegistrationStep1Activity extends BaseActivity implements IRegistrationStep1View {
    /**
     * Filled by builder.inject in setupComponent; onCreate dereferences it straight away, so
     * injection must already have run by then.
     */
    @Inject
    RegistrationStep1Presenter presenter;

    private Toolbar mToolbar;
    private RadioGroup rgRadio;
    private Button btContinue;

    @Override
    protected void setupComponent(IConnectivityComponent builder) {
        builder.inject(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before bindingViews runs, or findViewById returns null for every
        // id and initUI would fail on the listeners.
        setContentView(R.layout.activity_registration_step_1);
        presenter.init(this);
        presenter.bindingViews();
        presenter.initUI();
    }

    @Override
    public void toFinish() {
        router.toFinish();
    }

    @Override
    public void bindingViews() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        rgRadio = (RadioGroup) findViewById(R.id.rgRadio);
        btContinue = (Button) findViewById(R.id.btContinue);
    }

    @Override
    public void initUI() {
        initToolbar(mToolbar, "Регистрация");
        // Any other checked id, including -1 when the selection is cleared, leaves the presenter's
        // type unchanged.
        rgRadio.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbLegal) {
                presenter.setType(Type.LEGAL);
            } else if (checkedId == R.id.rbDriver) {
                presenter.setType(Type.DRIVER);
            }
        });
        btContinue.setOnClickListener(v -> presenter.toContinue());
    }

    @Override
    public void toRegistrationDriver() {
        router.toRegistrationStep1Driver();
    }

    @Override
    public void toRegistrationLegal() {
        router.toRegistrationStep1Legal();
    }

}
