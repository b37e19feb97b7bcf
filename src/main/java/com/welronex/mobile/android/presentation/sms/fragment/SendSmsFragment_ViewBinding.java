/*
 * Binds the send button to SendSmsFragment.onSendClick when constructed and removes that binding
 * in unbind. The listener is a DebouncingOnClickListener, so rapid repeated taps do not each fire.
 * findRequiredView fails at bind time if the layout lacks the button. The view is kept in a field
 * so that unbind can detach its listener.
 */
package com.welronex.mobile.android.presentation.sms.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class SendSmsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SendSmsFragment target;

  private View view2131297507;

  @UiThread
  public SendSmsFragment_ViewBinding(final SendSmsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.send_sms_send_button, "method 'onSendClick'");
    view2131297507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. The listener is removed and the field nulled before the base
    // bindings are cleared.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131297507.setOnClickListener(null);
    view2131297507 = null;

    super.unbind();
  }
}
