/*
 * Minimal view contract: a liveness check plus starting and stopping a HUD.
 */
package com.welronex.mobile.android.presentation.base.view;

public interface BaseDialogView {
    boolean isAlive();

    void startHud();

    void stopHud();
}
