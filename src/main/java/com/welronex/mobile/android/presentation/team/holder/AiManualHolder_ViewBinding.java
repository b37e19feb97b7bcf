/*
 * Performs the view lookups that ButterKnife.bind runs for AiManualHolder: the constructor fills
 * each public view field from the source view, and unbind clears them again.
 */
package com.welronex.mobile.android.presentation.team.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class AiManualHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private AiManualHolder target;

  @UiThread
  public AiManualHolder_ViewBinding(AiManualHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type; the quoted field
    // name appears in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txtToolbarTitle, "field 'txtToolbarTitle'", TextView.class);
    target.recyclerAiManual = Utils.findRequiredViewAsType(source, R.id.recyclerAiManual, "field 'recyclerAiManual'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiManualHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference and its view fields are all cleared, so the binding keeps no views
    // alive after unbind.
    this.target = null;

    target.imgBack = null;
    target.txtToolbarTitle = null;
    target.recyclerAiManual = null;
  }
}
