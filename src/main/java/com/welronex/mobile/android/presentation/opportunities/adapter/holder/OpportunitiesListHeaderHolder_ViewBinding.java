/*
 * Resolves the three header views of an OpportunitiesListHeaderHolder by resource ID when
 * constructed, and releases them in unbind. The target reference is the only state, and whether it
 * is null marks the binding as cleared or live.
 */
package com.welronex.mobile.android.presentation.opportunities.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class OpportunitiesListHeaderHolder_ViewBinding implements Unbinder {
  private OpportunitiesListHeaderHolder target;

  /**
   * Runs on the main thread. A missing ID, or a view of another class than expected, makes the
   * lookup throw with the field named in the message.
   */
  @UiThread
  public OpportunitiesListHeaderHolder_ViewBinding(OpportunitiesListHeaderHolder target,
      View source) {
    this.target = target;

    target.opportunitiesListHeaderTitle = Utils.findRequiredViewAsType(source, R.id.opportunities_list_header_title, "field 'opportunitiesListHeaderTitle'", TextView.class);
    target.opportunitiesListHeaderMoney = Utils.findRequiredViewAsType(source, R.id.opportunities_list_header_money, "field 'opportunitiesListHeaderMoney'", TextView.class);
    target.opportunitiesListHeaderContainer = Utils.findRequiredViewAsType(source, R.id.opportunities_list_header_container, "field 'opportunitiesListHeaderContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target before the views means a repeated unbind throws IllegalStateException
    // rather than acting twice.
    OpportunitiesListHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.opportunitiesListHeaderTitle = null;
    target.opportunitiesListHeaderMoney = null;
    target.opportunitiesListHeaderContainer = null;
  }
}
