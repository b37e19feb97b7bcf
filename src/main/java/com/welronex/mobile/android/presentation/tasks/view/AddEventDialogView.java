/*
 * Add-event dialog contract that fills every field from one AddEventModel.
 */
package com.welronex.mobile.android.presentation.tasks.view;

import com.welronex.mobile.android.data.model.AddEventModel;

public interface AddEventDialogView extends BaseAddDialogView
{
	void setData(AddEventModel event);
}
