package ru.wb.quatalio.Tasks.View;

import dagger.MembersInjector;

import ru.wb.quatalio.Tasks.Presenter.TasksPresenter;

/**
 * Dagger members injector of TasksActivity: the static field writers the component calls.
 */
public final class TasksActivity_MembersInjector {
  private TasksActivity_MembersInjector() {
  }

  public static void injectPresenter(TasksActivity instance, TasksPresenter presenter) {
    instance.presenter = presenter;
  }
}
