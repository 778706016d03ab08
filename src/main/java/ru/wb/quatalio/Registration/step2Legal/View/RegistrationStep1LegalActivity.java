/*
 * Activity that carries out the legal-entity registration view. onCreate sets the layout, gives
 * itself to the injected presenter, and then sets up the screen through the presenter. The default
 * legal type is INDIVIDUAL. After that, the flow runs both ways. Radio groups, text watchers and
 * the register button send every user choice and edit to the presenter. The presenter sends values
 * back through the setters, which fill fields, switch which containers are visible for the legal
 * type, and show the bank name. Navigation goes through the router field inherited from the base
 * activity.
 */
package ru.wb.quatalio.Registration.step2Legal.View;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import ru.wb.quatalio.Base.BaseActivity;
import ru.wb.quatalio.R;
import ru.wb.quatalio.Registration.step2Legal.Entity.TypeLegal;
import ru.wb.quatalio.Registration.step2Legal.Entity.TypeNDS;
import ru.wb.quatalio.Registration.step2Legal.Presenter.RegistrationStep1LegalPresenter;
import ru.wb.quatalio.di.components.IConnectivityComponent;

public class RegistrationStep1LegalActivity extends BaseActivity implements IRegistrationStep1LegalView {
    /**
     * The members injector assigns this field directly, which is why it is package-visible and not
     * private. It stays null until setupComponent has run.
     */
    @Inject RegistrationStep1LegalPresenter presenter;
    private Toolbar mToolbar;
    private RadioGroup rgRadioTypeLegal, rgRadioTypeNDS;
    private TextView tvBankName;
    /**
     * Each input has a TextInputLayout with the same suffix on the next line. setTypeLegal hides
     * or shows the containers, not the inputs, so hidden inputs keep their text.
     */
    private TextInputEditText INN, OKPO, FIO, OGRN, KPP, OKOPF, BIK, checkingAccount, companyName;
    private TextInputLayout containerINN, containerOKPO, containerFIO, containerOGRN, containerKPP, containerOKOPF, containerBIK, containerCheckingAccount, containerCompanyName;
    private Button registration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is used right after this returns, so injection through setupComponent must
        // already have happened by then. Otherwise init throws a NullPointerException.
        super.onCreate(savedInstanceState);
        // The layout must be set before bindingViews runs, because findViewById searches the
        // current content view and returns null when none is set.
        setContentView(R.layout.activity_registration_step_1_legal);

        // The view is handed to the presenter before the three presenter calls below. Those calls
        // go through the presenter instead of calling bindingViews and initUI here.
        presenter.init(this);

        // Binding must come before initUI, because initUI attaches listeners to the fields that
        // bindingViews assigns.
        presenter.bindingViews();
        presenter.initUI();

        // Sets the starting legal type through the presenter, not through the radio group, so the
        // group's checked button does not change here.
        presenter.setTypeLegal(TypeLegal.INDIVIDUAL);
    }

    @Override
    protected void setupComponent(IConnectivityComponent component) {
        // Field injection for the presenter and the base activity's fields is done through the
        // members injector.
        component.inject(this);
    }

    @Override
    public void toFinish() {
        // router is a base-activity field that the members injector fills.
        router.toFinish();
    }

    /**
     * Looks up every widget once. All later methods use these fields, so an id missing from the
     * layout leaves its field null, and the code fails at first use.
     */
    @Override
    public void bindingViews() {
        mToolbar = findViewById(R.id.toolbar);

        rgRadioTypeLegal = findViewById(R.id.rgRadioTypeLegal);
        rgRadioTypeNDS = findViewById(R.id.rgRadioTypeNDS);

        INN = findViewById(R.id.INN);
        containerINN = findViewById(R.id.containerINN);

        OKPO = findViewById(R.id.OKPO);
        containerOKPO = findViewById(R.id.containerOKPO);

        FIO = findViewById(R.id.FIO);
        containerFIO = findViewById(R.id.containerFIO);

        OGRN = findViewById(R.id.OGRN);
        containerOGRN = findViewById(R.id.containerOGRN);

        KPP = findViewById(R.id.KPP);
        containerKPP = findViewById(R.id.containerKPP);

        OKOPF = findViewById(R.id.OKOPF);
        containerOKOPF = findViewById(R.id.containerOKOPF);

        BIK = findViewById(R.id.BIK);
        containerBIK = findViewById(R.id.containerBIK);

        checkingAccount = findViewById(R.id.checkingAccount);
        containerCheckingAccount = findViewById(R.id.containerCheckingAccount);

        companyName = findViewById(R.id.companyName);
        containerCompanyName = findViewById(R.id.containerCompanyName);

        registration = findViewById(R.id.registration);

        tvBankName = findViewById(R.id.tvBankName);
    }

    @Override
    public void initUI() {
        String title = "Регистрация перевозчика";
        initToolbar(mToolbar, title);

        // Only the two known button ids are handled. Any other id, including -1 when the group is
        // cleared, sends nothing to the presenter.
        rgRadioTypeLegal.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbIP) {
                presenter.setTypeLegal(TypeLegal.INDIVIDUAL);
            } else if (checkedId == R.id.rbOOO) {
                presenter.setTypeLegal(TypeLegal.OOO);
            }
        });
        // Unlike the legal type, the NDS choice changes nothing on screen here; it is only
        // forwarded to the presenter.
        rgRadioTypeNDS.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbWithNDS) {
                presenter.setTypeNDS(TypeNDS.WITH_NDS);
            } else if (checkedId == R.id.rbWithoutNDS) {
                presenter.setTypeNDS(TypeNDS.WITHOUT_NDS);
            }
        });

        // The button sends no field values, because the watchers below have already passed every
        // edit to the presenter.
        registration.setOnClickListener(view -> presenter.doTryRegistration());
        // Each watcher forwards the whole current text after every change. The presenter therefore
        // sees each in-between value, for example typing 12 gives 1 and then 12, and it gets an
        // empty string when the field is cleared.
        INN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) { presenter.setINN(s.toString()); }
        });
        OKPO.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) { presenter.setOKPO(s.toString()); }
        });
        FIO.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) { presenter.setFIO(s.toString()); }
        });
        OGRN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) { presenter.setOGRN(s.toString()); }
        });
        KPP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) { presenter.setKPP(s.toString()); }
        });
        OKOPF.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) { presenter.setOKOPF(s.toString()); }
        });
        BIK.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) { presenter.setBIK(s.toString()); }
        });
        checkingAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) { presenter.setCheckingAccount(s.toString()); }
        });
        companyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) { presenter.setCompanyName(s.toString()); }
        });
    }

    @Override
    public void toSplash() {
        router.toSplash();
    }

    /**
     * INDIVIDUAL shows FIO and hides KPP, OKOPF and the company name; OOO does the reverse. The
     * other containers are not touched. A null argument throws a NullPointerException from the
     * enum switch.
     */
    @Override
    public void setTypeLegal(TypeLegal typeLegal) {
        switch (typeLegal) {
            case INDIVIDUAL:
                containerKPP.setVisibility(View.GONE);
                containerOKOPF.setVisibility(View.GONE);
                containerFIO.setVisibility(View.VISIBLE);
                containerCompanyName.setVisibility(View.GONE);
                break;
            case OOO:
                containerKPP.setVisibility(View.VISIBLE);
                containerOKOPF.setVisibility(View.VISIBLE);
                containerFIO.setVisibility(View.GONE);
                containerCompanyName.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * setText fires this field's TextWatcher, so the presenter's setFIO gets the same value back.
     * The same is true of every EditText setter below. A presenter method that called its own view
     * setter from there would recurse.
     */
    @Override
    public void setFIO(String FIO) {
        this.FIO.setText(FIO);
    }

    @Override
    public void setCompanyName(String companyName) {
        this.companyName.setText(companyName);
    }

    @Override
    public void setKPP(String KPP) {
        this.KPP.setText(KPP);
    }

    @Override
    public void setOGRN(String OGRN) {
        this.OGRN.setText(OGRN);
    }

    @Override
    public void setOKPO(String OKPO) {
        this.OKPO.setText(OKPO);
    }

    @Override
    public void setOKOPF(String OKOPF) {
        this.OKOPF.setText(OKOPF);
    }

    /**
     * tvBankName is a plain TextView with no watcher, so unlike the setters above it sends nothing
     * back to the presenter.
     */
    @Override
    public void setBankName(String bankName) {
        this.tvBankName.setText(bankName);
    }

    /**
     * The Boolean is unboxed, so null throws a NullPointerException. GONE takes the label out of
     * the layout instead of leaving empty space.
     */
    @Override
    public void setBankNameVisibility(Boolean visibility) {
        if (visibility) tvBankName.setVisibility(View.VISIBLE);
        else tvBankName.setVisibility(View.GONE);
    }
}
