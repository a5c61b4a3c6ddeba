// Stand-in for com.nightonke:boommenu's HamButton, which no registry here serves: a wide button
// with its image and text, in the colours and text size its Builder sets; it takes the
// highlighted colour while pressed.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

public class HamButton extends BoomButton {
    public final TextView text;

    public HamButton(Context context, Builder builder) {
        super(context);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed},
                new ColorDrawable(context.getResources().getColor(builder.highlightedColorRes)));
        background.addState(new int[]{}, new ColorDrawable(builder.normalColor));
        setBackground(background);
        ImageView image = new ImageView(context);
        image.setImageResource(builder.normalImageRes);
        addView(image);
        text = new TextView(context);
        text.setText(builder.normalText);
        text.setTextColor(builder.normalTextColor);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
        Rect p = builder.textPadding;
        text.setPadding(p.left, p.top, p.right, p.bottom);
        addView(text);
    }

    public static class Builder {
        int normalImageRes;
        int normalColor;
        int normalTextColor;
        int highlightedColorRes;
        Rect textPadding;
        String normalText;
        int textSize;
        public OnBMClickListener listener;

        public Builder normalImageRes(int normalImageRes) {
            this.normalImageRes = normalImageRes;
            return this;
        }

        /**
         * containsSubText, rotateImage, rippleEffect and imageRect are accepted and ignored in
         * this stub, while the library's builder uses them for the sub text, the image rotation,
         * the ripple and the image bounds.
         */
        public Builder containsSubText(boolean containsSubText) {
            return this;
        }

        public Builder rotateImage(boolean rotateImage) {
            return this;
        }

        public Builder rippleEffect(boolean rippleEffect) {
            return this;
        }

        public Builder normalColor(int normalColor) {
            this.normalColor = normalColor;
            return this;
        }

        public Builder normalTextColor(int normalTextColor) {
            this.normalTextColor = normalTextColor;
            return this;
        }

        public Builder highlightedColorRes(int highlightedColorRes) {
            this.highlightedColorRes = highlightedColorRes;
            return this;
        }

        public Builder imageRect(Rect imageRect) {
            return this;
        }

        public Builder textPadding(Rect textPadding) {
            this.textPadding = textPadding;
            return this;
        }

        public Builder normalText(String normalText) {
            this.normalText = normalText;
            return this;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder listener(OnBMClickListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
