/*
 * Performs the view lookups that ButterKnife.bind runs for MyTeamViewHolder: the constructor fills
 * both list fields from the source view, and unbind clears them.
 */
package com.welronex.mobile.android.presentation.team.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class MyTeamViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are gone.
   */
  private MyTeamViewHolder target;

  @UiThread
  public MyTeamViewHolder_ViewBinding(MyTeamViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView, naming the field in the
    // message.
    target.myTeamRecycler = Utils.findRequiredViewAsType(source, R.id.my_team_recycler, "field 'myTeamRecycler'", RecyclerView.class);
    target.recyclerMyInvitedTeam = Utils.findRequiredViewAsType(source, R.id.recyclerMyInvitedTeam, "field 'recyclerMyInvitedTeam'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamViewHolder target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTeamRecycler = null;
    target.recyclerMyInvitedTeam = null;
  }
}
