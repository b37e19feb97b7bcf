/*
 * Fills ParticipantPresenter's two injected fields. injectMembers pulls one instance from each
 * Provider per call and passes it to a static helper. The helper writes the package-private field
 * directly.
 */
package com.welronex.mobile.android.presentation.meetings.presenter;

import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.di.repository.meetings.ApiMeetingsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParticipantPresenter_MembersInjector implements MembersInjector<ParticipantPresenter> {
  private final Provider<ApiEmails> apiEmailsProvider;

  private final Provider<ApiMeetingsComponent> apiMeetingsComponentProvider;

  public ParticipantPresenter_MembersInjector(
      Provider<ApiEmails> apiEmailsProvider,
      Provider<ApiMeetingsComponent> apiMeetingsComponentProvider) {
    this.apiEmailsProvider = apiEmailsProvider;
    this.apiMeetingsComponentProvider = apiMeetingsComponentProvider;
  }

  /**
   * Static factory that only wraps the constructor with the same two providers.
   */
  public static MembersInjector<ParticipantPresenter> create(
      Provider<ApiEmails> apiEmailsProvider,
      Provider<ApiMeetingsComponent> apiMeetingsComponentProvider) {
    return new ParticipantPresenter_MembersInjector(
        apiEmailsProvider, apiMeetingsComponentProvider);
  }

  @Override
  public void injectMembers(ParticipantPresenter instance) {
    // Provider.get() runs on every injection, so whether instances are shared depends on the
    // providers' bindings.
    injectApiEmails(instance, apiEmailsProvider.get());
    injectApiMeetingsComponent(instance, apiMeetingsComponentProvider.get());
  }

  public static void injectApiEmails(ParticipantPresenter instance, ApiEmails apiEmails) {
    instance.apiEmails = apiEmails;
  }

  public static void injectApiMeetingsComponent(
      ParticipantPresenter instance, ApiMeetingsComponent apiMeetingsComponent) {
    instance.apiMeetingsComponent = apiMeetingsComponent;
  }
}
