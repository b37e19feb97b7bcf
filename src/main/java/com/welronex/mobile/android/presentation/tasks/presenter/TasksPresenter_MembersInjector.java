/*
 * Sets TasksPresenter's apiTasksComponent field from a Provider. injectMembers calls get on every
 * use and passes the result to the static injectApiTasksComponent, which writes the field
 * directly. That works only because the field is package-private and both classes share a package.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.di.repository.tasks.ApiTasksComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TasksPresenter_MembersInjector
    implements MembersInjector<TasksPresenter> {
  private final Provider<ApiTasksComponent> apiTasksComponentProvider;

  public TasksPresenter_MembersInjector(
      Provider<ApiTasksComponent> apiTasksComponentProvider) {
    this.apiTasksComponentProvider = apiTasksComponentProvider;
  }

  public static MembersInjector<TasksPresenter> create(
      Provider<ApiTasksComponent> apiTasksComponentProvider) {
    return new TasksPresenter_MembersInjector(apiTasksComponentProvider);
  }

  @Override
  public void injectMembers(TasksPresenter instance) {
    injectApiTasksComponent(instance, apiTasksComponentProvider.get());
  }

  public static void injectApiTasksComponent(
      TasksPresenter instance, ApiTasksComponent apiTasksComponent) {
    instance.apiTasksComponent = apiTasksComponent;
  }
}
