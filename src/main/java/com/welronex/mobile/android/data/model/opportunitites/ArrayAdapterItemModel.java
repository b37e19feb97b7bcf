/*
 * Holds a ViewsModel together with a checked flag through plain getters and setters; checked
 * starts false and viewsModel starts null until set.
 */
package com.welronex.mobile.android.data.model.opportunitites;

public class ArrayAdapterItemModel {
    boolean checked;
    ViewsModel viewsModel;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public ViewsModel getViewsModel() {
        return viewsModel;
    }

    public void setViewsModel(ViewsModel viewsModel) {
        this.viewsModel = viewsModel;
    }
}
