package ru.wb.quatalio.Tasks.Presenter;

/**
 * Dagger factory of TasksPresenter: the component builds the presenter with newInstance and then
 * injects its fields.
 */
public final class TasksPresenter_Factory {
  private TasksPresenter_Factory() {
  }

  public static TasksPresenter newInstance() {
    return new TasksPresenter();
  }
}
