/*
 * Extends the dialog view contract with progress, empty-state and context access, and declares the
 * HUD start and stop calls again.
 */
package com.welronex.mobile.android.presentation.base.view;

import android.content.Context;
import android.support.annotation.StringRes;

public interface BaseView extends BaseDialogView {

   void showProgressView();

   void hideProgressView();

   void showNoContent(@StringRes int message);

   void hideNoContent();

   Context getContext();

   @Override
   void startHud();

   @Override
   void stopHud();

}
