/*
 * Holds the three TextViews whose ids begin with exchange_login: email, password and server. The
 * constructor only passes the root view up to BaseViewHolder, and the fields stay null until a
 * view binding assigns them.
 */
package com.welronex.mobile.android.presentation.auth.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class ExchangeLoginHolder extends BaseViewHolder {

  @BindView(R.id.exchange_login_email)
  public TextView exchangeEmail;

  @BindView(R.id.exchange_login_password)
  public TextView exchangePassword;

  @BindView(R.id.exchange_login_server)
  public TextView exchangeServer;

  public ExchangeLoginHolder(View root) {
    super(root);
  }
}
