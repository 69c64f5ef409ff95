/*
 * Stand-in (stubs/) for SimpleText (com.jaychang:simpletext), which no registry serves: a text
 * whose chosen parts get a colour, bold type or a click action.
 */
package com.jaychang.st;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class SimpleText extends SpannableString {

    public interface OnTextClickListener {
        void onClicked(CharSequence text, Range range, Object tag);
    }

    /** Where a chosen part stands in the text. */
    public static class Range {
        public final int from;
        public final int to;

        Range(int from, int to) {
            this.from = from;
            this.to = to;
        }
    }

    private final List<Range> chosen = new ArrayList<>();
    private int textColorRes;
    private int pressedTextColorRes;

    private SimpleText(CharSequence text) {
        super(text);
    }

    public static SimpleText from(CharSequence text) {
        return new SimpleText(text);
    }

    /** Chooses the first place where part stands. */
    public SimpleText first(String part) {
        chosen.clear();
        int at = toString().indexOf(part);
        if (at >= 0) chosen.add(new Range(at, at + part.length()));
        return this;
    }

    /** Chooses every place where part stands. */
    public SimpleText all(String part) {
        chosen.clear();
        for (int at = toString().indexOf(part); at >= 0 && !part.isEmpty(); at = toString().indexOf(part, at + part.length())) {
            chosen.add(new Range(at, at + part.length()));
        }
        return this;
    }

    public SimpleText bold() {
        for (Range r : chosen) setSpan(new StyleSpan(Typeface.BOLD), r.from, r.to, SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SimpleText textColor(int colorRes) {
        textColorRes = colorRes;
        return this;
    }

    public SimpleText pressedTextColor(int colorRes) {
        pressedTextColorRes = colorRes;
        return this;
    }

    /** Makes the chosen parts clickable in textView, in the chosen colours. */
    public SimpleText onClick(TextView textView, final OnTextClickListener listener) {
        final Context context = textView.getContext();
        final int color = textColorRes == 0 ? textView.getCurrentTextColor() : context.getColor(textColorRes);
        final int pressed = pressedTextColorRes == 0 ? color : context.getColor(pressedTextColorRes);
        for (final Range r : chosen) {
            setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClicked(subSequence(r.from, r.to), r, null);
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setColor(widgetPressed(textView) ? pressed : color);
                    paint.setUnderlineText(false);
                }
            }, r.from, r.to, SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    private static boolean widgetPressed(TextView textView) {
        return textView.isPressed();
    }
}
