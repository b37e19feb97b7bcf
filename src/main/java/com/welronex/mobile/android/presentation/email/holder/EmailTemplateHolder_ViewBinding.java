/*
 * Binds an EmailTemplateHolder's recycler view and root layout to views found under a source view,
 * and clears both on unbind; the binding holds its target only between those two calls.
 */
package com.welronex.mobile.android.presentation.email.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class EmailTemplateHolder_ViewBinding implements Unbinder {
  private EmailTemplateHolder target;

  @UiThread
  public EmailTemplateHolder_ViewBinding(EmailTemplateHolder target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is absent or its view has another type, so
    // the layout must contain both ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.email_templates_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.email_templates_fragment_root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailTemplateHolder target = this.target;
    // The first unbind nulls the stored target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rootLayout = null;
  }
}
