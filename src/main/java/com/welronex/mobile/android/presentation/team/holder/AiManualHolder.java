/*
 * Holds the back button, toolbar title and list of the AI manual screen, filled by ButterKnife
 * from the root view when the holder is built.
 */
package com.welronex.mobile.android.presentation.team.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class AiManualHolder extends BaseViewHolder {

    @BindView(R.id.imgBack)
    public ImageView imgBack;

    @BindView(R.id.txtToolbarTitle)
    public TextView txtToolbarTitle;

    @BindView(R.id.recyclerAiManual)
    public RecyclerView recyclerAiManual;

    public AiManualHolder(View rootView) {
        super(rootView);
        // The annotated fields stay null until this call; bind fails if any bound id is missing
        // from rootView.
        ButterKnife.bind(this, rootView);
    }
}
