/*
 * Checks its text layout after each layout pass and tells one listener whether the text runs past
 * maxLines or ends in an ellipsis, along with the line count. Setting a listener resets the
 * reported state and requests a layout, so the new listener gets a first report. After that, a
 * report is sent only when either value changes.
 */
package com.norritix.tourism.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView that tells its listener, after layout, whether its text was cut short. */
public class EllipsisTextView extends TextView {

    public interface OnEllipsisListener {
        /**
         * newLinesValue is the current layout's line count at the time of the report.
         */
        void onEllipsis(boolean isEllipsized, int newLinesValue);
    }

    private OnEllipsisListener listener;
    /**
     * False until the first report after a listener is set, so that first pass always calls back
     * even if nothing changed.
     */
    private boolean reported;
    private boolean lastEllipsized;
    private int lastLines;

    public EllipsisTextView(Context context) {
        super(context);
    }

    public EllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEllipsisListener(OnEllipsisListener onEllipsisListener) {
        listener = onEllipsisListener;
        reported = false;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Layout layout = getLayout();
        if (listener == null || layout == null) {
            return;
        }
        int lines = layout.getLineCount();
        int maxLines = getMaxLines();
        // With maxLines 2 and a 3-line layout, the first test is true. With an ellipsize mode, the
        // second test catches a last line shortened to fit. getMaxLines returns -1 when no line
        // limit is set, which skips the first test.
        boolean ellipsized = (maxLines >= 0 && lines > maxLines)
                || (lines > 0 && layout.getEllipsisCount(lines - 1) > 0);
        // Report only changes, so a listener that changes the layout does not loop.
        if (!reported || ellipsized != lastEllipsized || lines != lastLines) {
            reported = true;
            lastEllipsized = ellipsized;
            lastLines = lines;
            listener.onEllipsis(ellipsized, lines);
        }
    }
}
