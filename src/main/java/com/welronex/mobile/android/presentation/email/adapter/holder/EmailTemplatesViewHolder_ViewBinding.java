/*
 * Fetches the eight EmailTemplatesViewHolder views by id from the row, including its SwipeLayout
 * and the two side wrappers, and assigns them to the holder. unbind nulls the same fields.
 */
package com.welronex.mobile.android.presentation.email.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class EmailTemplatesViewHolder_ViewBinding implements Unbinder {
  private EmailTemplatesViewHolder target;

  @UiThread
  public EmailTemplatesViewHolder_ViewBinding(EmailTemplatesViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class than the one passed, makes this throw
    // IllegalStateException naming the field before the remaining views are assigned.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_email_template_name, "field 'name'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.item_email_template_subject, "field 'subject'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.item_email_template_body, "field 'body'", TextView.class);
    // The row layout must hold a SwipeLayout under this id, because EmailTemplatesViewHolder.bind
    // calls reset on it.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.item_email_template_swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.sample = Utils.findRequiredViewAsType(source, R.id.item_email_template_sample_lable, "field 'sample'", TextView.class);
    target.itemLeft = Utils.findRequiredViewAsType(source, R.id.item_email_template_bottom_wrapper_left, "field 'itemLeft'", LinearLayout.class);
    target.itemRight = Utils.findRequiredViewAsType(source, R.id.item_email_template_bottom_wrapper_right, "field 'itemRight'", LinearLayout.class);
    target.itemEmailTemplateContentContainer = Utils.findRequiredViewAsType(source, R.id.item_email_template_content_container, "field 'itemEmailTemplateContentContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailTemplatesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeat unbind throws at the check above. @CallSuper
    // requires any override to call this method, so these references still get dropped.
    this.target = null;

    target.name = null;
    target.subject = null;
    target.body = null;
    target.swipeLayout = null;
    target.sample = null;
    target.itemLeft = null;
    target.itemRight = null;
    target.itemEmailTemplateContentContainer = null;
  }
}
