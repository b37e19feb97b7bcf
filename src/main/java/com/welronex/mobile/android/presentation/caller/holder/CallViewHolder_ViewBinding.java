/*
 * Fills each view field of a CallViewHolder from its item view and clears them again on unbind.
 * The constructor looks up all 28 ids with ButterKnife's findRequiredViewAsType, which throws when
 * a view is missing or of another type. The quoted field label is used only to name the field in
 * that error. unbind reverses the constructor for the same 28 fields. It may run only once per
 * binding, and overriding subclasses must call it because of @CallSuper.
 */
package com.welronex.mobile.android.presentation.caller.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class CallViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value marks a binding that has already been
   * cleared.
   */
  private CallViewHolder target;

  @UiThread
  public CallViewHolder_ViewBinding(CallViewHolder target, View source) {
    // Stored before any lookup, so unbind can tell later whether it already ran.
    this.target = target;

    // Required lookup: a missing txtTitle or a view that is not an AppCompatTextView stops binding
    // here with an error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", AppCompatImageView.class);
    target.txtFullNameValue = Utils.findRequiredViewAsType(source, R.id.txtFullNameValue, "field 'txtFullNameValue'", AppCompatTextView.class);
    target.txtCompanyValue = Utils.findRequiredViewAsType(source, R.id.txtCompanyValue, "field 'txtCompanyValue'", AppCompatTextView.class);
    target.txtPhoneValue = Utils.findRequiredViewAsType(source, R.id.txtPhoneValue, "field 'txtPhoneValue'", AppCompatTextView.class);
    target.txtCellValue = Utils.findRequiredViewAsType(source, R.id.txtCellValue, "field 'txtCellValue'", AppCompatTextView.class);
    target.txtDialled = Utils.findRequiredViewAsType(source, R.id.txtDialled, "field 'txtDialled'", AppCompatTextView.class);
    target.txtLogged = Utils.findRequiredViewAsType(source, R.id.txtLogged, "field 'txtLogged'", AppCompatTextView.class);
    target.txtPrevious = Utils.findRequiredViewAsType(source, R.id.txtPrevious, "field 'txtPrevious'", AppCompatTextView.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txtNext, "field 'txtNext'", AppCompatTextView.class);
    target.txtCallPhone = Utils.findRequiredViewAsType(source, R.id.txtCallPhone, "field 'txtCallPhone'", AppCompatTextView.class);
    target.txtCallCell = Utils.findRequiredViewAsType(source, R.id.txtCallCell, "field 'txtCallCell'", AppCompatTextView.class);
    target.txtCell = Utils.findRequiredViewAsType(source, R.id.txtCell, "field 'txtCell'", AppCompatTextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", AppCompatTextView.class);
    // Checked against Chronometer rather than a text view type, so the layout must use that widget
    // under this id.
    target.chronometerDial = Utils.findRequiredViewAsType(source, R.id.chronometerDial, "field 'chronometerDial'", Chronometer.class);
    // Checked against LinearLayout, the only layout container among the bound views.
    target.layoutTimer = Utils.findRequiredViewAsType(source, R.id.layoutTimer, "field 'layoutTimer'", LinearLayout.class);
    target.txtJob = Utils.findRequiredViewAsType(source, R.id.txtJob, "field 'txtJob'", AppCompatTextView.class);
    target.txtJobValue = Utils.findRequiredViewAsType(source, R.id.txtJobValue, "field 'txtJobValue'", AppCompatTextView.class);
    target.txtAddEmail = Utils.findRequiredViewAsType(source, R.id.txtAddEmail, "field 'txtAddEmail'", AppCompatTextView.class);
    target.imgPlayPause = Utils.findRequiredViewAsType(source, R.id.imgPlayPause, "field 'imgPlayPause'", AppCompatImageView.class);
    target.txtCallSuccess = Utils.findRequiredViewAsType(source, R.id.txtCallSuccess, "field 'txtCallSuccess'", AppCompatTextView.class);
    target.imgActivityAdded = Utils.findRequiredViewAsType(source, R.id.imgActivityAdded, "field 'imgActivityAdded'", AppCompatImageView.class);
    target.imgActivityEdit = Utils.findRequiredViewAsType(source, R.id.imgActivityEdit, "field 'imgActivityEdit'", AppCompatImageView.class);
    target.imgTaskAdded = Utils.findRequiredViewAsType(source, R.id.imgTaskAdded, "field 'imgTaskAdded'", AppCompatImageView.class);
    target.imgTaskEdit = Utils.findRequiredViewAsType(source, R.id.imgTaskEdit, "field 'imgTaskEdit'", AppCompatImageView.class);
    target.imgEventAdded = Utils.findRequiredViewAsType(source, R.id.imgEventAdded, "field 'imgEventAdded'", AppCompatImageView.class);
    target.imgEventEdit = Utils.findRequiredViewAsType(source, R.id.imgEventEdit, "field 'imgEventEdit'", AppCompatImageView.class);
    target.imgEmailAdded = Utils.findRequiredViewAsType(source, R.id.imgEmailAdded, "field 'imgEmailAdded'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local first, then cleared, so a repeated call reaches the throw
    // before touching any view.
    CallViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must match the constructor and the holder's fields one for one; a field added in
    // one place but not the others stays bound or stays null.
    target.txtTitle = null;
    target.imgAvatar = null;
    target.txtFullNameValue = null;
    target.txtCompanyValue = null;
    target.txtPhoneValue = null;
    target.txtCellValue = null;
    target.txtDialled = null;
    target.txtLogged = null;
    target.txtPrevious = null;
    target.txtNext = null;
    target.txtCallPhone = null;
    target.txtCallCell = null;
    target.txtCell = null;
    target.txtPhone = null;
    target.chronometerDial = null;
    target.layoutTimer = null;
    target.txtJob = null;
    target.txtJobValue = null;
    target.txtAddEmail = null;
    target.imgPlayPause = null;
    target.txtCallSuccess = null;
    target.imgActivityAdded = null;
    target.imgActivityEdit = null;
    target.imgTaskAdded = null;
    target.imgTaskEdit = null;
    target.imgEventAdded = null;
    target.imgEventEdit = null;
    target.imgEmailAdded = null;
  }
}
