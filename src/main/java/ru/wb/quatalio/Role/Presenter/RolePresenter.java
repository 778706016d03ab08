package ru.wb.quatalio.Role.Presenter;

import javax.inject.Inject;

import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter;
import ru.wb.quatalio.Base.IBaseView;

/**
 * Presenter of the role choice, built by the G1 component (IConnectivityComponent) with the
 * services it injects; no file of the tree holds its screen's calls, so it has only its injected
 * fields.
 */
public class RolePresenter extends BasePresenter<IBaseView> {
    @Inject
    IPrileRiaRelease prileRiaRelease;

    @Inject
    RolePresenter() {
    }
}
