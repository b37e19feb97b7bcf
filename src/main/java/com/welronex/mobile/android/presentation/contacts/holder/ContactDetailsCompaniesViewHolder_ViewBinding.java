/*
 * Copies the three views of a company list item onto the public fields of a
 * ContactDetailsCompaniesViewHolder, then clears them again on unbind. The constructor finds each
 * view in the source view by its resource id and casts it to the field's type. unbind nulls the
 * fields and can run only once; a second call throws IllegalStateException.
 */
package com.welronex.mobile.android.presentation.contacts.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ContactDetailsCompaniesViewHolder_ViewBinding implements Unbinder {
  private ContactDetailsCompaniesViewHolder target;

  @UiThread
  public ContactDetailsCompaniesViewHolder_ViewBinding(ContactDetailsCompaniesViewHolder target,
      View source) {
    this.target = target;

    target.companyLayout = Utils.findRequiredViewAsType(source, R.id.company_layout, "field 'companyLayout'", RelativeLayout.class);
    target.companyLogo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'companyLogo'", ImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactDetailsCompaniesViewHolder target = this.target;
    // The target reference also serves as a once-only flag: a null target means unbind has already
    // run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyLayout = null;
    target.companyLogo = null;
    target.companyName = null;
  }
}
