/*
 * Fills the four view fields of an ExploreBusinessHolder, then clears them. The constructor looks
 * up each id in the source view and assigns the result. unbind sets the same fields back to null
 * and is allowed once per binding.
 */
package com.welronex.mobile.android.presentation.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ExploreBusinessHolder_ViewBinding implements Unbinder {
  private ExploreBusinessHolder target;

  @UiThread
  public ExploreBusinessHolder_ViewBinding(ExploreBusinessHolder target, View source) {
    this.target = target;

    // A lookup fails with an exception naming the quoted field if the id is absent or has another
    // view type; earlier fields are then already set and later ones stay null.
    target.companyName = Utils.findRequiredViewAsType(source, R.id.explore_business_company_name, "field 'companyName'", AppCompatTextView.class);
    target.companyPhone = Utils.findRequiredViewAsType(source, R.id.explore_business_company_phone, "field 'companyPhone'", AppCompatTextView.class);
    target.companyAddress = Utils.findRequiredViewAsType(source, R.id.explore_business_company_address, "field 'companyAddress'", AppCompatTextView.class);
    target.txtWebsite = Utils.findRequiredViewAsType(source, R.id.txtWebsite, "field 'txtWebsite'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreBusinessHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind throws above instead of clearing the
    // holder again.
    this.target = null;

    target.companyName = null;
    target.companyPhone = null;
    target.companyAddress = null;
    target.txtWebsite = null;
  }
}
