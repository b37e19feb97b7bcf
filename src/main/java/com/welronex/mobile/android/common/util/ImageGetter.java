package com.welronex.mobile.android.common.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Loads the images of HTML shown in a TextView. Each image starts empty and appears once Picasso
 * has fetched it.
 */
public class ImageGetter implements Html.ImageGetter {

    private final TextView textView;

    public ImageGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        ImageDrawable drawable = new ImageDrawable();
        if (!TextUtils.isEmpty(source)) {
            Picasso.with(textView.getContext()).load(source).into(drawable);
        }
        return drawable;
    }

    /**
     * Picasso keeps only a weak reference to its target. The drawable is the target, so the span
     * that holds it keeps the load alive.
     */
    private class ImageDrawable extends LevelListDrawable implements Target {

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            addLevel(1, 1, new BitmapDrawable(textView.getResources(), bitmap));
            setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            setLevel(1);
            // Setting the same text again makes the view measure the image's new bounds.
            textView.setText(textView.getText());
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    }
}
