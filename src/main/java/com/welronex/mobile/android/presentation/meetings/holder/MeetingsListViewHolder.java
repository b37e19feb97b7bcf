/*
 * Holds the views of the meetings list screen: a RecyclerView, a Toolbar, a back ImageView and the
 * TextView bound to txtNoMeeting. MeetingsListViewHolder_ViewBinding fills these fields from the
 * same ids and sets them back to null on unbind.
 */
package com.welronex.mobile.android.presentation.meetings.holder;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class MeetingsListViewHolder extends BaseViewHolder {

    @BindView(R.id.recyclerMeetings)
    public RecyclerView recycler;

    @BindView(R.id.meetings_toolbar)
    public Toolbar toolbar;

    @BindView(R.id.imgBack)
    public ImageView imgBack;

    @BindView(R.id.txtNoMeeting)
    public TextView txtNoMeeting;

    public MeetingsListViewHolder(View view) {
        super(view);
    }
}
