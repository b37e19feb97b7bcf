/*
 * Binds the activity's click handlers with ButterKnife. The tracking toggle, the settings menu and
 * the send button are required, and construction fails if any is absent; the microphone is
 * optional and is bound only when the layout has it. Each listener is a DebouncingOnClickListener
 * that calls the matching activity method. unbind may be called only once; it clears the target
 * and detaches every listener.
 */
package com.welronex.mobile.android.presentation.email.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class SendEmailTrackingActivity_ViewBinding implements Unbinder {
  private SendEmailTrackingActivity target;

  private View view2131297620;

  private View view2131296925;

  private View view2131297706;

  private View view2131296927;

  @UiThread
  public SendEmailTrackingActivity_ViewBinding(SendEmailTrackingActivity target) {
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendEmailTrackingActivity_ViewBinding(final SendEmailTrackingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolba_send_email_flash_container, "method 'tracking'");
    view2131297620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tracking();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMenu, "method 'clickMenu'");
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_sent_email_send, "method 'sendClick'");
    view2131297706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClick();
      }
    });
    // Plain findViewById with a null check, matching the method's @Optional; the field stays null
    // when the view is missing.
    view = source.findViewById(R.id.imgMic);
    if (view != null) {
      view2131296927 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickSpeak();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297620.setOnClickListener(null);
    view2131297620 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131297706.setOnClickListener(null);
    view2131297706 = null;
    // The microphone reference is null-checked because it may never have been bound.
    if (view2131296927 != null) {
      view2131296927.setOnClickListener(null);
      view2131296927 = null;
    }
  }
}
