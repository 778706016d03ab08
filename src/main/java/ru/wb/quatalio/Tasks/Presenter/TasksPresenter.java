package ru.wb.quatalio.Tasks.Presenter;

import javax.inject.Inject;

import ru.wb.quatalio.Api.IApi.ITenderRelease;
import ru.wb.quatalio.Base.BasePresenter;
import ru.wb.quatalio.Base.IBaseView;

/**
 * Presenter of the task list, built by the G1 component (IConnectivityComponent) with the
 * services it injects; no file of the tree holds its screen's calls, so it has only its injected
 * fields.
 */
public class TasksPresenter extends BasePresenter<IBaseView> {
    @Inject
    ITenderRelease tenderRelease;

    @Inject
    TasksPresenter() {
    }
}
