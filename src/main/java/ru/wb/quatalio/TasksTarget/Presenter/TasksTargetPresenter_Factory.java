package ru.wb.quatalio.TasksTarget.Presenter;

/**
 * Dagger factory of TasksTargetPresenter: the component builds the presenter with newInstance and then
 * injects its fields.
 */
public final class TasksTargetPresenter_Factory {
  private TasksTargetPresenter_Factory() {
  }

  public static TasksTargetPresenter newInstance() {
    return new TasksTargetPresenter();
  }
}
