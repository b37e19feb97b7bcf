/*
 * Opens the URL passed in the "url" extra in a WebView and catches the redirect that carries the
 * login result. For URLs on the login domain it shows a settings button. That button opens a
 * dialog where the user picks one of the two entries in domains, and the page reloads on the
 * chosen one. MyWebViewClient keeps every navigation inside the WebView. When a URL starts with
 * the callback prefix, the client passes its display, code and state query values to the presenter
 * instead of loading it.
 */
package com.welronex.mobile.android.presentation.web.activity;

import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;
import com.welronex.mobile.android.presentation.web.holder.WebViewHolder;
import com.welronex.mobile.android.presentation.web.presenter.WebViewPresenter;
import com.welronex.mobile.android.presentation.web.view.WebViewView;

public class WebViewActivity extends BaseActivity<WebViewPresenter, WebViewHolder> implements WebViewView {

    public static final String TAG = WebViewActivity.class.getSimpleName();

    /**
     * current is the dialog's selected index and carries over between dialog openings; defValue is
     * the index of the domain the starting URL uses. Both index domains and listItems, which share
     * the same order.
     */
    int defValue, current = 0;
    String[] domains = new String[]{"login.salesforce.com", "test.salesforce.com"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected WebViewHolder getViewHolder() {
        return new WebViewHolder(root);
    }

    @Override
    protected WebViewPresenter createPresenter() {
        return new WebViewPresenter(this);
    }

    @Override
    protected void initViews() {
        // The intent must carry "url", because contains is called on it below.
        String url = getIntent().getStringExtra("url");
        viewHolder.web.getSettings().setJavaScriptEnabled(true);
        viewHolder.web.loadUrl(url);
        viewHolder.web.setWebViewClient(new MyWebViewClient());
        Toolbar toolbar = findViewById(R.id.toolbar_web_view_sf);
        toolbar.setTitle("");

        if (url.contains("salesforce.com")) {
            String[] listItems = new String[]{getString(R.string.prod_sf), getString(R.string.sandbox_sf)};
            // A URL containing the second domain sets defValue to 1; any other URL leaves it at
            // its current value, which is 0 at start.
            if (url.contains("login.salesforce.com")) defValue = 0;
            else if (url.contains("test.salesforce.com")) defValue = 1;

            viewHolder.settings.setVisibility(View.VISIBLE);
            viewHolder.settings.setOnClickListener(v -> new AlertDialog.Builder(WebViewActivity.this)
                    .setTitle(R.string.select)
                    .setSingleChoiceItems(listItems,
                            current, (dialog, current) -> WebViewActivity.this.current = current
                    )
                    .setPositiveButton(R.string.done, (dialog, which) -> {
                        dialog.dismiss();
                        // The page reloads only when the choice differs from the starting domain;
                        // for example, defValue 0 with a pick of 1 reloads on domains[1].
                        if (current != defValue) {
                            reloadUrl(domains[current], url);
                        }
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .setCancelable(false)
                    .show());
        } else {
            viewHolder.settings.setVisibility(View.GONE);
        }
    }

    // Switches the Salesforce login page between production and sandbox
    private void reloadUrl(String domain, String url) {
        // Example: choosing the first domain swaps the first "test" in the URL for "login";
        // choosing the second does the reverse.
        if (domain.startsWith("login")) {
            url = url.replaceFirst("test", "login");
        } else if (domain.startsWith("test")) {
            url = url.replaceFirst("login", "test");
        }
        viewHolder.web.getSettings().setJavaScriptEnabled(true);
        viewHolder.web.loadUrl(url);
        // This uses the same settings and client as initViews, so the callback prefix is still
        // intercepted after a reload.
        viewHolder.web.setWebViewClient(new MyWebViewClient());
    }

    @Override
    public void onBackPressed() {
        if (viewHolder.web.canGoBack()) {
            viewHolder.web.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void startHud() {
        super.startHud();
    }

    @Override
    public void stopHud() {
        super.stopHud();
    }

    @Override
    public void closeActivity() {
        this.finish();
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Callback URLs go to the presenter and are never loaded; any other URL loads in this
            // same WebView, and returning true keeps the system from opening it elsewhere. A null
            // URL falls back to default handling.
            if (url != null) {
                if (url.startsWith("https://api.appvendor.example")) {
                    Uri parsedUri = Uri.parse(url);
                    String display = parsedUri.getQueryParameter("display");
                    String code = parsedUri.getQueryParameter("code");
                    String state = parsedUri.getQueryParameter("state");

                    presenter.getUserAccount(display, code, state);
                    return true;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }
            return false;
        }
    }

    @OnClick(R.id.toolbar_web_view_sf_close)
    void closeWebViewActivity() {
        closeActivity();
    }
}
