/*
 * Lets a caller receive an account's opportunity summary once loading completes.
 */
package com.welronex.mobile.android.presentation.accounts.callbacks;

import com.welronex.mobile.android.data.model.accounts.AccountOppSummaryModel;

public interface AccountMapPopupCallback {
    void onLoadComplete(AccountOppSummaryModel summary);
}
