// Stand-in for dinuscxj's com.dinuscxj.progressbar.CircleProgressBar.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A determinate ProgressBar drawn as a plain ring: a grey track and an arc from 12 o'clock
 * clockwise for progress / max, with the percentage in the middle. The app drives it with
 * ProgressBar's setMax/setProgress.
 */
public class CircleProgressBar extends ProgressBar {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Colors, stroke widths and text size are fixed here. The library reads its ring and text
     * styling from its own XML attributes, which this stub never reads.
     */
    private void init() {
        setIndeterminate(false);
        float density = getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(3f * density);
        track.setColor(Color.LTGRAY);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(3f * density);
        arc.setStrokeCap(Paint.Cap.ROUND);
        arc.setColor(Color.rgb(0x33, 0x99, 0xFF));
        text.setColor(Color.DKGRAY);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(10f * density);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float half = track.getStrokeWidth() / 2f;
        float size = Math.min(w, h) - track.getStrokeWidth();
        if (size <= 0f) return;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        oval.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        canvas.drawArc(oval, 0f, 360f, false, track);
        int max = getMax();
        float fraction = max <= 0 ? 0f : Math.max(0f, Math.min(1f, getProgress() / (float) max));
        canvas.drawArc(oval, -90f, 360f * fraction, false, arc);
        if (size > 8f * half) {
            canvas.drawText(Math.round(fraction * 100f) + "%", cx, cy + text.getTextSize() / 3f, text);
        }
    }
}
