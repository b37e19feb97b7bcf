/*
 * Shows opportunities grouped by stage in one flat RecyclerView list. Each OpportunityStageModel
 * header is followed by its OpportunityModel rows. Tapping a header adds or removes its stage name
 * in a shared hidden set and rebinds everything. Rows whose stage is in that set collapse to zero
 * size. On the first binding pass, a collapsed start hides every row. A row tap goes to the log
 * listener if present, otherwise it returns the opportunity's id as an activity result or opens
 * its details fragment. addStatus updates a row's touchpoint in place.
 */
package com.welronex.mobile.android.presentation.opportunities.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.builder.PieChartBuilder;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.CurrencyUtils;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.Types;
import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunitiesTouchpointModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityStageModel;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;
import com.welronex.mobile.android.presentation.meetings.listener.LogChangeItemsListener;
import com.welronex.mobile.android.presentation.opportunities.adapter.holder.OpportunitiesListHeaderHolder;
import com.welronex.mobile.android.presentation.opportunities.adapter.holder.OpportunitiesListItemHolder;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesDetailsFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OpportunitiesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw mixed list of header and row models. getItemViewType treats every element that is not
     * exactly an OpportunityStageModel as a row, and onBindViewHolder casts it to
     * OpportunityModel.
     */
    private List list;

    private Context context;

    /**
     * Names of the stages whose rows are hidden. It is matched by name, so two headers with the
     * same stage name toggle together.
     */
    private ArrayList<String> hiddenStages = new ArrayList<>();

    private final boolean isActivity;

    /**
     * Stays true until the last position has been bound. Together with isCollapsed it marks the
     * first pass, which hides rows.
     */
    private boolean isStart;

    private boolean isCollapsed;

    private Long managerId;

    private LogChangeItemsListener opportunitiesLogListener;

    /**
     * A null list becomes an empty one. isCollapsed keeps its default of false, so all rows start
     * expanded.
     */
    public OpportunitiesListAdapter(List list, Context context, Long managerId, boolean isActivity, LogChangeItemsListener opportunitiesLogListener) {
        if (list != null) {
            this.list = list;
        } else {
            this.list = new ArrayList<>();
        }
        this.context = context;
        this.isActivity = isActivity;
        this.isStart = true;
        this.managerId = managerId;
        this.opportunitiesLogListener = opportunitiesLogListener;
    }

    /**
     * Same as the other constructor, but the caller chooses whether rows start collapsed.
     */
    public OpportunitiesListAdapter(List list, Context context, Long managerId, boolean isActivity, boolean isCollapsed, LogChangeItemsListener opportunitiesLogListener) {
        if (list != null) {
            this.list = list;
        } else {
            this.list = new ArrayList<>();
        }
        this.isStart = true;
        this.isCollapsed = isCollapsed;
        this.context = context;
        this.managerId = managerId;
        this.isActivity = isActivity;
        this.opportunitiesLogListener = opportunitiesLogListener;
    }


    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType for stage headers. Every other type inflates an
        // opportunity row.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.opportunities_list_header, parent, false);
            return new OpportunitiesListHeaderHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_opportunities_list, parent, false);
        return new OpportunitiesListItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {

        if (holder.getClass() == OpportunitiesListHeaderHolder.class) {
            OpportunitiesListHeaderHolder headerHolder = (OpportunitiesListHeaderHolder) holder;
            OpportunityStageModel model = (OpportunityStageModel) list.get(position);
            headerHolder.opportunitiesListHeaderTitle.setText(model.getStageName());
            // A stage's rows are spread over later positions, so after toggling the name the whole
            // list is rebound instead of single items.
            headerHolder.opportunitiesListHeaderContainer.setOnClickListener(v -> {

                if (hiddenStages.contains(model.getStageName())) {
                    hiddenStages.remove(model.getStageName());
                } else {
                    hiddenStages.add(model.getStageName());
                }
                notifyDataSetChanged();

            });

            // Builds the header text from the formatted stage amount and the number of rows up to
            // the next header, counted by getCount.
            String s = CurrencyUtils.convertFloatToString(Float.valueOf(model.getAmount()));
            TextView opportunitiesListHeaderMoney = headerHolder.opportunitiesListHeaderMoney;
            opportunitiesListHeaderMoney.setText(opportunitiesListHeaderMoney.getContext().getString(R.string.price_with_count, s, getCount(position)));
        } else {
            OpportunitiesListItemHolder viewHolder = (OpportunitiesListItemHolder) holder;
            OpportunityModel opportunityModel = (OpportunityModel) list.get(position);

            // During a collapsed first pass, each row's stage is recorded as hidden. A later
            // header tap can then find the name and expand the stage.
            if (hiddenStages.contains(opportunityModel.getStageName()) || (isStart && isCollapsed)) {
                if (!hiddenStages.contains(opportunityModel.getStageName())) {
                    hiddenStages.add(opportunityModel.getStageName());
                }
                viewHolder.opportunitiesListItemContainer.setVisibility(View.GONE);
                // Holders are recycled. A hidden row gets GONE visibility and 0×0 layout params so
                // it takes up no space, and the else branch must restore full width and wrap
                // height.
                viewHolder.opportunitiesListItemContainer.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            } else {
                viewHolder.opportunitiesListItemContainer.setVisibility(View.VISIBLE);
                viewHolder.opportunitiesListItemContainer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // Precedence on tap: the log listener first, then the activity result when isActivity
            // is true, otherwise the details fragment.
            viewHolder.opportunitiesListItemContainer.setOnClickListener(v -> {
                if (opportunitiesLogListener != null) {
                    opportunitiesLogListener.setOpportunity(opportunityModel);
                } else if (isActivity) {
                    // The result carries the opportunity id under Const.RESULT and the OPPORTUNITY
                    // type under Const.RESULT_TYPE, and the hosting BaseActivity then finishes.
                    Intent intent = new Intent();
                    intent.putExtra(Const.RESULT, opportunityModel.getId());
                    intent.putExtra(Const.RESULT_TYPE, Types.OPPORTUNITY);
                    ((BaseActivity) context).setResult(Activity.RESULT_OK, intent);

                    ((BaseActivity) context).finish();

                    ((BaseActivity) context).onBackPressed();
                } else {
                    OpportunitiesDetailsFragment fragment = OpportunitiesDetailsFragment.newInstance()
                            .setOpportunityModel(opportunityModel, managerId)
                            .setId(((OpportunityModel) list.get(position)).getId());
                    // An href is set only when the opportunity has at least one link, and it comes
                    // from the first link.
                    if (opportunityModel.getLinks() != null && !opportunityModel.getLinks().isEmpty()) {
                        fragment.setHref(((LinkModel) opportunityModel.getLinks().get(0)).getHref());
                    }
                    ((BaseActivity) context).addFragment(R.id.mainActivityContainer, fragment, "OpportunitiesDetailsFra");
                }

            });

            viewHolder.opportunitiesListHeaderTitle.setText(opportunityModel.getStageName());
            viewHolder.opportunitiesListItemTitle.setText(opportunityModel.getName());

            viewHolder.opportunitiesListItemMoney.setText(CurrencyUtils.convertFloatToString(opportunityModel.getAmount()));

            viewHolder.opportunitiesListItemCloseDate.setText(DateUtils.getDateStringFromQuarter(opportunityModel.getCloseDate(), "MM/dd/yyyy"));
            viewHolder.opportunitiesListItemStage.setText(opportunityModel.getStageName());

            // The AI forecast line shows only when an ML amount exists, and it is hidden again for
            // recycled holders.
            if (opportunityModel.getMlAmount() != null) {
                viewHolder.txtForecastingPrice.setVisibility(View.VISIBLE);
                viewHolder.txtForecastingPrice.setText(viewHolder.txtForecastingPrice.getContext()
                        .getString(R.string.forecast_ai_format,
                                PieChartBuilder.getFormatCount(opportunityModel.getMlAmount().floatValue())));
            } else {
                viewHolder.txtForecastingPrice.setVisibility(View.GONE);
            }

            // Without a touchpoint, the status text and icon colour are cleared so a recycled
            // holder does not show an earlier row's status.
            if (opportunityModel.getTouchpointModel() != null) {
                viewHolder.opportunitiesListItemStatusText.setText(StringUtil.checkString(opportunityModel.getTouchpointModel().getText()));
                viewHolder.opportunitiesListItemStatusIcon.setBackgroundColor(changeStatusIconColor(StringUtil.checkString(opportunityModel.getTouchpointModel().getLevel())));
            } else {
                viewHolder.opportunitiesListItemStatusText.setText("");
                viewHolder.opportunitiesListItemStatusIcon.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        // Clearing isStart here ends the first pass, so rows bound after this follow only
        // hiddenStages.
        if ((position == getItemCount() - 1) && (isStart)) {
            isStart = false;
        }
    }

    /**
     * Counts the rows after a header up to the next header or the end of the list. For example,
     * with [StageA, o1, o2, StageB, o3], position 0 gives "2" and position 3 gives "1".
     */
    private String getCount(int position) {
        int count = 0;
        for (int i = position + 1; i < list.size(); i++) {
            if (list.get(i).getClass() == OpportunityStageModel.class) {
                return String.valueOf(count);
            } else {
                count++;
            }
        }
        return String.valueOf(count);
    }

    /**
     * Maps "RED", "YELLOW" and "GREEN" to colour resources. Any other level leaves 0, which as an
     * ARGB int is fully transparent.
     */
    private int changeStatusIconColor(String level) {
        int color = 0;
        switch (level) {
            case "RED": {
                color = context.getResources().getColor(R.color.color_red);
                break;
            }
            case "YELLOW": {
                color = context.getResources().getColor(R.color.color_yellow);
                break;
            }
            case "GREEN": {
                color = context.getResources().getColor(R.color.color_green);
                break;
            }
        }
        return color;
    }

    @Override
    public int getItemViewType(int position) {
        // An exact class comparison, so subclasses of OpportunityStageModel would be bound as
        // rows.
        if (list.get(position).getClass() == OpportunityStageModel.class) {
            return 0;
        } else
            return 1;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the row through the list's indexOf, which uses equals. A model that is not found is
     * ignored. A match gets the touchpoint and then a full rebind.
     */
    public void addStatus(OpportunitiesTouchpointModel touchpointModel, OpportunityModel modelToChange) {
        int index = list.indexOf(modelToChange);
        if (index >= 0) {
            ((OpportunityModel) list.get(index)).setTouchpointModel(touchpointModel);
            notifyDataSetChanged();
        }
    }
}
