/*
 * Fills the injected opportunitiesComponent field of a BaseAddDialogPresenter or any subclass.
 * injectMembers draws one instance from the stored provider and hands it to the static
 * injectOpportunitiesComponent, which writes the protected field directly. The static method can
 * also be called on its own to set the inherited field without building an injector.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.presentation.tasks.view.BaseAddDialogView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BaseAddDialogPresenter_MembersInjector<T extends BaseAddDialogView>
        implements MembersInjector<BaseAddDialogPresenter<T>> {
  private final Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider;

  public BaseAddDialogPresenter_MembersInjector(
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    this.opportunitiesComponentProvider = opportunitiesComponentProvider;
  }

  public static <T extends BaseAddDialogView> MembersInjector<BaseAddDialogPresenter<T>> create(
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    return new BaseAddDialogPresenter_MembersInjector<T>(opportunitiesComponentProvider);
  }

  @Override
  public void injectMembers(BaseAddDialogPresenter<T> instance) {
    // get() is called on each injection, so every presenter receives whatever the provider returns
    // at that moment.
    injectOpportunitiesComponent(instance, opportunitiesComponentProvider.get());
  }

  public static <T extends BaseAddDialogView> void injectOpportunitiesComponent(
      BaseAddDialogPresenter<T> instance, ApiOpportunitiesComponent opportunitiesComponent) {
    // Same-package access lets this write the protected field without a setter.
    instance.opportunitiesComponent = opportunitiesComponent;
  }
}
