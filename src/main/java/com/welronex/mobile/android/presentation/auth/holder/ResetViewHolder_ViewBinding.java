/*
 * Fills ResetViewHolder by finding its EditText under the source view by id with a type check, and
 * by reading the wrong-email string from that view's context resources. unbind may run only once,
 * and it clears only the EditText.
 */
package com.welronex.mobile.android.presentation.auth.holder;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ResetViewHolder_ViewBinding implements Unbinder {
  private ResetViewHolder target;

  @UiThread
  public ResetViewHolder_ViewBinding(ResetViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view found is not an EditText.
    target.emailField = Utils.findRequiredViewAsType(source, R.id.username_email_field, "field 'emailField'", EditText.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.wrongEmail = res.getString(R.string.wrong_email);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can still be nulled after this.target is cleared; a null
    // target means unbind already ran.
    ResetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailField = null;
  }
}
