package ru.wb.quatalio.TasksTarget.Presenter;

import javax.inject.Inject;

import ru.wb.quatalio.Api.IApi.ITenderRelease;
import ru.wb.quatalio.Base.BasePresenter;
import ru.wb.quatalio.Base.IBaseView;

/**
 * Presenter of a task's target office, built by the G1 component (IConnectivityComponent) with
 * the services it injects; no file of the tree holds its screen's calls, so it has only its
 * injected fields.
 */
public class TasksTargetPresenter extends BasePresenter<IBaseView> {
    @Inject
    ITenderRelease tenderRelease;

    @Inject
    TasksTargetPresenter() {
    }
}
