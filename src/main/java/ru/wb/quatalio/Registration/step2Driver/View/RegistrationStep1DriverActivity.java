/*
 * Shows the driver registration form, with last, first and middle name fields, a consent checkbox
 * and a registration button, and passes each edit and button press to an injected presenter.
 * onCreate inflates the layout, gives this view to the presenter, and then asks the presenter to
 * bind the widgets and set up the UI. The presenter keeps the entered names, while this activity
 * only relays text and enables the button while the checkbox is checked. A clickable span in the
 * consent text tries to open a PDF, and if no viewer is available it falls back to store pages.
 */
package ru.wb.quatalio.Registration.step2Driver.View;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;

import javax.inject.Inject;

import ru.wb.quatalio.Base.BaseActivity;
import ru.wb.quatalio.R;
import ru.wb.quatalio.Registration.step2Driver.Presenter.RegistrationStep1DriverPresenter;
import ru.wb.quatalio.di.components.IConnectivityComponent;

public class RegistrationStep1DriverActivity extends BaseActivity implements IRegistrationStep1DriverView {

    /**
     * Package-private so that the members injector in this package can assign it directly. It is
     * filled when setupComponent asks the connectivity component to inject this activity.
     */
    @Inject
    RegistrationStep1DriverPresenter presenter;

    private Toolbar mToolbar;
    private Button registration;
    /**
     * Each of these fields feeds exactly one presenter setter through its own text watcher.
     */
    private TextInputEditText lastName,
            firstName,
            middleName;
    private TextView tvLinkOffer;
    private CheckBox cbCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because the widget lookups in bindingViews search it
        // and return null before it exists.
        setContentView(R.layout.activity_registration_step_1_driver);

        // The presenter receives this view before the binding and UI setup calls are made through
        // it, so these three calls must stay in this order.
        presenter.init(this);
        presenter.bindingViews();
        presenter.initUI();
    }

    @Override
    protected void setupComponent(IConnectivityComponent connectivityComponent) {
        connectivityComponent.inject(this);
    }

    @Override
    public void toFinish() {
        // Navigation goes through the router inherited from BaseActivity.
        router.toFinish();
    }

    @Override
    public void bindingViews() {
        mToolbar = findViewById(R.id.toolbar);
        registration = findViewById(R.id.registration);
        lastName = findViewById(R.id.lastName);
        firstName = findViewById(R.id.firstName);
        middleName = findViewById(R.id.middleName);
        tvLinkOffer = findViewById(R.id.tvLinkOffer);
        cbCheck = findViewById(R.id.cbCheck);
    }

    @Override
    public void initUI() {
        initToolbar(mToolbar, "Регистрация водителя");

        // Each tap asks the presenter to attempt registration with the names it has received so
        // far.
        registration.setOnClickListener(view -> {
            presenter.doTryRegistration();
        });

        lastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every change, so the presenter holds the field's full current
                // text. Clearing the field sends an empty string.
                presenter.setLastName(s.toString());
            }
        });

        firstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the same full-text forwarding as the last-name field.
                presenter.setFirstName(s.toString());
            }
        });

        middleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the same full-text forwarding as the last-name field.
                presenter.setMiddleName(s.toString());
            }
        });

        // The span set below covers offsets 11 to 31, the 21 characters that follow the
        // 11-character opening words. Editing this text means recomputing both offsets.
        SpannableString offerText = new SpannableString("Согласен с Политикой Орионмаркет в отношении организации обработки и обеспечения безопасности персональных данных");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // One intent is shared by all three attempts. The later setData calls clear the
                // PDF type set in the first attempt.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                try {
                    intent.setDataAndType(Uri.parse(""), "application/pdf");
                    Intent chooser = Intent.createChooser(intent, "Открыть pdf-файл");
                    // NEW_TASK is added to the chooser wrapper, not to the inner intent.
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(chooser);
                } catch (ActivityNotFoundException e) {
                    try {
                        String appPackageName = "com.adobe.reader";
                        // First fallback is a store link using the market scheme. If nothing
                        // handles it, the nested catch retries with the https store page.
                        intent.setData(Uri.parse("market://details?id=" + appPackageName));
                        startActivity(intent);
                    } catch (android.content.ActivityNotFoundException anfe) {
                        String appPackageName = "com.adobe.reader";
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                        startActivity(intent);
                    } finally {
                        // Because this is a finally block, the message is shown whenever the PDF
                        // attempt fails, whichever store link then opens. If the https attempt
                        // also throws, the message still appears before the exception propagates.
                        showToast("Отсутствует программа для открытия pdf-файлов. Скачайте и установите её");
                    }
                }
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super is not called, so the default link colour is not applied and the span only
                // gains an underline.
                ds.setUnderlineText(true);
            }
        };

        // the policy title becomes the clickable link
        offerText.setSpan(clickableSpan, 11, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvLinkOffer.setText(offerText);
        // Without LinkMovementMethod, the TextView does not deliver touches to the ClickableSpan
        // and the link cannot be clicked.
        tvLinkOffer.setMovementMethod(LinkMovementMethod.getInstance());
        // прозрачный цвет чтобы скрыть это серое выделение ссылки
        tvLinkOffer.setHighlightColor(Color.TRANSPARENT);

        cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The button's enabled state tracks the checkbox, and unchecking disables it again.
            registration.setEnabled(isChecked);
        });
    }

    @Override
    public void toSplash() {
        router.toSplash();
    }
}
