/*
 * Implements a screen where the user searches for an address and returns the chosen place to the
 * screen that opened it. Each edit to the search field schedules a delayed message. When the
 * message fires, the current text goes to the presenter, which hands the matches back through
 * setAddresses into the list adapter. A tapped row reaches clickAddress with its place id, and the
 * presenter looks up the full place. The presenter then calls sendPlace, which returns the place
 * as the result with RESULT_OK and closes the screen.
 */
package com.welronex.mobile.android.presentation.address.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.data.model.AddressModel;
import com.welronex.mobile.android.data.model.FullPlaceModel;
import com.welronex.mobile.android.presentation.address.adapter.AddressAdapter;
import com.welronex.mobile.android.presentation.address.holder.AddressHolder;
import com.welronex.mobile.android.presentation.address.listener.AddressListener;
import com.welronex.mobile.android.presentation.address.presenter.AddressPresenter;
import com.welronex.mobile.android.presentation.address.view.AddressView;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;

import java.util.List;

public class AddressActivity extends BaseActivity<AddressPresenter, AddressHolder> implements AddressView, AddressListener {

    public static int ADDRESS_RESULT = 6543;

    private AddressAdapter adapter;
    private Handler handler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected AddressHolder getViewHolder() {
        return new AddressHolder(root);
    }

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    protected void initViews() {
        // The activity itself is the adapter's listener, so row taps come back through
        // clickAddress.
        adapter = new AddressAdapter(this);

        viewHolder.recyclerAddresses.setLayoutManager(new LinearLayoutManager(getContext()));
        viewHolder.recyclerAddresses.setAdapter(adapter);

        // The watcher only uses onTextChanged; the other two callbacks are left empty as the
        // interface requires.
        viewHolder.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This debounces the search: each change cancels any pending message 100 and
                // schedules a fresh one 300 ms out. For example, five characters typed 100 ms
                // apart give one query, sent 300 ms after the last keystroke.
                handler.removeMessages(100);
                handler.sendEmptyMessageDelayed(100, 300);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The callback runs on the thread that created the handler, the UI thread here, so it can
        // read the view directly.
        handler = new Handler(msg -> {
            if (msg.what == 100) {
                // Getting the text can yield null, and then an empty query is sent instead of
                // failing.
                String query = viewHolder.edtSearch.getText() != null ? viewHolder.edtSearch.getText().toString() : "";
                presenter.getAddresses(query);
            }
            // Returning false leaves the message to the Handler's own handleMessage, which does
            // nothing by default.
            return false;
        });

        // The search field takes focus at once so the user can start typing without tapping it.
        viewHolder.edtSearch.requestFocus();
    }

    @OnClick(R.id.imgBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void clickAddress(String placeId) {
        presenter.getPlace(placeId);
    }

    @Override
    public void sendPlace(FullPlaceModel place) {
        // The place travels back under the Const.PLACE_DETAILS key, where the caller can read it
        // in its result callback.
        Intent intent = new Intent();
        intent.putExtra(Const.PLACE_DETAILS, place);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void setAddresses(List<AddressModel> addresses) {
        adapter.setItems(addresses);
    }
}
