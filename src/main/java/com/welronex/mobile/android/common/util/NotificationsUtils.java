/*
 * Routes a push notification to a screen by adding a fragment to the main container of the
 * BaseActivity passed as context. startAct picks the destination from the type string. For most
 * types an empty id or "0" means the list screen or nothing, while a real id opens a detail
 * screen. Ids are parsed to long or int where the target needs them, and unknown types do nothing.
 */
package com.welronex.mobile.android.common.util;

import android.content.Context;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;
import com.welronex.mobile.android.presentation.email.fragment.DetailEmailFragment;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsDetailFragment;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsListFragment;
import com.welronex.mobile.android.presentation.map.fragment.LeadsMapFragment;
import com.welronex.mobile.android.presentation.meetings.fragments.MeetingDetailFragment;
import com.welronex.mobile.android.presentation.notifications.fragment.NotificationsListFragment;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesDetailsFragment;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesListFragment;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesMapFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.TaskDetailsFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.TasksFragment;

public class NotificationsUtils {

    public static void startAct(Context context, String type, String id, String href) {
        // A push may come without an id (FireBaseService, MainActivity): it counts as none.
        id = StringUtil.checkString(id);
        // type must not be null, since a String switch throws NullPointerException on null.
        switch (type) {
            case "task_before":
            case "task":
                // Task ids are parsed as int for the details screen.
                if (id.isEmpty() || id.equals("0")) openTaskList(context);
                else openTaskDetails(context, id);
                break;
            case "opportunity":
            case "oppor_pipeline_change":
                if (id.isEmpty() || id.equals("0")) openOpportunityList(context);
                else openOpportunityDetails(context, href, id);
                break;
            // Both nearby types open their map screen only when an id is present; the id itself is
            // not passed on.
            case "nearby_lead":
                if (!id.equals("") && !id.equals("0"))
                    ((BaseActivity) context).addFragment(R.id.mainActivityContainer, LeadsMapFragment.newInstance(), "LeadsMapFragment");
                break;
            case "nearby_opportunities":
                if (!id.equals("") && !id.equals("0"))
                    ((BaseActivity) context).addFragment(R.id.mainActivityContainer, OpportunitiesMapFragment.newInstance(null), "OpportunitiesMapFragment");
                break;
            case "lead":
                // Lead ids are parsed as long; with no id the leads list opens.
                if (!id.equals("") && !id.equals("0")) {
                    LeadsDetailFragment leadsDetailFragment = LeadsDetailFragment.newInstance();
                    leadsDetailFragment.setId(Long.parseLong(id));
                    ((BaseActivity) context).addFragment(R.id.mainActivityContainer, leadsDetailFragment, LeadsDetailFragment.TAG);
                } else
                    ((BaseActivity) context).addFragment(R.id.mainActivityContainer, LeadsListFragment.newInstance(true, false), LeadsListFragment.TAG);
                break;
            case "calendar":
                // Calendar ids are parsed as int; with no id nothing opens.
                if (!id.equals("") && !id.equals("0"))
                    ((BaseActivity) context).addFragment(R.id.mainActivityContainer, MeetingDetailFragment.newInstance(Integer.parseInt(id), true), MeetingDetailFragment.TAG);
                break;
            case "email":
                ((BaseActivity) context).addFragment(R.id.mainActivityContainer, DetailEmailFragment.newInstance(Long.parseLong(id), false), "DetailEmailFragment");
                break;
            // The raw id string, empty or not, is handed to the notifications list.
            case "open":
                ((BaseActivity) context).addFragment(R.id.mainActivityContainer, NotificationsListFragment.newInstance(id), NotificationsListFragment.TAG);
                break;
        }
    }

    /**
     * The detail screen gets both the href from the push and the id parsed as long.
     */
    private static void openOpportunityDetails(Context context, String href, String id) {
        ((BaseActivity) context).addFragment(
                R.id.mainActivityContainer,
                OpportunitiesDetailsFragment.newInstance().setHref(href).setId(Long.parseLong(id)),
                "OpportunitiesDetailsFra");
    }

    private static void openOpportunityList(Context context) {
        ((BaseActivity) context).addFragment(R.id.mainActivityContainer,
                OpportunitiesListFragment.newInstance(true),
                "OpportunitiesListFragment");
    }

    private static void openTaskDetails(Context context, String id) {
        ((BaseActivity) context).addFragment(R.id.mainActivityContainer,
                TaskDetailsFragment.newInstance().setId(Integer.parseInt(id)),
                "TaskDetailsFragment");
    }

    private static void openTaskList(Context context) {
        ((BaseActivity) context).addFragment(R.id.mainActivityContainer,
                TasksFragment.newInstance(),
                "TasksFragment");
    }
}
