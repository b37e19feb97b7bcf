/*
 * Sets the five view fields of EmailTemplateDetailHolder from a source view and nulls them on
 * unbind; ButterKnife.bind in the holder's constructor reaches this class.
 */
package com.welronex.mobile.android.presentation.email.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.irshulx.Editor;
import com.welronex.mobile.android.R;

public class EmailTemplateDetailHolder_ViewBinding implements Unbinder {
    private EmailTemplateDetailHolder target;

    /**
     * Main thread only. Fields are filled in a different order from their declaration, with
     * layoutEmailTemplate fourth; a missing or mistyped ID throws at that field and leaves the
     * later fields unset.
     */
    @UiThread
    public EmailTemplateDetailHolder_ViewBinding(EmailTemplateDetailHolder target, View source) {
        this.target = target;

        target.edtTemplateName = Utils.findRequiredViewAsType(source, R.id.edtTemplateName, "field 'edtTemplateName'", AutoCompleteTextView.class);
        target.edtTemplateSubject = Utils.findRequiredViewAsType(source, R.id.edtTemplateSubject, "field 'edtTemplateSubject'", AutoCompleteTextView.class);
        target.edtTemplateBody = Utils.findRequiredViewAsType(source, R.id.edtTemplateBody, "field 'edtTemplateBody'", MultiAutoCompleteTextView.class);
        target.layoutEmailTemplate = Utils.findRequiredViewAsType(source, R.id.layoutEmailTemplate, "field 'layoutEmailTemplate'", RelativeLayout.class);
        // editorHtml must be the irshulx Editor class for the typed lookup to pass.
        target.editorHtml = Utils.findRequiredViewAsType(source, R.id.editorHtml, "field 'editorHtml'", Editor.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is read and cleared before the fields are nulled, so unbind succeeds once and any
        // later call throws.
        EmailTemplateDetailHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtTemplateName = null;
        target.edtTemplateSubject = null;
        target.edtTemplateBody = null;
        target.layoutEmailTemplate = null;
        target.editorHtml = null;
    }
}
