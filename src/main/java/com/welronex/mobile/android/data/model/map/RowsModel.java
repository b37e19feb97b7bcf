/*
 * Wraps a list of ElementsModel entries, exposed as elements.
 */
package com.welronex.mobile.android.data.model.map;

import java.util.List;

public class RowsModel {

    /**
     * The field is named legs, but the accessors call it elements; it stays null until set.
     */
    private List<ElementsModel> legs = null;

    public List<ElementsModel> getElements() {
        return legs;
    }

    public void setElements(List<ElementsModel> elements) {
        this.legs = elements;
    }

}
