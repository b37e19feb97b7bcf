/*
 * Wires an AutoCompleteTextView to a string list through an ArrayAdapter that uses the platform
 * select-dialog row layout. It opens the suggestion dropdown as soon as the field gains focus, so
 * suggestions show before any typing.
 */
package com.welronex.mobile.android.common.builder;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import java.util.List;

public class AutoCompleteTextViewBuilder {
    public static void buildAutocompleteEdit(Context context, AutoCompleteTextView view, List<String> dataSource) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>
                (context, android.R.layout.select_dialog_item, dataSource);
        view.setAdapter(adapter);
        view.setOnFocusChangeListener((v, b) -> {
            if (b)
                view.showDropDown();
        });
    }
}
