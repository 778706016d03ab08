/*
 * Screen where the user enters the SMS code sent during registration. onCreate wires it to the
 * injected presenter, finds the widgets, and sets up a six-digit input mask. It then hands the
 * phone numbers from the launching intent to the presenter. After that, every edit of the code
 * field and every tap on resend goes to the presenter, which calls back into this activity to set
 * the title and navigate.
 */
package ru.wb.quatalio.RegistrationVerify.View;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;

import javax.inject.Inject;

import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser;
import ru.tinkoff.decoro.slots.Slot;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;
import ru.wb.quatalio.Base.BaseActivity;
import ru.wb.quatalio.R;
import ru.wb.quatalio.RegistrationVerify.Presenter.RegistrationVerifyPresenter;
import ru.wb.quatalio.di.components.IConnectivityComponent;

public class RegistrationVerifyActivity extends BaseActivity implements IRegistrationVerifyView {

    /**
     * Assigned by the component in setupComponent through the members injector; it must be set
     * before onCreate uses it.
     */
    @Inject
    RegistrationVerifyPresenter presenter;

    private Toolbar mToolbar;
    private TextInputEditText smsCode;
    private TextView title;
    private Button smsRepeatSend;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_verify);
        // The order matters: the view is attached first, then widgets are found, and only then is
        // the UI set up. initUI and setTitle use the fields that bindingViews fills.
        presenter.init(this);
        presenter.bindingViews();
        presenter.initUI();
        // getStringExtra returns null for a missing key, and such a null flows into the title text
        // and the requests.
        presenter.setData(getIntent().getStringExtra("NUMBER_PHONE_SERVER"),getIntent().getStringExtra("NUMBER_PHONE_UI"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // The shared menu is reused, but logout is hidden because no session exists yet.
        menu.findItem(R.id.logout).setVisible(false);
        return true;
    }

    @Override
    protected void setupComponent(IConnectivityComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void bindingViews() {
        mToolbar = findViewById(R.id.toolbar);
        smsCode = findViewById(R.id.smsCode);
        title = findViewById(R.id.title);
        smsRepeatSend = findViewById(R.id.smsRepeatSend);
    }

    @Override
    public void initUI() {
        initToolbar(mToolbar, "Авторизация");
        UnderscoreDigitSlotsParser parser = new UnderscoreDigitSlotsParser();
        // Six underscores give six digit slots, and the terminated mask refuses input beyond them.
        Slot[] slots = parser.parseSlots("______");
        MaskImpl mask = MaskImpl.createTerminated(slots);
        mask.setShowingEmptySlots(true);
        MaskFormatWatcher formatWatcher = new MaskFormatWatcher(mask);
        formatWatcher.installOn(smsCode);

        smsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole current text goes on every change; the presenter decides when it is
                // complete.
                presenter.setSMSCode(s.toString());
            }
        });
        smsCode.requestFocus();
        smsRepeatSend.setOnClickListener((view)-> presenter.smsRepeatSend());
    }

    @Override
    public void setTitle(String s) {
        title.setText(s);
    }

    @Override
    public void toSplash() {
        router.toSplash();
    }

    @Override
    public void toFinish() {
        router.toFinish();
    }
}
