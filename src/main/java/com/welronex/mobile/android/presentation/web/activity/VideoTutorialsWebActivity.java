/*
 * Shows a fixed tutorial video page in a WebView with JavaScript enabled, wired into the
 * BaseActivity framework through its layout, view holder and presenter factory methods. getIntent
 * gives callers the intent that starts it. The back key steps through the WebView's history before
 * it leaves the screen.
 */
package com.welronex.mobile.android.presentation.web.activity;

import android.content.Context;
import android.content.Intent;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;
import com.welronex.mobile.android.presentation.web.holder.VideoTutorialsWebViewHolder;
import com.welronex.mobile.android.presentation.web.presenter.VideoTutorialsWebPresenter;
import com.welronex.mobile.android.presentation.web.view.VideoTutorialsWebView;

public class VideoTutorialsWebActivity extends BaseActivity<VideoTutorialsWebPresenter, VideoTutorialsWebViewHolder> implements VideoTutorialsWebView {

    public static final String TAG = VideoTutorialsWebActivity.class.getSimpleName();

    public static Intent getIntent(Context context) {
        return new Intent(context, VideoTutorialsWebActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_tutorials_web;
    }

    @Override
    protected VideoTutorialsWebViewHolder getViewHolder() {
        return new VideoTutorialsWebViewHolder(root);
    }

    @Override
    protected VideoTutorialsWebPresenter createPresenter() {
        return new VideoTutorialsWebPresenter(this);
    }

    @Override
    protected void initViews() {
        // JavaScript is enabled before loadUrl so the page's scripts run on the first load.
        viewHolder.webView.getSettings().setJavaScriptEnabled(true);
        viewHolder.webView.loadUrl("https://www.youtube.com/c/exampletutorials");
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity only when the WebView has no earlier page.
        if (viewHolder.webView.canGoBack()) {
            viewHolder.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
