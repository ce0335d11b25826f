// Stand-in for ExpandableLayout's net.cachapa.expandablelayout.ExpandableLayout.
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose height is its children's height times an expansion fraction: 1 when
 * expanded, 0 when collapsed (the children are then clipped away and cannot be touched). Changes
 * may be animated; isExpanded() reports the target state at once. It starts collapsed.
 */
public class ExpandableLayout extends FrameLayout {
    private static final long DURATION = 300L;

    private boolean expanded = false;
    private float expansion = 0f;
    private ValueAnimator animator;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand) expand(animate);
        else collapse(animate);
    }

    public void expand(boolean animate) {
        expanded = true;
        moveTo(1f, animate);
    }

    /** Same as collapse(true). */
    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animate) {
        expanded = false;
        moveTo(0f, animate);
    }

    private void moveTo(float target, boolean animate) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate || !isLaidOut() || expansion == target) {
            setExpansion(target);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> setExpansion((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void setExpansion(float value) {
        expansion = value;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = Math.round(getMeasuredHeight() * expansion);
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
