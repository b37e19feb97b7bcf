/*
 * Connects each click target in the account details layout to a handler on AccountDetailsFragment,
 * after the parent binding has run. Ten views are looked up as required and get
 * DebouncingOnClickListener wrappers; the salesforce view is looked up optionally and bound only
 * when it is present. Each view is kept in a field so unbind can remove its listener, and unbind
 * may run only once.
 */
package com.welronex.mobile.android.presentation.accounts.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment_ViewBinding;

public class AccountDetailsFragment_ViewBinding extends CallerFragment_ViewBinding {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private AccountDetailsFragment target;

  /**
   * One field per bound view, each kept so unbind can detach its listener.
   */
  private View view2131297652;

  private View view2131296262;

  private View view2131296286;

  private View view2131296267;

  private View view2131296282;

  private View view2131296271;

  private View view2131296272;

  private View view2131296273;

  private View view2131296295;

  private View view2131296293;

  /**
   * Stays null when the layout has no salesforce view.
   */
  private View view2131296265;

  @UiThread
  public AccountDetailsFragment_ViewBinding(final AccountDetailsFragment target, View source) {
    // The parent binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, and the string names the handler in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_account_details_edit, "method 'editAccount'");
    view2131297652 = view;
    // Debounced, so repeat clicks that arrive before the listener re-enables are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_detail_address_layout, "method 'findAccountOnMap'");
    view2131296262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findAccountOnMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_details_follow_up_container, "method 'openAddRemainderFragment'");
    view2131296286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAddRemainderFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_details_activities_container, "method 'openAddActivityFragment'");
    view2131296267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAddActivityFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_details_events_container, "method 'openAddEventFragment'");
    view2131296282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAddEventFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_details_button_directions, "method 'findDirectionsOnMap'");
    view2131296271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findDirectionsOnMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_details_button_find_parking, "method 'findParksOnMap'");
    view2131296272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findParksOnMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_details_button_nearby, "method 'nearbyAccounts'");
    view2131296273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nearbyAccounts();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_details_office_call, "method 'callAccount'");
    view2131296295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_details_name_layout, "method 'openAccountUrl'");
    view2131296293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAccountUrl();
      }
    });
    // A plain findViewById to match @Optional: a missing view just skips this binding.
    view = source.findViewById(R.id.account_detail_salesforce_view);
    if (view != null) {
      view2131296265 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goOnAccountSalesforcePage();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind throws rather than acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target = null;

    // Detaches every listener, so the views no longer reach the fragment through the captured
    // target.
    view2131297652.setOnClickListener(null);
    view2131297652 = null;
    view2131296262.setOnClickListener(null);
    view2131296262 = null;
    view2131296286.setOnClickListener(null);
    view2131296286 = null;
    view2131296267.setOnClickListener(null);
    view2131296267 = null;
    view2131296282.setOnClickListener(null);
    view2131296282 = null;
    view2131296271.setOnClickListener(null);
    view2131296271 = null;
    view2131296272.setOnClickListener(null);
    view2131296272 = null;
    view2131296273.setOnClickListener(null);
    view2131296273 = null;
    view2131296295.setOnClickListener(null);
    view2131296295 = null;
    view2131296293.setOnClickListener(null);
    view2131296293 = null;
    // Guarded, because the optional view may never have been bound.
    if (view2131296265 != null) {
      view2131296265.setOnClickListener(null);
      view2131296265 = null;
    }

    // The parent releases its own bindings last.
    super.unbind();
  }
}
