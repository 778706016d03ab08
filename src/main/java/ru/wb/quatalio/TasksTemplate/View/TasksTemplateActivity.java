package ru.wb.quatalio.TasksTemplate.View;

import javax.inject.Inject;

import ru.wb.quatalio.Base.BaseActivity;
import ru.wb.quatalio.TasksTemplate.Presenter.TasksTemplatePresenter;
import ru.wb.quatalio.di.components.IConnectivityComponent;

/**
 * Activity of the task templates of an office that Router opens; the G1 component injects it (the
 * base activity's fields, then its presenter). No file of the tree holds its layout or its
 * presenter's calls.
 */
public class TasksTemplateActivity extends BaseActivity {
    @Inject
    TasksTemplatePresenter presenter;

    @Override
    protected void setupComponent(IConnectivityComponent connectivityComponent) {
        connectivityComponent.inject(this);
    }

    @Override
    public void toFinish() {
        router.toFinish();
    }
}
