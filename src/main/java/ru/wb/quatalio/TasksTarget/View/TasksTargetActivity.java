package ru.wb.quatalio.TasksTarget.View;

import javax.inject.Inject;

import ru.wb.quatalio.Base.BaseActivity;
import ru.wb.quatalio.TasksTarget.Presenter.TasksTargetPresenter;
import ru.wb.quatalio.di.components.IConnectivityComponent;

/**
 * Activity of a task's target office that Router opens; the G1 component injects it (the base
 * activity's fields, then its presenter). No file of the tree holds its layout or its presenter's
 * calls.
 */
public class TasksTargetActivity extends BaseActivity {
    @Inject
    TasksTargetPresenter presenter;

    @Override
    protected void setupComponent(IConnectivityComponent connectivityComponent) {
        connectivityComponent.inject(this);
    }

    @Override
    public void toFinish() {
        router.toFinish();
    }
}
