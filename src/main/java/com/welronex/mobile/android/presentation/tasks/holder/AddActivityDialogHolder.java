/*
 * Adds the subject and type autocomplete fields, the multi-token content field and the
 * add-reminder text to the base add-dialog holder. ButterKnife fills each field from the given
 * view by its id.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.AppCompatMultiAutoCompleteTextView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.welronex.mobile.android.R;

public class AddActivityDialogHolder extends BaseAddDialogViewHolder {

    @BindView(R.id.edtSubject)
    public AppCompatAutoCompleteTextView edtSubject;

    @BindView(R.id.edtType)
    public AppCompatAutoCompleteTextView edtType;

    @BindView(R.id.edtContent)
    public AppCompatMultiAutoCompleteTextView edtContent;

    @BindView(R.id.txtAddReminder)
    public AppCompatTextView txtAddReminder;

    public AddActivityDialogHolder(View view) {
        super(view);
    }
}
