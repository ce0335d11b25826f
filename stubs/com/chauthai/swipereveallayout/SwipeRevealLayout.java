// Stand-in for SwipeRevealLayout's com.chauthai.swipereveallayout.SwipeRevealLayout.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A FrameLayout with two children: the first is the secondary view behind, the second the main
 * view on top. Dragging the main view sideways reveals the secondary view (towards the side the
 * secondary view sits on); on release it settles open when dragged past half the secondary
 * view's width, closed otherwise. The listener hears onSlide while dragging and onOpened /
 * onClosed when a state is reached.
 */
public class SwipeRevealLayout extends FrameLayout {

    /** Swipe callbacks; all have empty defaults. */
    public interface SwipeListener {
        default void onClosed(SwipeRevealLayout view) {
        }

        default void onOpened(SwipeRevealLayout view) {
        }

        /** slideOffset: 0 closed, 1 fully open. */
        default void onSlide(SwipeRevealLayout view, float slideOffset) {
        }
    }

    private static final long SETTLE_DURATION = 200L;

    private SwipeListener swipeListener;
    private boolean opened = false;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging = false;
    private boolean dragLocked = false;
    private final int touchSlop;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    /** Opens the layout (reveals the secondary view), sliding the main view when animation is true. */
    public void open(boolean animation) {
        settle(true, animation);
    }

    public boolean isOpened() {
        return opened;
    }

    /** A locked layout ignores drags (open and close still work). */
    public void setLockDrag(boolean lock) {
        dragLocked = lock;
    }

    /** Closes the layout, sliding the main view back when animation is true. */
    public void close(boolean animation) {
        settle(false, animation);
    }

    private View mainView() {
        return getChildCount() >= 2 ? getChildAt(1) : null;
    }

    private View secondaryView() {
        return getChildCount() >= 2 ? getChildAt(0) : null;
    }

    /** +1 when the main view moves right to reveal, -1 when it moves left. */
    private int direction() {
        View s = secondaryView();
        if (s == null) return -1;
        return s.getLeft() + s.getWidth() / 2 < getWidth() / 2 ? 1 : -1;
    }

    private float openDistance() {
        View s = secondaryView();
        return s == null ? 0f : s.getWidth();
    }

    private void settle(boolean open, boolean animate) {
        View main = mainView();
        boolean changed = opened != open;
        opened = open;
        if (main == null) {
            if (changed) notifyState();
            return;
        }
        float target = open ? direction() * openDistance() : 0f;
        main.animate().cancel();
        if (!animate || !isLaidOut()) {
            main.setTranslationX(target);
            notifySlide(main.getTranslationX());
            if (changed) notifyState();
            return;
        }
        main.animate()
                .translationX(target)
                .setDuration(SETTLE_DURATION)
                .setUpdateListener(a -> notifySlide(main.getTranslationX()))
                .withEndAction(() -> {
                    if (changed) notifyState();
                })
                .start();
    }

    private void notifyState() {
        if (swipeListener == null) return;
        if (opened) swipeListener.onOpened(this);
        else swipeListener.onClosed(this);
    }

    private void notifySlide(float translation) {
        float d = openDistance();
        if (swipeListener != null && d > 0f) {
            swipeListener.onSlide(this, Math.min(1f, Math.abs(translation) / d));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View main = mainView();
        if (main == null || dragLocked) return super.onInterceptTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = main.getTranslationX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View main = mainView();
        if (main == null || dragLocked) return super.onTouchEvent(ev);
        float d = openDistance();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = main.getTranslationX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    float t = startTranslation + dx;
                    t = direction() > 0 ? Math.max(0f, Math.min(d, t)) : Math.min(0f, Math.max(-d, t));
                    main.animate().cancel();
                    main.setTranslationX(t);
                    notifySlide(t);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle(d > 0f && Math.abs(main.getTranslationX()) > d / 2f, true);
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
