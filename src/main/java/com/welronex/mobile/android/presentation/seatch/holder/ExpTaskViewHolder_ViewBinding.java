/*
 * Fills and later empties the seven view fields of an ExpTaskViewHolder. The constructor resolves
 * each resource id inside the source view and assigns the matching field. unbind drops the link to
 * the holder and nulls the same seven fields, and it throws if run a second time.
 */
package com.welronex.mobile.android.presentation.seatch.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ExpTaskViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind, and null afterwards, which is what the
     * repeated-unbind check tests.
     */
    private ExpTaskViewHolder target;

    @UiThread
    public ExpTaskViewHolder_ViewBinding(ExpTaskViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class throws here instead of leaving the field null,
        // and the message names the quoted field.
        target.tasksListItemTitle = Utils.findRequiredViewAsType(source, R.id.tasks_list_item_title, "field 'tasksListItemTitle'", TextView.class);
        target.tasksListItemDate = Utils.findRequiredViewAsType(source, R.id.tasks_list_item_date, "field 'tasksListItemDate'", TextView.class);
        target.taskListItemContact = Utils.findRequiredViewAsType(source, R.id.tasks_list_item_contact, "field 'taskListItemContact'", TextView.class);
        target.tasksListItemAccount = Utils.findRequiredViewAsType(source, R.id.tasks_list_item_account, "field 'tasksListItemAccount'", TextView.class);
        target.tasksListItemDesc = Utils.findRequiredViewAsType(source, R.id.tasks_list_item_description, "field 'tasksListItemDesc'", TextView.class);
        target.tasksListItemContainer = Utils.findRequiredViewAsType(source, R.id.tasks_list_item_content_container, "field 'tasksListItemContainer'", LinearLayout.class);
        target.tasksListSliderRight = Utils.findRequiredViewAsType(source, R.id.tasks_list_slider_right, "field 'tasksListSliderRight'", TextView.class);
    }

    /**
     * Subclasses that override this must call it, as the annotation requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        ExpTaskViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tasksListItemTitle = null;
        target.tasksListItemDate = null;
        target.taskListItemContact = null;
        target.tasksListItemAccount = null;
        target.tasksListItemDesc = null;
        target.tasksListItemContainer = null;
        target.tasksListSliderRight = null;
    }
}
