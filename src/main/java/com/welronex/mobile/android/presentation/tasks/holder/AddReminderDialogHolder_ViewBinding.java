/*
 * Fills the reminder-dialog holder in two layers. The parent binding first binds the shared lead,
 * contact and opportunity views, then this class binds the inputs, buttons, due-date label and
 * colors from the same view. unbind() reverses the layers: it clears this class's fields and then
 * hands off to the parent, which clears the inherited ones.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatMultiAutoCompleteTextView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class AddReminderDialogHolder_ViewBinding extends BaseAddDialogViewHolder_ViewBinding {

    /**
     * Separate from the parent's private target field. Both refer to the same holder, and each
     * binding clears its own copy.
     */
    private AddReminderDialogHolder target;

    @UiThread
    public AddReminderDialogHolder_ViewBinding(AddReminderDialogHolder target, View view) {
        // Runs first, as Java requires. If a shared view is missing, the exception comes from the
        // parent constructor and none of the fields below are assigned.
        super(target, view);

        this.target = target;

        // These lookups cast to the AppCompat widget classes, so the layout must hold those
        // classes or subclasses of them; plain framework widgets would fail the cast.
        target.edtSubject = Utils.findRequiredViewAsType(view, R.id.edtSubject, "field 'edtSubject'", AppCompatAutoCompleteTextView.class);
        target.edtType = Utils.findRequiredViewAsType(view, R.id.edtType, "field 'edtType'", AppCompatAutoCompleteTextView.class);
        target.edtContent = Utils.findRequiredViewAsType(view, R.id.edtContent, "field 'edtContent'", AppCompatMultiAutoCompleteTextView.class);
        target.addRemainderTodayButton = Utils.findRequiredViewAsType(view, R.id.add_remainder_today_button, "field 'addRemainderTodayButton'", AppCompatButton.class);
        target.addRemainderTomorrowButton = Utils.findRequiredViewAsType(view, R.id.add_remainder_tomorrow_button, "field 'addRemainderTomorrowButton'", AppCompatButton.class);
        target.addRemainderOneWeekButton = Utils.findRequiredViewAsType(view, R.id.add_remainder_one_week_button, "field 'addRemainderOneWeekButton'", AppCompatButton.class);
        target.addRemainderTwoWeeksButton = Utils.findRequiredViewAsType(view, R.id.add_remainder_two_weeks_button, "field 'addRemainderTwoWeeksButton'", AppCompatButton.class);
        target.addRemainderMonthButton = Utils.findRequiredViewAsType(view, R.id.add_remainder_month_button, "field 'addRemainderMonthButton'", AppCompatButton.class);
        target.addRemainderDueDate = Utils.findRequiredViewAsType(view, R.id.add_remainder_due_date, "field 'addRemainderDueDate'", AppCompatTextView.class);
        Context context = view.getContext();
        target.colorBlue = ContextCompat.getColor(context, R.color.color_blue);
        target.colorWhite = ContextCompat.getColor(context, R.color.color_white);
    }

    /**
     * A repeat call fails at this class's own null check, before super.unbind() is reached, so the
     * parent's check never sees it.
     */
    @Override
    public void unbind() {

        AddReminderDialogHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.edtSubject = null;
        target.edtType = null;
        target.edtContent = null;
        target.addRemainderTodayButton = null;
        target.addRemainderTomorrowButton = null;
        target.addRemainderOneWeekButton = null;
        target.addRemainderTwoWeeksButton = null;
        target.addRemainderMonthButton = null;
        target.addRemainderDueDate = null;

        // Must stay, and stays last: the parent unbind is marked @CallSuper, and it is the only
        // place the inherited view fields are cleared.
        super.unbind();
    }
}
