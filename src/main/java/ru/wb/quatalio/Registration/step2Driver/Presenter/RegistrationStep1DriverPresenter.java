package ru.wb.quatalio.Registration.step2Driver.Presenter;

import javax.inject.Inject;

import ru.wb.quatalio.Api.IApi.ISuppliersRelease;
import ru.wb.quatalio.Base.BasePresenter;
import ru.wb.quatalio.Registration.step2Driver.Entity.DataDriverRequest;
import ru.wb.quatalio.Registration.step2Driver.View.IRegistrationStep1DriverView;

/**
 * Driver (physical person) registration, the sibling of RegistrationStep1LegalPresenter: keeps the
 * typed name parts and sends them as one driver name to the suppliers service.
 */
public class RegistrationStep1DriverPresenter extends BasePresenter<IRegistrationStep1DriverView> implements IRegistrationStep1DriverPresenter {

    @Inject ISuppliersRelease suppliersRelease;

    private String lastName, firstName, middleName;

    @Inject
    RegistrationStep1DriverPresenter() {
    }

    @Override
    public void bindingViews() {
        actionToView(IRegistrationStep1DriverView::bindingViews);
    }

    @Override
    public void initUI() {
        actionToView(IRegistrationStep1DriverView::initUI);
    }

    @Override
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    /**
     * Stops at the first empty required field with one toast, as the legal step does; the middle
     * name may stay empty.
     */
    @Override
    public void doTryRegistration() {
        if (lastName == null || lastName.trim().isEmpty()) {
            actionToView(view -> view.showToast("Необходимо заполнить фамилию"));
        } else if (firstName == null || firstName.trim().isEmpty()) {
            actionToView(view -> view.showToast("Необходимо заполнить имя"));
        } else {
            registration();
        }
    }

    private void registration() {
        // "Last First Middle", the middle name left out when empty.
        String name = lastName.trim() + " " + firstName.trim();
        if (middleName != null && !middleName.trim().isEmpty())
            name += " " + middleName.trim();

        doCall(suppliersRelease.registrationDriver(new DataDriverRequest(name)), new WrapperQueryWithResult<Object>() {
            @Override
            public void onSuccessCustom(Object data) {
                actionToView(IRegistrationStep1DriverView::toSplash);
                actionToView(view -> view.showToast("Вы успешно зарегистрированы как водитель"));
            }
        });
    }
}
