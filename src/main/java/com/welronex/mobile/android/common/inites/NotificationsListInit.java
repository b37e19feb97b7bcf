package com.welronex.mobile.android.common.inites;

import com.welronex.mobile.android.data.model.notifications.PushModel;

import java.util.ArrayList;
import java.util.Calendar;

public class NotificationsListInit {

    /**
     * Builds the mixed list that NotificationsListAdapter shows: a Long header, the start of the
     * day, before each run of notifications created on that day. The notifications keep their
     * order, so a day that comes back later in the list gets a header again.
     */
    public static ArrayList initList(ArrayList<PushModel> notifications) {
        ArrayList<Object> list = new ArrayList<>();
        Long day = null;
        for (PushModel model : notifications == null ? new ArrayList<PushModel>() : notifications) {
            Long modelDay = startOfDay(model.getCreationDate());
            if (!modelDay.equals(day)) {
                list.add(modelDay);
                day = modelDay;
            }
            list.add(model);
        }
        return list;
    }

    private static Long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
