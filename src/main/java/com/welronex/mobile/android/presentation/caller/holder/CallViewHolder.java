/*
 * Holder for one call card: caller identity, phone and cell values with their call actions,
 * previous and next controls, a dial timer and status icons. The holder itself assigns none of its
 * views. CallViewHolder_ViewBinding sets every public field from the item view and resets them to
 * null on unbind, so they are usable only between those two calls.
 */
package com.welronex.mobile.android.presentation.caller.holder;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class CallViewHolder extends BaseViewHolder {

    /**
     * Every field is public and non-final so the binding class can assign it and later null it
     * directly. The item layout must contain each id with a matching view type.
     */
    @BindView(R.id.txtTitle)
    public AppCompatTextView txtTitle;

    @BindView(R.id.imgAvatar)
    public AppCompatImageView imgAvatar;

    @BindView(R.id.txtFullNameValue)
    public AppCompatTextView txtFullNameValue;

    @BindView(R.id.txtCompanyValue)
    public AppCompatTextView txtCompanyValue;

    @BindView(R.id.txtPhoneValue)
    public AppCompatTextView txtPhoneValue;

    @BindView(R.id.txtCellValue)
    public AppCompatTextView txtCellValue;

    @BindView(R.id.txtDialled)
    public AppCompatTextView txtDialled;

    @BindView(R.id.txtLogged)
    public AppCompatTextView txtLogged;

    @BindView(R.id.txtPrevious)
    public AppCompatTextView txtPrevious;

    @BindView(R.id.txtNext)
    public AppCompatTextView txtNext;

    @BindView(R.id.txtCallPhone)
    public AppCompatTextView txtCallPhone;

    @BindView(R.id.txtCallCell)
    public AppCompatTextView txtCallCell;

    @BindView(R.id.txtCell)
    public AppCompatTextView txtCell;

    @BindView(R.id.txtPhone)
    public AppCompatTextView txtPhone;

    /**
     * The only Chronometer field; if the layout has another view type under this id, binding
     * fails.
     */
    @BindView(R.id.chronometerDial)
    public Chronometer chronometerDial;

    /**
     * Typed as LinearLayout, so the layout's view under this id must be one.
     */
    @BindView(R.id.layoutTimer)
    public LinearLayout layoutTimer;

    @BindView(R.id.txtJob)
    public AppCompatTextView txtJob;

    @BindView(R.id.txtJobValue)
    public AppCompatTextView txtJobValue;

    @BindView(R.id.txtAddEmail)
    public AppCompatTextView txtAddEmail;

    @BindView(R.id.imgPlayPause)
    public AppCompatImageView imgPlayPause;

    @BindView(R.id.txtCallSuccess)
    public AppCompatTextView txtCallSuccess;

    @BindView(R.id.imgActivityAdded)
    public AppCompatImageView imgActivityAdded;

    @BindView(R.id.imgActivityEdit)
    public AppCompatImageView imgActivityEdit;

    @BindView(R.id.imgTaskAdded)
    public AppCompatImageView imgTaskAdded;

    @BindView(R.id.imgTaskEdit)
    public AppCompatImageView imgTaskEdit;

    @BindView(R.id.imgEventAdded)
    public AppCompatImageView imgEventAdded;

    @BindView(R.id.imgEventEdit)
    public AppCompatImageView imgEventEdit;

    @BindView(R.id.imgEmailAdded)
    public AppCompatImageView imgEmailAdded;

    /**
     * Only hands the item view to BaseViewHolder; the fields stay null until the binding runs.
     */
    public CallViewHolder(View itemView) {
        super(itemView);
    }
}
