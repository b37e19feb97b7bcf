/*
 * Fills MeetingsListPresenter's one injected field. The stored Provider is asked for a value each
 * time injectMembers runs, and the static helper writes that value straight into the presenter's
 * package-private field.
 */
package com.welronex.mobile.android.presentation.meetings.presenter;

import com.welronex.mobile.android.di.repository.meetings.ApiMeetingsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingsListPresenter_MembersInjector implements MembersInjector<MeetingsListPresenter> {
  private final Provider<ApiMeetingsComponent> apiMeetingsComponentProvider;

  public MeetingsListPresenter_MembersInjector(
      Provider<ApiMeetingsComponent> apiMeetingsComponentProvider) {
    this.apiMeetingsComponentProvider = apiMeetingsComponentProvider;
  }

  public static MembersInjector<MeetingsListPresenter> create(
      Provider<ApiMeetingsComponent> apiMeetingsComponentProvider) {
    return new MeetingsListPresenter_MembersInjector(apiMeetingsComponentProvider);
  }

  @Override
  public void injectMembers(MeetingsListPresenter instance) {
    // The provider is queried per injection, so any sharing of the component comes from its scope.
    injectApiMeetingsComponent(instance, apiMeetingsComponentProvider.get());
  }

  public static void injectApiMeetingsComponent(
      MeetingsListPresenter instance,
      ApiMeetingsComponent apiMeetingsComponent) {
    instance.apiMeetingsComponent = apiMeetingsComponent;
  }
}
