package ru.wb.quatalio.TasksTarget.Presenter;

import dagger.MembersInjector;

import ru.wb.quatalio.Api.IApi.ITenderRelease;

/**
 * Dagger members injector of TasksTargetPresenter: the static field writers the component calls.
 */
public final class TasksTargetPresenter_MembersInjector {
  private TasksTargetPresenter_MembersInjector() {
  }

  public static void injectTenderRelease(TasksTargetPresenter instance, ITenderRelease tenderRelease) {
    instance.tenderRelease = tenderRelease;
  }
}
