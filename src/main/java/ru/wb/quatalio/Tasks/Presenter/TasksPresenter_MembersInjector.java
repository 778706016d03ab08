package ru.wb.quatalio.Tasks.Presenter;

import dagger.MembersInjector;

import ru.wb.quatalio.Api.IApi.ITenderRelease;

/**
 * Dagger members injector of TasksPresenter: the static field writers the component calls.
 */
public final class TasksPresenter_MembersInjector {
  private TasksPresenter_MembersInjector() {
  }

  public static void injectTenderRelease(TasksPresenter instance, ITenderRelease tenderRelease) {
    instance.tenderRelease = tenderRelease;
  }
}
