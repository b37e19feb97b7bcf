/*
 * Adds the event fields of an add-event dialog to the widgets already held by
 * BaseAddDialogViewHolder: subject, type, status and description inputs, start and end time texts,
 * a calendar switch and an extra e-mail field. Each field is tied to a layout id through
 * @BindView.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Switch;

import butterknife.BindView;

import com.welronex.mobile.android.R;

/**
 * Subclasses BaseAddDialogViewHolder, so binding this holder also binds whatever fields that base
 * class declares.
 */
public class AddEventDialogHolder extends BaseAddDialogViewHolder {

    @BindView(R.id.edtSubject)
    public AppCompatAutoCompleteTextView edtSubject;
    @BindView(R.id.edtType)
    public AppCompatAutoCompleteTextView edtType;
    @BindView(R.id.edtStatus)
    public AppCompatAutoCompleteTextView edtStatus;
    /**
     * The start and end times are plain text views, not edit fields, so the layout must use
     * AppCompatTextView or a subclass of it for these ids.
     */
    @BindView(R.id.txtStartTime)
    public AppCompatTextView txtStartTime;
    @BindView(R.id.txtEndTime)
    public AppCompatTextView txtEndTime;
    @BindView(R.id.edtDescription)
    public AppCompatAutoCompleteTextView edtDescription;
    @BindView(R.id.switchCalendar)
    public Switch switchCalendar;
    @BindView(R.id.edtAdditionalEmail)
    public AppCompatEditText edtAdditionalEmail;

    public AddEventDialogHolder(View itemView) {
        super(itemView);
    }
}
