/*
 * Binds and releases the event-specific views of an AddEventDialogHolder on top of the base dialog
 * binding. The constructor first lets BaseAddDialogViewHolder_ViewBinding fill the base fields,
 * then finds each event view under the same root. unbind works in reverse order: it clears the
 * event fields and then delegates to the base unbind.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Switch;

import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class AddEventDialogHolder_ViewBinding extends BaseAddDialogViewHolder_ViewBinding {
    /**
     * Kept apart from the base class's own reference, so this class can clear the subclass fields
     * and detect a second unbind on its own.
     */
    private AddEventDialogHolder target;

    @UiThread
    public AddEventDialogHolder_ViewBinding(AddEventDialogHolder target, View source) {
        // The base binding runs first, so the inherited fields are set before the event fields are
        // looked up; a missing base view fails here.
        super(target, source);
        this.target = target;

        // Every lookup is required: a missing id or a view of another class throws an exception
        // naming the field.
        target.edtSubject = Utils.findRequiredViewAsType(source, R.id.edtSubject, "field 'edtSubject'", AppCompatAutoCompleteTextView.class);
        target.edtType = Utils.findRequiredViewAsType(source, R.id.edtType, "field 'edtType'", AppCompatAutoCompleteTextView.class);
        target.edtStatus = Utils.findRequiredViewAsType(source, R.id.edtStatus, "field 'edtStatus'", AppCompatAutoCompleteTextView.class);
        target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", AppCompatTextView.class);
        target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.txtEndTime, "field 'txtEndTime'", AppCompatTextView.class);
        target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edtDescription, "field 'edtDescription'", AppCompatAutoCompleteTextView.class);
        target.switchCalendar = Utils.findRequiredViewAsType(source, R.id.switchCalendar, "field 'switchCalendar'", Switch.class);
        target.edtAdditionalEmail = Utils.findRequiredViewAsType(source, R.id.edtAdditionalEmail, "field 'edtAdditionalEmail'", AppCompatEditText.class);
    }

    @Override
    public void unbind() {
        AddEventDialogHolder target = this.target;
        // A second unbind throws before touching either the event fields or the base fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtSubject = null;
        target.edtType = null;
        target.edtStatus = null;
        target.txtStartTime = null;
        target.txtEndTime = null;
        target.edtDescription = null;
        target.switchCalendar = null;
        target.edtAdditionalEmail = null;

        // Runs last, after this class has dropped its reference, so the base binding clears its
        // own fields and applies its own one-shot check.
        super.unbind();
    }
}
