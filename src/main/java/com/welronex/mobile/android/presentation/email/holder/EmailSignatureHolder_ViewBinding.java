/*
 * Binds EmailSignatureHolder's single Editor field from a source view and clears it on unbind.
 */
package com.welronex.mobile.android.presentation.email.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.irshulx.Editor;
import com.welronex.mobile.android.R;

public class EmailSignatureHolder_ViewBinding implements Unbinder {
    private EmailSignatureHolder target;

    /**
     * The view at R.id.editorHtml must be an Editor from the com.github.irshulx library, or the
     * typed lookup throws.
     */
    @UiThread
    public EmailSignatureHolder_ViewBinding(EmailSignatureHolder target, View source) {
        this.target = target;

        target.editorHtml = Utils.findRequiredViewAsType(source, R.id.editorHtml, "field 'editorHtml'", Editor.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmailSignatureHolder target = this.target;
        // Only the first unbind succeeds; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editorHtml = null;
    }
}
