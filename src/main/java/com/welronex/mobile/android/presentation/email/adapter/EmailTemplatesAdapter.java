/*
 * Holds email templates in an ApiArray and shows them in a RecyclerView, using per-item
 * notifications for single adds, changes and removals. Taps on the card go to one callback. The
 * left and right controls call changeData on another callback with an action code: 0 for left, and
 * 1 or 2 for right. Single-item operations find templates by id through a linear search, so they
 * rely on ids being distinct within the list.
 */
package com.welronex.mobile.android.presentation.email.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.email.EmailTemplateItemModel;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.email.adapter.holder.EmailTemplatesViewHolder;
import com.welronex.mobile.android.presentation.email.callback.EmailTemplateCallback;
import com.welronex.mobile.android.presentation.email.callback.OnItemClickCallback;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class EmailTemplatesAdapter extends RecyclerView.Adapter<EmailTemplatesViewHolder> {

    private EmailTemplateCallback callback;
    private OnItemClickCallback clickCallback;

    private ApiArray<EmailTemplateItemModel> models;

    public EmailTemplatesAdapter(EmailTemplateCallback emailTemplateCallback, OnItemClickCallback clickCallback) {
        this.callback = emailTemplateCallback;
        this.clickCallback = clickCallback;
        this.models = new ApiArray<>();
    }

    @NotNull
    @Override
    public EmailTemplatesViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        return new EmailTemplatesViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_email_template_content, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NotNull EmailTemplatesViewHolder viewHolder, int i) {

        EmailTemplateItemModel model = models.get(i);

        viewHolder.bind(model, viewHolder);

        viewHolder.itemEmailTemplateContentContainer.setOnClickListener(v -> {
            clickCallback.onClick(model);
        });

        // The model is read at the holder's current adapter position when the click happens, not
        // at the bound index. The action then applies to whatever occupies that row after any
        // inserts or removals.
        viewHolder.itemLeft.setOnClickListener(v -> {

            callback.changeData(models.get(viewHolder.getAdapterPosition()).getId(), 0, models.get(viewHolder.getAdapterPosition()));
        });

        // Templates without an id get action 2, saved ones action 1
        viewHolder.itemRight.setOnClickListener(v -> {

            if (models.get(viewHolder.getAdapterPosition()).getId() == 0) {
                callback.changeData(models.get(viewHolder.getAdapterPosition()).getId(), 2, models.get(viewHolder.getAdapterPosition()));
            } else {
                callback.changeData(models.get(viewHolder.getAdapterPosition()).getId(), 1, models.get(viewHolder.getAdapterPosition()));
            }

        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Appends to the existing templates instead of replacing them, then rebinds every row.
     */
    public void addTemplates(ArrayList<EmailTemplateItemModel> models) {
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    public void addTemplate(EmailTemplateItemModel model) {
        // The new template goes to the top, so every existing row shifts down by one position.
        models.add(0, model);
        notifyItemInserted(0);
    }

    public void changeTemplate(EmailTemplateItemModel model) {
        // Precondition: a template with this id must already be in the list. Unlike
        // removeTemplate, this method does not check for -1 before using the position.
        int position = getPositionById(model.getId());
        models.set(position, model);
        notifyItemChanged(position);
    }

    public void removeTemplate(long id) {
        int position = getPositionById(id);

        // An unknown id leaves the list and the display unchanged.
        if (position == -1) return;

        models.remove(models.get(position));
        notifyItemRemoved(position);
    }

    /**
     * Returns the index of the first template with a matching id, or -1 if there is none. For
     * example, ids [0, 7, 3] searched for 3 give 2. Several templates with id 0 would all resolve
     * to the first of them.
     */
    private int getPositionById(long id) {
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).getId() == id)
                return i;
        }
        return -1;
    }

}
