/*
 * Gives WebFragment its WebView and toolbar title. Both fields are public and marked with
 * BindView, so ButterKnife fills them by id from the root view passed in, as
 * WebFragmentViewHolder_ViewBinding does.
 */
package com.welronex.mobile.android.presentation.web.holder;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class WebFragmentViewHolder extends BaseViewHolder {

  @BindView(R.id.fragment_web_container) public WebView fragmentWebContainer;
  @BindView(R.id.toolbar_web_title) public TextView toolbarWebTitle;

  public WebFragmentViewHolder(View view) {
    super(view);
  }
}
