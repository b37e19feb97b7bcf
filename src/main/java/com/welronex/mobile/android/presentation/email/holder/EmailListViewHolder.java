package com.welronex.mobile.android.presentation.email.holder;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

/**
 * Email List View Holder
 * view holder for email list fragment
 */
public class EmailListViewHolder extends BaseViewHolder {

    /** blue color */
    @BindColor(R.color.color_blue)
    public int colorBlue;

    /** white color */
    @BindColor(R.color.color_white)
    public int colorWhite;

    /** search bar grey background color */
    @BindColor(R.color.search_bar_grey_background)
    public int colorGrey;

    /** email list recycler view */
    @BindView(R.id.emails_recycler_view)
    public RecyclerView recyclerView;

    /** email search bar */
    @BindView(R.id.email_search_view)
    public SearchView search;

    /** email all button from search bar */
    @BindView(R.id.email_search_all)
    public TextView emailSearchAll;

    /** email from button from search bar */
    @BindView(R.id.email_search_from)
    public TextView emailSearchFrom;

    /** email to button from search bar */
    @BindView(R.id.email_search_to)
    public TextView emailSearchTo;

    /** email subject button from search bar */
    @BindView(R.id.email_search_subject)
    public TextView emailSearchSubject;

    /** email search categories layout */
    @BindView(R.id.email_search_categories_layout)
    public LinearLayout emailSearchLayout;

    /** email empty list layout */
    @BindView(R.id.email_list_empty_layout)
    public LinearLayout emailListEmpty;

    /**
     * EmailListViewHolder constructor for email list layout
     * @param view email list layout
     */
    public EmailListViewHolder(View view) {
        // The base constructor runs before binding, so it cannot use any field declared here.
        super(view);
        // Fills the views and the three colors from this layout; binding throws if any of the
        // eight view ids is missing or has the wrong type.
        ButterKnife.bind(this, view);
    }
}
