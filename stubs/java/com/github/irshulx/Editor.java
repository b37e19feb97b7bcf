// Replacement for the rich-text editor library's Editor, which the registry does not serve: a
// vertical view that renders HTML as editable blocks, an EditText (android.text.Html spans) for each
// run of text and an image row (the layout set by setEditorImageLayout, holding an ImageView) for
// each <img>, and gives the edited content back as HTML.
package com.github.irshulx;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.LayoutRes;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Editor extends LinearLayout {

    private static final Pattern INVISIBLE = Pattern.compile(
            "<!--.*?-->|<(head|style|script|title)\\b[^>]*>.*?</\\1\\s*>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern IMG = Pattern.compile("<img\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern SRC = Pattern.compile(
            "\\bsrc\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))", Pattern.CASE_INSENSITIVE);

    @LayoutRes
    private int imageLayout;

    public Editor(Context context) {
        this(context, null);
    }

    public Editor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addTextBlock(new SpannableStringBuilder());
    }

    /** The layout inflated for each image; the image goes into its ImageView (or is added to it). */
    public void setEditorImageLayout(@LayoutRes int layout) {
        imageLayout = layout;
    }

    /** Replaces the content with the given HTML. */
    @SuppressWarnings("deprecation")
    public void render(String html) {
        removeAllViews();
        String visible = INVISIBLE.matcher(html == null ? "" : html).replaceAll("");
        Matcher img = IMG.matcher(visible);
        int from = 0;
        while (img.find()) {
            addTextIfAny(visible.substring(from, img.start()));
            Matcher src = SRC.matcher(img.group());
            String url = "";
            if (src.find()) url = src.group(1) != null ? src.group(1) : src.group(2) != null ? src.group(2) : src.group(3);
            addImageBlock(Html.fromHtml(url).toString());
            from = img.end();
        }
        boolean lastIsText = addTextIfAny(visible.substring(from));
        // There is always a text block at the end to type into.
        if (!lastIsText) addTextBlock(new SpannableStringBuilder());
    }

    /** Empties the editor, leaving one empty text block. */
    public void clearAllContents() {
        removeAllViews();
        addTextBlock(new SpannableStringBuilder());
    }

    /** The content as HTML: each text block's spans as HTML and each image as an <img> tag. */
    @SuppressWarnings("deprecation")
    public String getContentAsHTML() {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                Editable text = ((EditText) child).getText();
                if (text != null && text.toString().trim().length() > 0) out.append(Html.toHtml(text));
            } else if (child.getTag() instanceof String) {
                out.append("<img src=\"").append(Html.escapeHtml((String) child.getTag())).append("\" />");
            }
        }
        return out.toString().trim();
    }

    @SuppressWarnings("deprecation")
    private boolean addTextIfAny(String htmlPart) {
        Spanned spanned = Html.fromHtml(htmlPart);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        // Paragraph ends leave line breaks at both ends of the text.
        while (text.length() > 0 && Character.isWhitespace(text.charAt(text.length() - 1))) text.delete(text.length() - 1, text.length());
        while (text.length() > 0 && Character.isWhitespace(text.charAt(0))) text.delete(0, 1);
        if (text.length() == 0) return false;
        addTextBlock(text);
        return true;
    }

    private void addTextBlock(CharSequence text) {
        EditText editText = new EditText(getContext());
        editText.setBackground(null);
        editText.setText(text);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void addImageBlock(String url) {
        View block;
        ImageView image;
        if (imageLayout != 0) {
            block = LayoutInflater.from(getContext()).inflate(imageLayout, this, false);
            image = findImageView(block);
            if (image == null && block instanceof ViewGroup) {
                image = newImageView();
                ((ViewGroup) block).addView(image, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else {
            image = newImageView();
            block = image;
        }
        // The block keeps its source so that getContentAsHTML can write the tag back.
        block.setTag(url);
        addView(block);
        if (image != null) load(image, url);
    }

    private ImageView newImageView() {
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_START);
        return image;
    }

    private static ImageView findImageView(View view) {
        if (view instanceof ImageView) return (ImageView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = findImageView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void load(ImageView image, String url) {
        if (url.startsWith("data:") && url.contains("base64,")) {
            try {
                byte[] bytes = Base64.decode(url.substring(url.indexOf("base64,") + 7), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap != null) image.setImageBitmap(bitmap);
            } catch (IllegalArgumentException ignored) {
                // Not valid base64: the row stays empty.
            }
        } else if (url.matches("(?i)(https?|file|content)://.+")) {
            Picasso.with(getContext()).load(url).into(image);
        }
    }
}
