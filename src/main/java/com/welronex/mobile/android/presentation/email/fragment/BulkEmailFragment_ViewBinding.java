/*
 * Wires the three buttons of BulkEmailFragment to its openLeads, openContacts and sendEmail
 * methods, keeping each view in a field so unbind can detach its listener. Each listener is a
 * DebouncingOnClickListener that calls the matching method on target. The constructor must run
 * before unbind, and unbind may run once only: a second call finds target null and throws.
 */
package com.welronex.mobile.android.presentation.email.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class BulkEmailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BulkEmailFragment target;

  private View view2131296536;

  private View view2131296534;

  private View view2131297662;

  @UiThread
  public BulkEmailFragment_ViewBinding(final BulkEmailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup needs this id in the inflated layout; the text names the method that depends on
    // it.
    view = Utils.findRequiredView(source, R.id.bulk_email_lead, "method 'openLeads'");
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLeads();
      }
    });
    view = Utils.findRequiredView(source, R.id.bulk_email_contact, "method 'openContacts'");
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openContacts();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_bulk_emails_send, "method 'sendEmail'");
    view2131297662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmail();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are cleared before the references are dropped, so a late click can no longer reach
    // the released fragment; super.unbind then clears the base bindings.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131297662.setOnClickListener(null);
    view2131297662 = null;

    super.unbind();
  }
}
