/*
 * Holds one legend row. ButterKnife binds the colour swatch and the label in the constructor, and
 * bind() paints the swatch and sets the text each time the row is reused.
 */
package com.welronex.mobile.android.common.builder;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;

public class LegendHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.frameColor)
    FrameLayout frameColor;

    @BindView(R.id.txtValue)
    AppCompatTextView txtValue;

    public LegendHolder(@NonNull View itemView) {
        super(itemView);
        // Binding has to happen here, before bind() runs; until then both view fields are null.
        ButterKnife.bind(this, itemView);
    }

    public void bind(int color, String value) {
        frameColor.setBackgroundColor(color);
        txtValue.setText(value);
    }
}
