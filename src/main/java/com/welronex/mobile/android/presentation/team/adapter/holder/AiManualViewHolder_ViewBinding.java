/*
 * Fills AiManualViewHolder's three TextView fields (txtTitle, txtSubtitle, txtCount) from views
 * with the same ids, and nulls all three on unbind.
 */
package com.welronex.mobile.android.presentation.team.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class AiManualViewHolder_ViewBinding implements Unbinder {
  private AiManualViewHolder target;

  @UiThread
  public AiManualViewHolder_ViewBinding(AiManualViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView, so a layout without
    // all three ids fails here.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSubtitle = Utils.findRequiredViewAsType(source, R.id.txtSubtitle, "field 'txtSubtitle'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiManualViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes unbind usable once; a second call throws.
    this.target = null;

    target.txtTitle = null;
    target.txtSubtitle = null;
    target.txtCount = null;
  }
}
