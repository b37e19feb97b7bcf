/*
 * Builds a five-tab layout. Five empty tabs are added, then each one gets a custom view inflated
 * from the tab layout, holding its title and icon. The first tab is tinted blue and the others
 * grey. The caller's selection listener is attached last.
 */
package com.welronex.mobile.android.common.builder;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.AnimationUtil;

public class TabLayoutBuilder {
    public static void buildTabLayout(Context context, TabLayout tabLayout, TabLayout.OnTabSelectedListener listener) {
        // The icon and title arrays are matched by index, so tab i gets icon i and title i. Both
        // arrays must hold five entries for the loop below.
        int[] tabsSelectedIcon = {
                R.drawable.ic_home, R.drawable.ic_leads, R.drawable.ic_opportunities,
                R.drawable.ic_details, R.drawable.ic_more};
        int[] tabsTitles = {
                R.string.home, R.string.prospects, R.string.opportunities, R.string.accounts, R.string.more};
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        for (int i = 0; i < 5; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // The view is inflated with a null parent, so the root's XML layout attributes are not
            // applied when it is inflated.
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
            TextView txtTabTitle = linearLayout.findViewById(R.id.custom_tab_title);
            ImageView icTabIcon = linearLayout.findViewById(R.id.custom_tab_icon);
            txtTabTitle.setText(tabsTitles[i]);
            icTabIcon.setImageResource(tabsSelectedIcon[i]);
            if(i==0)
                AnimationUtil.changeTabColor(icTabIcon, txtTabTitle, context.getResources().getColor(R.color.color_blue));
            else
                AnimationUtil.changeTabColor(icTabIcon, txtTabTitle, context.getResources().getColor(R.color.color_grey));
        // getTabAt can return null, and in that case the inflated view is simply discarded.
        if (tab != null)
                tab.setCustomView(linearLayout);
        }
        // The listener is added only after the tabs exist, so the automatic selection of the first
        // tab when it is added does not reach it.
        tabLayout.addOnTabSelectedListener(listener);
    }
}
