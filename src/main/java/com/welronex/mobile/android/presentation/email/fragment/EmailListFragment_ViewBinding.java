/*
 * Connects five views in the email list layout to fragment methods using ButterKnife's binding
 * pattern. The constructor looks up each required view in the source view, keeps it in a field and
 * attaches a debouncing click listener that calls the matching fragment method. unbind detaches
 * those listeners, drops the references and then hands over to the base binding's own cleanup. The
 * constructor must run before unbind, and unbind may run only once.
 */
package com.welronex.mobile.android.presentation.email.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

@SuppressWarnings("all")
public class EmailListFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Held so unbind can tell a first call from a repeated one: it is set to null by the first
     * unbind.
     */
    private EmailListFragment target;

    /**
     * Each bound view is kept so unbind can remove the listener it was given.
     */
    private View emailSearchAllView;
    private View emailSearchFromView;
    private View emailSearchToView;

    private View emailSearchSubjectView;
    private View emailListEmptyLayoutView;

    @UiThread
    public EmailListFragment_ViewBinding(EmailListFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the intended method in that error.
        view = Utils.findRequiredView(source, R.id.email_search_all, "method 'emailSearchAll'");
        emailSearchAllView = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a quick double tap does not run the search twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.emailSearchAll();
            }
        });
        view = Utils.findRequiredView(source, R.id.email_search_from, "method 'emailSearchFrom'");
        emailSearchFromView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.emailSearchFrom();
            }
        });
        view = Utils.findRequiredView(source, R.id.email_search_to, "method 'emailSearchTo'");
        emailSearchToView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.emailSearchTo();
            }
        });
        view = Utils.findRequiredView(source, R.id.email_search_subject, "method 'emailSearchSubject'");
        emailSearchSubjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.emailSearchSubject();
            }
        });
        // The empty-state layout is itself clickable, and tapping it starts a new email.
        view = Utils.findRequiredView(source, R.id.email_list_empty_layout, "method 'createNewEmail'");
        emailListEmptyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createNewEmail();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before anything else, so any later unbind fails at the check above instead of
        // touching views that are already null.
        target = null;

        emailSearchAllView.setOnClickListener(null);
        emailSearchAllView = null;
        emailSearchFromView.setOnClickListener(null);
        emailSearchFromView = null;
        emailSearchToView.setOnClickListener(null);
        emailSearchToView = null;
        emailSearchSubjectView.setOnClickListener(null);
        emailSearchSubjectView = null;
        emailListEmptyLayoutView.setOnClickListener(null);
        emailListEmptyLayoutView = null;

        // The base binding is released last, after this class has cleared everything it set up.
        super.unbind();
    }
}
