/*
 * Holds the seven edit fields of the contact editing form. The constructor hands the item view to
 * the base holder, then lets Butter Knife fill each @BindView field by its id.
 */
package com.welronex.mobile.android.presentation.contacts.holder;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class ContactEditHolder extends BaseViewHolder {
    @BindView(R.id.edtFirstName)
    public AppCompatEditText edtFirstName;
    @BindView(R.id.edtMiddleName)
    public AppCompatEditText edtMiddleName;
    @BindView(R.id.edtLastName)
    public AppCompatEditText edtLastName;
    @BindView(R.id.edtTitle)
    public AppCompatEditText edtTitle;
    @BindView(R.id.edtMobile)
    public AppCompatEditText edtMobile;
    @BindView(R.id.edtWorkPhone)
    public AppCompatEditText edtWorkPhone;
    @BindView(R.id.edtEmail)
    public AppCompatEditText edtEmail;

    public ContactEditHolder(View view) {
        super(view);
        // Runs after super so the holder is fully built. The bind throws if any of the seven ids
        // is missing from view or has the wrong class.
        ButterKnife.bind(this, view);
    }
}
