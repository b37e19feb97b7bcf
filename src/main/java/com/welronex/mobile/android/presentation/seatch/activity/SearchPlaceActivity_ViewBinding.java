/*
 * Connects three clickable views of SearchPlaceActivity to its methods. The constructor finds
 * imgBack, txtCategory and imgSearch under a root view, keeps each one and sets a debouncing
 * listener that calls clickBack, clickCategory or onClickSearch. unbind clears the listeners and
 * references, and it may run only once.
 */
package com.welronex.mobile.android.presentation.seatch.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class SearchPlaceActivity_ViewBinding implements Unbinder {
  private SearchPlaceActivity target;

  private View imgBackView;

  private View txtCategoryView;

  private View imgSearchView;

  @UiThread
  public SearchPlaceActivity_ViewBinding(SearchPlaceActivity target) {
    // Without an explicit root, the lookups search the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPlaceActivity_ViewBinding(final SearchPlaceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the string names the bound method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'clickBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCategory, "method 'clickCategory'");
    txtCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickCategory();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSearch, "method 'onClickSearch'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks bindings already cleared, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtCategoryView.setOnClickListener(null);
    txtCategoryView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
