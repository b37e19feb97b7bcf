/*
 * Binds the name, subject, body and root layout fields of EmailTemplateAddNewHolder from a source
 * view, and nulls them on unbind.
 */
package com.welronex.mobile.android.presentation.email.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class EmailTemplateAddNewHolder_ViewBinding implements Unbinder {
    private EmailTemplateAddNewHolder target;

    /**
     * Main thread only. body must be a MultiAutoCompleteTextView while name and subject are
     * AutoCompleteTextView; a view of any other type at these IDs throws, with the quoted field
     * name in the message.
     */
    @UiThread
    public EmailTemplateAddNewHolder_ViewBinding(EmailTemplateAddNewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.edtTemplateName, "field 'name'", AutoCompleteTextView.class);
        target.subject = Utils.findRequiredViewAsType(source, R.id.edtTemplateSubject, "field 'subject'", AutoCompleteTextView.class);
        target.body = Utils.findRequiredViewAsType(source, R.id.edtTemplateBody, "field 'body'", MultiAutoCompleteTextView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.email_template_add_new_root, "field 'rootLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and clearing target first makes a repeated unbind fail at the check below
        // instead of running twice.
        EmailTemplateAddNewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.subject = null;
        target.body = null;
        target.rootLayout = null;
    }
}
