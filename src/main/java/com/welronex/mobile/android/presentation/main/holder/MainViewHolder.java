/*
 * Holds the main screen's tab layout, two colour values and an exit-prompt string, all filled in
 * by MainViewHolder_ViewBinding from the root view passed to the constructor.
 */
package com.welronex.mobile.android.presentation.main.holder;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class MainViewHolder extends BaseViewHolder {

    @BindView(R.id.mainActivityTabLayout)
    public TabLayout tabLayout;

    @BindColor(R.color.color_grey)
    public int colorGrey;

    @BindColor(R.color.color_blue)
    public int colorBlue;

    /**
     * Left package-private, which still lets MainViewHolder_ViewBinding assign it because that
     * class shares this package.
     */
    @BindString(R.string.tap_one_more_to_exit)
    String tapForExit;

    public MainViewHolder(View rootView) {
        super(rootView);
    }



}
