package ru.wb.quatalio.TasksTemplate.Presenter;

import dagger.MembersInjector;

import ru.wb.quatalio.Api.IApi.ITenderRelease;

/**
 * Dagger members injector of TasksTemplatePresenter: the static field writers the component calls.
 */
public final class TasksTemplatePresenter_MembersInjector {
  private TasksTemplatePresenter_MembersInjector() {
  }

  public static void injectTenderRelease(TasksTemplatePresenter instance, ITenderRelease tenderRelease) {
    instance.tenderRelease = tenderRelease;
  }
}
