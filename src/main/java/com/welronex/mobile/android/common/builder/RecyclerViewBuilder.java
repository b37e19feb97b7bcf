/*
 * Wires list screens. Each method builds one adapter from the caller's data and callbacks and sets
 * it on the given RecyclerView or ListView; RecyclerViews also get a vertical LinearLayoutManager.
 * The two setupOpportunitiesList overloads use a sectioned list when headers is non-null, built by
 * RecyclerListInit.initList from stage headers and items, and the plain item list otherwise.
 */
package com.welronex.mobile.android.common.builder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welronex.mobile.android.common.inites.RecyclerListInit;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityStageModel;
import com.welronex.mobile.android.presentation.email.adapter.BulkEmailsListAdapter;
import com.welronex.mobile.android.presentation.email.callback.BulkEmailsListCallback;
import com.welronex.mobile.android.presentation.meetings.listener.LogChangeItemsListener;
import com.welronex.mobile.android.presentation.notifications.adapter.ListEventInterface;
import com.welronex.mobile.android.presentation.notifications.adapter.NotificationsListAdapter;
import com.welronex.mobile.android.presentation.opportunities.adapter.OpportunitiesListAdapter;
import com.welronex.mobile.android.presentation.opportunities.adapter.OpportunitiesViewsArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewBuilder {

    /**
     * The list is a raw ArrayList, so the compiler does not check its element type. The adapter
     * receives the two flags for new-item decoration and animation.
     */
    public static void setupNotificationsList(Context context,
                                              RecyclerView recyclerView,
                                              ArrayList notificationsList,
                                              ListEventInterface listEventInterface,
                                              boolean isNewItemDecorator,
                                              boolean isNewItemAnimated) {
        NotificationsListAdapter adapter = new NotificationsListAdapter(
                notificationsList,
                context,
                listEventInterface,
                isNewItemDecorator,
                isNewItemAnimated);
        recyclerView.setAdapter(adapter);
        // A RecyclerView shows no rows until it has a layout manager. Both the adapter and the
        // layout manager are set in the same call, so their order here makes no difference.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * The context is used only for the layout manager; the adapter itself receives just the emails
     * and the callback.
     */
    public static void setupBulkEmailsList(Context context,
                                           RecyclerView recyclerView,
                                           List<String> emails,
                                           BulkEmailsListCallback callback) {
        BulkEmailsListAdapter adapter = new BulkEmailsListAdapter(
                emails, callback);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * A ListView needs no layout manager. The isBlackList flag goes to the adapter, and the click
     * listener is attached to the list itself.
     */
    public static void setupListView(Context context,
                                     ListView listView,
                                     ArrayList list,
                                     boolean isBlackList,
                                     AdapterView.OnItemClickListener onItemClickListener) {
        OpportunitiesViewsArrayAdapter adapter = new OpportunitiesViewsArrayAdapter(
                context,
                list,
                isBlackList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(onItemClickListener);
    }

    /**
     * With headers present, initList merges the headers and items into one list; otherwise the
     * items are passed as they are. Both branches forward the same colour id, decorator and
     * animation flags, and listener.
     */
    public static void setupOpportunitiesList(Context context,
                                              RecyclerView recyclerView,
                                              ArrayList<OpportunityModel> items,
                                              ArrayList<OpportunityStageModel> headers,
                                              Long colorId,
                                              boolean isNewItemDecorator,
                                              boolean isNewItemAnimated,
                                              LogChangeItemsListener listener) {
        RecyclerView.Adapter adapter = headers != null
                ? new OpportunitiesListAdapter(RecyclerListInit.initList(headers, items),
                context,
                colorId,
                isNewItemDecorator,
                isNewItemAnimated,
                listener)
                : new OpportunitiesListAdapter(items,
                context,
                colorId,
                isNewItemDecorator,
                isNewItemAnimated,
                listener);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Overload taking a single isSelect flag. The headers branch uses a five-argument constructor.
     * The flat branch uses the six-argument form, where isSelect sits in the slot the other
     * overload fills with isNewItemDecorator and animation is passed as false.
     */
    public static void setupOpportunitiesList(Context context,
                                              RecyclerView recyclerView,
                                              ArrayList<OpportunityModel> items,
                                              ArrayList<OpportunityStageModel> headers,
                                              Long colorId,
                                              boolean isSelect,
                                              LogChangeItemsListener listener) {
        RecyclerView.Adapter adapter = headers != null
                ? new OpportunitiesListAdapter(RecyclerListInit.initList(headers, items),
                context,
                colorId,
                isSelect,
                listener)
                : new OpportunitiesListAdapter(items,
                context,
                colorId,
                isSelect,
                false,
                listener);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }
}
