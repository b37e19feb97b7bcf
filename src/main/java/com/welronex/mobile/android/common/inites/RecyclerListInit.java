package com.welronex.mobile.android.common.inites;

import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityStageModel;

import java.util.ArrayList;
import java.util.List;

public class RecyclerListInit {

    /**
     * Builds the mixed list that OpportunitiesListAdapter shows: each stage header, with the sum
     * of its items' amounts, followed by the items whose stage name equals the header's. Every
     * header is listed, an empty one too; items of no listed stage are left out.
     */
    public static List initList(ArrayList<OpportunityStageModel> headers, ArrayList<OpportunityModel> items) {
        List<Object> list = new ArrayList<>();
        for (OpportunityStageModel header : headers) {
            float amount = 0f;
            list.add(header);
            for (OpportunityModel item : items) {
                if (header.getStageName() != null && header.getStageName().equals(item.getStageName())) {
                    list.add(item);
                    if (item.getAmount() != null) {
                        amount += item.getAmount();
                    }
                }
            }
            header.setAmount(amount);
        }
        return list;
    }
}
