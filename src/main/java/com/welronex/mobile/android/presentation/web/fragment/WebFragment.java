/*
 * Shows one web page inside MainActivity and closes itself once navigation reaches the backend
 * host. The caller creates the fragment with newInstance and gives it an address with setLink.
 * initViews then configures the WebView from the view holder, puts the address in the toolbar
 * title and loads it. The page listener installed last calls onBackButtonPressed when a page
 * starts loading from that host, which sends the same back action as the back button. The
 * presenter adds no logic here.
 */
package com.welronex.mobile.android.presentation.web.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.web.holder.WebFragmentViewHolder;
import com.welronex.mobile.android.presentation.web.presenter.WebFragmentPresenter;
import com.welronex.mobile.android.presentation.web.view.WebFragmentView;

public class WebFragment
    extends BaseFragment<MainActivity, WebFragmentPresenter, WebFragmentViewHolder>
    implements WebFragmentView {

  public static final String TAG = "WebFragment";
  /**
   * Address to show. initViews reads it for both the title and the load, so setLink has to run
   * before the views are set up.
   */
  private String link ;

  /**
   * The arguments bundle stays empty; the address travels separately through setLink.
   */
  public static WebFragment newInstance() {
    Bundle bundle = new Bundle();
    WebFragment fragment = new WebFragment();
    fragment.setArguments(bundle);
    return fragment;
  }


  /**
   * Returns this so the call can be chained, as in newInstance().setLink(url).
   */
  public WebFragment setLink(String link) {
    this.link = link;
    return this;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_web;
  }

  @Override
  protected WebFragmentViewHolder getViewHolder() {
    return new WebFragmentViewHolder(rootView);
  }

  @Override
  protected WebFragmentPresenter createPresenter() {
    return new WebFragmentPresenter(this);
  }


  @Override
  protected void onBackButtonPressed() {
    // With no host available this returns quietly instead of throwing, which also covers a page
    // callback that arrives with nothing to go back from.
    if (getContext() == null) {
      return;
    }
    getContext().onBackPressed();
  }


  @Override
  protected void initViews(View rootView) {

    // JavaScript runs, but pages may not open windows on their own, and zoom and scroll bars are
    // off.
    viewHolder.fragmentWebContainer.getSettings().setJavaScriptEnabled(true);
    viewHolder.fragmentWebContainer.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
    viewHolder.fragmentWebContainer.getSettings().setSupportMultipleWindows(false);
    viewHolder.fragmentWebContainer.getSettings().setSupportZoom(false);
    viewHolder.fragmentWebContainer.setVerticalScrollBarEnabled(false);
    viewHolder.fragmentWebContainer.setHorizontalScrollBarEnabled(false);
    viewHolder.fragmentWebContainer.getSettings().setAllowFileAccess(true);
    viewHolder.fragmentWebContainer.getSettings().setAppCacheEnabled(true);
    viewHolder.fragmentWebContainer.getSettings().setUseWideViewPort(false);
    viewHolder.fragmentWebContainer.setWebChromeClient(new WebChromeClient());
    viewHolder.fragmentWebContainer.setWebViewClient(new WebViewClient());
    viewHolder.fragmentWebContainer.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    // The raw address itself is used as the toolbar title.
    viewHolder.toolbarWebTitle.setText(link);
    viewHolder.fragmentWebContainer.loadUrl(link);

    // This client replaces the plain one set above, so its onPageStarted is the one that sees page
    // loads.
    viewHolder.fragmentWebContainer.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Leaving the web flow for the backend host closes the screen
        Uri uri = Uri.parse(url);
        // Only the host is compared (or, under welronex.api.url, the path that stands for it), so
        // the text in a query does not close the screen.
        if("api.service.example".equals(uri.getHost())
            || String.valueOf(uri.getPath()).startsWith("/api.service.example/")){
          // When a URL has no host, getHost is null and the equals call on the constant stays
          // false. String.valueOf turns a null path into the text null, so neither check throws. A
          // redirect to the backend host therefore closes the screen as soon as that page starts.
          onBackButtonPressed();
        }
        Log.d(TAG, "onPageStarted: " + url);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
      }
    });


    // Replaces the plain chrome client. Progress is only logged, and the value is not included.
    viewHolder.fragmentWebContainer.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        Log.d(TAG, "onProgressChanged: ");
      }
    });

  }

}
