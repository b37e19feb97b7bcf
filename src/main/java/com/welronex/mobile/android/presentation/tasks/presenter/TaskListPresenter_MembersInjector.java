/*
 * Dagger members injector that sets the single injected field of TaskListPresenter, the task API.
 * injectMembers draws one instance from the stored provider on each call. It writes that instance
 * through the static injectApiTasksComponent, which can reach the package-private field because
 * both classes share a package.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.di.repository.tasks.ApiTasksComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TaskListPresenter_MembersInjector
    implements MembersInjector<TaskListPresenter> {
  private final Provider<ApiTasksComponent> apiTasksComponentProvider;

  public TaskListPresenter_MembersInjector(
      Provider<ApiTasksComponent> apiTasksComponentProvider) {
    this.apiTasksComponentProvider = apiTasksComponentProvider;
  }

  public static MembersInjector<TaskListPresenter> create(
      Provider<ApiTasksComponent> apiTasksComponentProvider) {
    // Static factory that builds the same injector as the constructor.
    return new TaskListPresenter_MembersInjector(apiTasksComponentProvider);
  }

  @Override
  public void injectMembers(TaskListPresenter instance) {
    injectApiTasksComponent(instance, apiTasksComponentProvider.get());
  }

  public static void injectApiTasksComponent(
      TaskListPresenter instance, ApiTasksComponent apiTasksComponent) {
    instance.apiTasksComponent = apiTasksComponent;
  }
}
