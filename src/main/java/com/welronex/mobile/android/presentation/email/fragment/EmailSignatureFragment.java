/*
 * Screen for editing the user's email signature in an HTML editor. The presenter supplies the
 * current signature through setSignature, which turns the plain text into markup and renders it.
 * Save sends the editor's HTML to the presenter. close, which is part of the view interface,
 * leaves the screen through the base fragment's back handling.
 */
package com.welronex.mobile.android.presentation.email.fragment;

import android.view.View;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.email.holder.EmailSignatureHolder;
import com.welronex.mobile.android.presentation.email.presenter.EmailSignaturePresenter;
import com.welronex.mobile.android.presentation.email.view.EmailSignatureView;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;

public class EmailSignatureFragment extends BaseFragment<MainActivity, EmailSignaturePresenter, EmailSignatureHolder>
        implements EmailSignatureView {
    public static String TAG = "EmailSignatureFragment";

    public static EmailSignatureFragment newInstance() {
        return new EmailSignatureFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_email_signature;
    }

    /**
     * Nothing to set up here: the views come from the holder, and the click handlers are attached
     * by the binding class.
     */
    @Override
    protected void initViews(View view) {
    }

    @Override
    protected EmailSignatureHolder getViewHolder() {
        return new EmailSignatureHolder(rootView);
    }

    @Override
    protected EmailSignaturePresenter createPresenter() {
        return new EmailSignaturePresenter(this);
    }

    @OnClick(R.id.imgBack)
    void backPressed() {
        // getContext is null once the fragment is detached, so a late back click does nothing.
        if (getContext() != null) {
            getContext().onBackPressed();
            // The keyboard is closed after the back navigation, so it does not stay open over the
            // previous screen.
            getContext().closeKeyboard();
        }
    }

    @OnClick(R.id.txtSave)
    void clickSave() {
        // The content is read as HTML rather than plain text, so formatting added in the editor is
        // kept when saving.
        presenter.save(viewHolder.editorHtml.getContentAsHTML());
    }

    @Override
    public void close() {
        onBackButtonPressed();
    }

    @Override
    public void setSignature(String model) {
        // The stored signature is text, but the editor renders markup, so it is converted before
        // rendering.
        String markUp = StringUtil.textToHtml(model);
        // The image item layout is set before render, so any images in the markup are drawn with
        // it.
        viewHolder.editorHtml.setEditorImageLayout(R.layout.item_image);
        viewHolder.editorHtml.render(markUp);
    }
}
