/*
 * Fills MeetingDetailPresenter's single injected field from a Dagger Provider. create and the
 * constructor only keep the provider. injectMembers fetches a value from it on each call and
 * assigns it through the static helper, which writes the package-private field directly.
 */
package com.welronex.mobile.android.presentation.meetings.presenter;

import com.welronex.mobile.android.di.repository.meetings.ApiMeetingsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingDetailPresenter_MembersInjector implements MembersInjector<MeetingDetailPresenter> {
  private final Provider<ApiMeetingsComponent> apiMeetingsComponentProvider;

  public MeetingDetailPresenter_MembersInjector(
      Provider<ApiMeetingsComponent> apiMeetingsComponentProvider) {
    this.apiMeetingsComponentProvider = apiMeetingsComponentProvider;
  }

  public static MembersInjector<MeetingDetailPresenter> create(
      Provider<ApiMeetingsComponent> apiMeetingsComponentProvider) {
    return new MeetingDetailPresenter_MembersInjector(apiMeetingsComponentProvider);
  }

  @Override
  public void injectMembers(MeetingDetailPresenter instance) {
    // A new get happens per call, so sharing depends on the provider's scope.
    injectApiMeetingsComponent(instance, apiMeetingsComponentProvider.get());
  }

  public static void injectApiMeetingsComponent(
      MeetingDetailPresenter instance,
      ApiMeetingsComponent apiMeetingsComponent) {
    instance.apiMeetingsComponent = apiMeetingsComponent;
  }
}
