package ru.wb.quatalio.TasksTemplate.View;

import dagger.MembersInjector;

import ru.wb.quatalio.TasksTemplate.Presenter.TasksTemplatePresenter;

/**
 * Dagger members injector of TasksTemplateActivity: the static field writers the component calls.
 */
public final class TasksTemplateActivity_MembersInjector {
  private TasksTemplateActivity_MembersInjector() {
  }

  public static void injectPresenter(TasksTemplateActivity instance, TasksTemplatePresenter presenter) {
    instance.presenter = presenter;
  }
}
