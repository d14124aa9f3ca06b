// Stand-in for the ReadMoreOption library (com.devs.readmoreoption), written from the app's calls:
// a text longer than the set number of characters is cut there and ends in a clickable "more"
// label; the full text then ends in a clickable "less" label that cuts it again.
package com.devs.readmoreoption;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ReadMoreOption {
    /**
     * The length counts characters. Callers also pass it as the literal 2; the app uses no other
     * kind of length.
     */
    public static final int TYPE_CHARACTER = 2;

    private final int textLength;
    private final String moreLabel;
    private final String lessLabel;
    private final int moreLabelColor;
    private final int lessLabelColor;
    private final boolean labelUnderLine;
    private final boolean expandAnimation;

    private ReadMoreOption(Builder builder) {
        textLength = builder.textLength;
        moreLabel = builder.moreLabel;
        lessLabel = builder.lessLabel;
        moreLabelColor = builder.moreLabelColor;
        lessLabelColor = builder.lessLabelColor;
        labelUnderLine = builder.labelUnderLine;
        expandAnimation = builder.expandAnimation;
    }

    public void addReadMoreTo(final TextView textView, final CharSequence text) {
        if (text.length() <= textLength) {
            textView.setText(text);
            return;
        }
        if (expandAnimation && textView.getParent() instanceof ViewGroup) {
            LayoutTransition layoutTransition = new LayoutTransition();
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
            ((ViewGroup) textView.getParent()).setLayoutTransition(layoutTransition);
        }
        SpannableStringBuilder cut = new SpannableStringBuilder(text.subSequence(0, textLength)).append("... ");
        appendLabel(cut, moreLabel, moreLabelColor, new Runnable() {
            @Override
            public void run() {
                SpannableStringBuilder full = new SpannableStringBuilder(text).append(" ");
                appendLabel(full, lessLabel, lessLabelColor, new Runnable() {
                    @Override
                    public void run() {
                        addReadMoreTo(textView, text);
                    }
                });
                textView.setText(full);
            }
        });
        textView.setText(cut);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void appendLabel(SpannableStringBuilder builder, String label, final int color, final Runnable onClick) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                onClick.run();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(labelUnderLine);
                ds.setColor(color);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static class Builder {
        private int textLength = 100;
        private String moreLabel = "read more";
        private String lessLabel = "read less";
        private int moreLabelColor = Color.BLUE;
        private int lessLabelColor = Color.BLUE;
        private boolean labelUnderLine = false;
        private boolean expandAnimation = false;

        public Builder(Context context) {
        }

        /**
         * The type is TYPE_CHARACTER, the only one the app uses.
         */
        public Builder textLength(int length, int textLengthType) {
            // The type argument is ignored, so the length always counts characters; the library
            // counts lines instead when given its TYPE_LINE (1).
            this.textLength = length;
            return this;
        }

        public Builder moreLabel(String moreLabel) {
            this.moreLabel = moreLabel;
            return this;
        }

        public Builder lessLabel(String lessLabel) {
            this.lessLabel = lessLabel;
            return this;
        }

        public Builder moreLabelColor(int moreLabelColor) {
            this.moreLabelColor = moreLabelColor;
            return this;
        }

        public Builder lessLabelColor(int lessLabelColor) {
            this.lessLabelColor = lessLabelColor;
            return this;
        }

        public Builder labelUnderLine(boolean labelUnderLine) {
            this.labelUnderLine = labelUnderLine;
            return this;
        }

        public Builder expandAnimation(boolean expandAnimation) {
            this.expandAnimation = expandAnimation;
            return this;
        }

        public ReadMoreOption build() {
            return new ReadMoreOption(this);
        }
    }
}
