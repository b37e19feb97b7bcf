/*
 * View type for SendEmailTrackingPresenter; it adds nothing to BaseEmailView.
 */
package com.welronex.mobile.android.presentation.email.view;

public interface SendEmailTrackingView extends BaseEmailView {
}
