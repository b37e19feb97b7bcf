/*
 * Wires all 34 view fields of a TaskDetailsViewHolder to the views found under a source view and
 * later clears them. The constructor looks each one up as required, in the order the fields are
 * declared. unbind sets the same fields to null. Each field assigned in the constructor has a
 * matching null assignment in unbind, so after unbinding the holder keeps no reference to any of
 * these views.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class TaskDetailsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null once unbind has run.
   */
  private TaskDetailsViewHolder target;

  /**
   * Each required lookup throws IllegalStateException at the first id that is missing or whose
   * view cannot be cast to the given class; the quoted description string names the field in that
   * message. The assignments run top to bottom, so a failure at, say, the edtComment lookup leaves
   * the ten fields above it set and every later field untouched.
   */
  @UiThread
  public TaskDetailsViewHolder_ViewBinding(TaskDetailsViewHolder target, View source) {
    this.target = target;

    // The link rows must be RelativeLayout instances or subclasses. If a layout changes one to
    // another class, the lookup fails instead of producing a wrong cast later.
    target.taskDetailsLinkAccount = Utils.findRequiredViewAsType(source, R.id.task_details_link_account, "field 'taskDetailsLinkAccount'", RelativeLayout.class);
    target.taskDetailsLinkContact = Utils.findRequiredViewAsType(source, R.id.task_details_link_contact, "field 'taskDetailsLinkContact'", RelativeLayout.class);
    target.taskDetailsLinkLead = Utils.findRequiredViewAsType(source, R.id.task_details_link_lead, "field 'taskDetailsLinkLead'", RelativeLayout.class);
    target.taskDetailsLinkOpportunity = Utils.findRequiredViewAsType(source, R.id.task_details_link_opportunity, "field 'taskDetailsLinkOpportunity'", RelativeLayout.class);
    target.toolbarTaskDetailsEdit = Utils.findRequiredViewAsType(source, R.id.toolbar_task_details_edit, "field 'toolbarTaskDetailsEdit'", TextView.class);
    target.toolbarTaskDetailsArrow = Utils.findRequiredViewAsType(source, R.id.toolbar_task_details_arrow, "field 'toolbarTaskDetailsArrow'", ImageView.class);
    target.taskDetailsTitle = Utils.findRequiredViewAsType(source, R.id.task_details_title, "field 'taskDetailsTitle'", TextView.class);
    target.taskDetailsDate = Utils.findRequiredViewAsType(source, R.id.task_details_date, "field 'taskDetailsDate'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    target.taskDetailsAssign = Utils.findRequiredViewAsType(source, R.id.task_details_assign, "field 'taskDetailsAssign'", TextView.class);
    target.taskDetailsOpportunityContainer = Utils.findRequiredViewAsType(source, R.id.task_details_opportunity_container, "field 'taskDetailsOpportunityContainer'", LinearLayout.class);
    target.taskDetailsLeadContainer = Utils.findRequiredViewAsType(source, R.id.task_details_lead_container, "field 'taskDetailsLeadContainer'", RelativeLayout.class);
    // The view at task_details_slider must be a SwipeLayout. A plain layout with that id fails the
    // type check.
    target.taskDetailsSlider = Utils.findRequiredViewAsType(source, R.id.task_details_slider, "field 'taskDetailsSlider'", SwipeLayout.class);
    target.taskDetailsSliderLeft = Utils.findRequiredViewAsType(source, R.id.task_details_slider_left, "field 'taskDetailsSliderLeft'", TextView.class);
    target.taskDetailsSliderRight = Utils.findRequiredViewAsType(source, R.id.task_details_slider_right, "field 'taskDetailsSliderRight'", TextView.class);
    target.taskDetailsOpportunityHeader = Utils.findRequiredViewAsType(source, R.id.task_details_opportunity_header, "field 'taskDetailsOpportunityHeader'", TextView.class);
    target.taskDetailsOpportunity = Utils.findRequiredViewAsType(source, R.id.task_details_opportunity, "field 'taskDetailsOpportunity'", RelativeLayout.class);
    target.taskDetailsOpportunityName = Utils.findRequiredViewAsType(source, R.id.task_details_opportunity_name, "field 'taskDetailsOpportunityName'", TextView.class);
    target.taskDetailsOpportunityDescription = Utils.findRequiredViewAsType(source, R.id.task_details_opportunity_description, "field 'taskDetailsOpportunityDescription'", TextView.class);
    target.taskDetailsOpportunityMoney = Utils.findRequiredViewAsType(source, R.id.task_details_opportunity_money, "field 'taskDetailsOpportunityMoney'", TextView.class);
    target.taskDetailsOpportunityChange = Utils.findRequiredViewAsType(source, R.id.task_details_opportunity_change, "field 'taskDetailsOpportunityChange'", TextView.class);
    target.taskDetailsLeadHeader = Utils.findRequiredViewAsType(source, R.id.task_details_lead_header, "field 'taskDetailsLeadHeader'", TextView.class);
    target.taskDetailsLead = Utils.findRequiredViewAsType(source, R.id.task_details_lead, "field 'taskDetailsLead'", RelativeLayout.class);
    // The class passed is CircleImageView, so an ordinary ImageView at this id fails the check,
    // while a subclass passes.
    target.taskDetailsLeadIcon = Utils.findRequiredViewAsType(source, R.id.task_details_lead_icon, "field 'taskDetailsLeadIcon'", CircleImageView.class);
    target.taskDetailsContainer = Utils.findRequiredViewAsType(source, R.id.task_details_container, "field 'taskDetailsContainer'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    // The description string repeats the field name exactly as declared, snake_case included, so
    // error messages match the holder's source.
    target.task_details_opportunity_title = Utils.findRequiredViewAsType(source, R.id.task_details_opportunity_title, "field 'task_details_opportunity_title'", TextView.class);
    target.taskDetailsCallIcon = Utils.findRequiredViewAsType(source, R.id.task_details_call_icon, "field 'taskDetailsCallIcon'", ImageView.class);
    target.taskDetailsChatIcon = Utils.findRequiredViewAsType(source, R.id.task_details_chat_icon, "field 'taskDetailsChatIcon'", ImageView.class);
    // Looks up task_details_massage_icon but stores the result in taskDetailsMessageIcon, because
    // the id and the field name are spelled differently.
    target.taskDetailsMessageIcon = Utils.findRequiredViewAsType(source, R.id.task_details_massage_icon, "field 'taskDetailsMessageIcon'", ImageView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.taskDetailsLeadChange = Utils.findRequiredViewAsType(source, R.id.task_details_lead_change, "field 'taskDetailsLeadChange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskDetailsLinkAccount = null;
    target.taskDetailsLinkContact = null;
    target.taskDetailsLinkLead = null;
    target.taskDetailsLinkOpportunity = null;
    target.toolbarTaskDetailsEdit = null;
    target.toolbarTaskDetailsArrow = null;
    target.taskDetailsTitle = null;
    target.taskDetailsDate = null;
    target.txtTitle = null;
    target.edtComment = null;
    target.taskDetailsAssign = null;
    target.taskDetailsOpportunityContainer = null;
    target.taskDetailsLeadContainer = null;
    target.taskDetailsSlider = null;
    target.taskDetailsSliderLeft = null;
    target.taskDetailsSliderRight = null;
    target.taskDetailsOpportunityHeader = null;
    target.taskDetailsOpportunity = null;
    target.taskDetailsOpportunityName = null;
    target.taskDetailsOpportunityDescription = null;
    target.taskDetailsOpportunityMoney = null;
    target.taskDetailsOpportunityChange = null;
    target.taskDetailsLeadHeader = null;
    target.taskDetailsLead = null;
    target.taskDetailsLeadIcon = null;
    target.taskDetailsContainer = null;
    target.txtName = null;
    target.task_details_opportunity_title = null;
    target.taskDetailsCallIcon = null;
    target.taskDetailsChatIcon = null;
    target.taskDetailsMessageIcon = null;
    target.txtEmail = null;
    target.txtPhone = null;
    target.taskDetailsLeadChange = null;
  }
}
