/*
 * Fills a MainViewHolder from a root view. The constructor finds the tab layout in that view and
 * reads both colours and the string through the view's own context. unbind() then drops the tab
 * layout reference and the link to the holder.
 */
package com.welronex.mobile.android.presentation.main.holder;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class MainViewHolder_ViewBinding implements Unbinder {
  private MainViewHolder target;

  @UiThread
  public MainViewHolder_ViewBinding(MainViewHolder target, View view) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a TabLayout, so a layout
    // without this id fails here rather than leaving tabLayout null.
    target.tabLayout = Utils.findRequiredViewAsType(view, R.id.mainActivityTabLayout, "field 'tabLayout'", TabLayout.class);
    Context context = view.getContext();
    Resources res = context.getResources();
    target.colorGrey = ContextCompat.getColor(context, R.color.color_grey);
    target.colorBlue = ContextCompat.getColor(context, R.color.color_blue);
    target.tapForExit = res.getString(R.string.tap_one_more_to_exit);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainViewHolder target = this.target;
    // target is cleared on the first unbind(), so a second call throws here. Only tabLayout is
    // nulled; the colour ints and the string stay set on the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
