/*
 * Connects two clickable views in the exchange settings layout to methods on the fragment, and
 * removes those connections on unbind. The constructor binds the superclass first, then looks up
 * each view by id, stores it in a field and attaches a debounced click listener that calls the
 * fragment. The stored fields let unbind clear each listener later, and the target field makes a
 * second unbind throw.
 */
package com.welronex.mobile.android.presentation.settings.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class SettingsExchangeFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set in the constructor and nulled on unbind; a null value marks the bindings as already
     * cleared.
     */
    private SettingsExchangeFragment target;

    private View view2131296799;
    private View view2131297511;

    @UiThread
    public SettingsExchangeFragment_ViewBinding(final SettingsExchangeFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails at bind time if the id is missing from the inflated layout; the
        // description string names the bound method for that failure message.
        view = Utils.findRequiredView(source, R.id.expanded_card_exchange, "method 'cardExchangeClicked'");
        view2131296799 = view;
        // The debouncing listener ignores a click that arrives while an earlier click is still
        // pending, so a quick double tap calls the fragment method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cardExchangeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_exchange_card, "method 'connectExchange'");
        view2131297511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.connectExchange();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listener drops the anonymous listener, which holds the fragment, so the
        // view no longer keeps the fragment alive.
        view2131296799.setOnClickListener(null);
        view2131296799 = null;
        view2131297511.setOnClickListener(null);
        view2131297511 = null;

        // The superclass cleanup runs after this class has cleared its own views.
        super.unbind();
    }
}
