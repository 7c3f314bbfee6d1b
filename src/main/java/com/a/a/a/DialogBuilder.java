/*
 * Collects a dialog's settings through chained setters, each returning the builder, then show()
 * builds the dialog from them. show() inflates the header layout and fills its background, icon,
 * title and description from the fields. It hands that view to a MaterialDialog builder as the
 * custom view, together with both buttons and their callbacks, then starts the icon's zoom-in. The
 * header colour starts as the theme's primary colour, and the setters may be called in any order
 * before show().
 */
package com.a.a.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * A MaterialDialog with a coloured header holding a zooming icon, a title, a description and two
 * buttons.
 */
public class DialogBuilder {
    private final Context context;
    /**
     * Passed straight to setBackgroundColor, so it holds a colour value; setHeaderColor turns a
     * resource id into one before storing it.
     */
    private int headerColor;
    /**
     * Drawable resource id, left at 0 until setIcon is called.
     */
    private int icon;
    private CharSequence title, description, positiveText, negativeText;
    private MaterialDialog.SingleButtonCallback positiveCallback, negativeCallback;

    public DialogBuilder(Context context) {
        this.context = context;
        headerColor = ThemeUtils.getPrimaryColor(context);
    }

    public DialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    /** Takes a colour resource. */
    public DialogBuilder setHeaderColor(int color) {
        headerColor = ThemeUtils.getColorCompat(context, color);
        return this;
    }

    /** Takes a drawable resource. */
    public DialogBuilder setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public DialogBuilder setDescription(CharSequence description) {
        this.description = description;
        return this;
    }

    public DialogBuilder setPositiveButton(CharSequence text, MaterialDialog.SingleButtonCallback callback) {
        positiveText = text;
        positiveCallback = callback;
        return this;
    }

    public DialogBuilder setNegativeButton(CharSequence text, MaterialDialog.SingleButtonCallback callback) {
        negativeText = text;
        negativeCallback = callback;
        return this;
    }

    public MaterialDialog show() {
        // Inflated without a parent because MaterialDialog attaches it as its custom view.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_header, null);
        view.findViewById(R.id.md_styled_header).setBackgroundColor(headerColor);
        ImageView iconView = (ImageView) view.findViewById(R.id.md_styled_header_pic);
        iconView.setImageResource(icon);
        ((TextView) view.findViewById(R.id.md_styled_dialog_title)).setText(title);
        ((TextView) view.findViewById(R.id.md_styled_dialog_description)).setText(description);

        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(view, false)
                .positiveText(positiveText)
                .onPositive(positiveCallback)
                .negativeText(negativeText)
                .onNegative(negativeCallback)
                .show();
        // Started only after the dialog is shown, so the zoom runs on an icon that is already on
        // screen.
        ZoomAnimation.showZoomIn(context, iconView);
        return dialog;
    }
}
