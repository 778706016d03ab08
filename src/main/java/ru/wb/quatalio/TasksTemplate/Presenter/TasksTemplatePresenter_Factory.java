package ru.wb.quatalio.TasksTemplate.Presenter;

/**
 * Dagger factory of TasksTemplatePresenter: the component builds the presenter with newInstance and then
 * injects its fields.
 */
public final class TasksTemplatePresenter_Factory {
  private TasksTemplatePresenter_Factory() {
  }

  public static TasksTemplatePresenter newInstance() {
    return new TasksTemplatePresenter();
  }
}
