package ru.wb.quatalio.TasksTarget.View;

import dagger.MembersInjector;

import ru.wb.quatalio.TasksTarget.Presenter.TasksTargetPresenter;

/**
 * Dagger members injector of TasksTargetActivity: the static field writers the component calls.
 */
public final class TasksTargetActivity_MembersInjector {
  private TasksTargetActivity_MembersInjector() {
  }

  public static void injectPresenter(TasksTargetActivity instance, TasksTargetPresenter presenter) {
    instance.presenter = presenter;
  }
}
