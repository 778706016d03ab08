/*
 * Login screen that hands its setup to an injected presenter. onCreate inflates the layout, gives
 * the presenter this activity through init, then calls the presenter's bindingViews and initUI.
 * The phone field carries a fixed-format mask, and each edit is reported to the presenter. The
 * Enter button asks the presenter to try a login. Moves to verification or to finishing go through
 * the inherited router.
 */
package ru.wb.quatalio.Login.View;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;

import javax.inject.Inject;

import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser;
import ru.tinkoff.decoro.slots.Slot;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;
import ru.wb.quatalio.Base.BaseActivity;
import ru.wb.quatalio.Login.Presenter.LoginPresenter;
import ru.wb.quatalio.R;
import ru.wb.quatalio.di.components.IConnectivityComponent;

public class LoginActivity extends BaseActivity implements ILoginView {

  /**
   * Set by connectivityComponent.inject in setupComponent, and must be filled before onCreate
   * calls it.
   */
  @Inject
  LoginPresenter presenter;
  private Toolbar mToolbar;
  private TextInputEditText numberPhone;
  private Button enter;

  @Override
  protected void setupComponent(IConnectivityComponent connectivityComponent) {
    connectivityComponent.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    // init receives this activity before the other presenter calls, so they run with the view
    // already known.
    presenter.init(this);
    presenter.bindingViews();
    presenter.initUI();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.main_menu, menu);
    // Reuses the shared main menu with the logout item hidden on this screen; returning true shows
    // the menu.
    menu.findItem(R.id.logout).setVisible(false);
    return true;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Tells the presenter the view is gone once the base teardown has run.
    presenter.destroy();
  }

  @Override
  public void bindingViews() {
    mToolbar = findViewById(R.id.toolbar);
    numberPhone = findViewById(R.id.numberPhone);
    enter = findViewById(R.id.enter);
  }

  @Override
  public void initUI() {

    initToolbar(mToolbar, R.string.authorize);

    // The click only forwards to the presenter, which decides what tryLogin does with the stored
    // number.
    enter.setOnClickListener(view -> presenter.tryLogin());

    final UnderscoreDigitSlotsParser slotsParser = new UnderscoreDigitSlotsParser();
    // Each underscore is one digit slot, which gives ten digits after the fixed "+7 (" prefix,
    // with the spaces and dashes inserted by the mask.
    final Slot[] slots = slotsParser.parseSlots("+7 (___) ___-__-__");
    // A terminated mask stops taking input once every slot is filled, so an eleventh typed digit
    // is dropped.
    final MaskImpl mask = MaskImpl.createTerminated(slots);
    MaskFormatWatcher maskFormatWatcher = new MaskFormatWatcher(mask);
    maskFormatWatcher.installOn(numberPhone);

    numberPhone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Receives the masked text, prefix and separators included, such as "+7 (912) 345-67-89"
        // once it is complete, and also every partial state while typing.
        presenter.setNumberPhone(s.toString());
      }
    });

    numberPhone.requestFocus();

  }

  @Override
  public void toVerify(String numberPhone, String code) {
    router.toRegistrationVerify(numberPhone, code);
  }

  @Override
  public void toFinish() {
    router.toFinish();
  }
}
