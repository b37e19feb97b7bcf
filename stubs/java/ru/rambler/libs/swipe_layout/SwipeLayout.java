// Replacement for the swipe-layout library's SwipeLayout, which the registry does not serve: a row
// whose main surface slides sideways under the finger to uncover hidden views behind it.
//
// In XML its children are marked with android:layout_gravity: "left" (or "start") for the view
// uncovered on the left when the surface slides right, "right" (or "end") for the view uncovered on
// the right when it slides left; every other child is the surface (children without gravity move
// together). A hidden view's width is how far the surface can slide (match_parent: the whole row).
//
// Dragging past the touch slop reports onBeginSwipe; reaching the full width of a hidden view while
// dragging, or releasing past half of it (the row then stays open at that width), reports
// onSwipeClampReached once per gesture, with moveToRight telling the direction, and the side that
// stays open is reported through onLeftStickyEdge/onRightStickyEdge. A release short of half closes
// the row. reset() closes the row at once and ends the current gesture.
package ru.rambler.libs.swipe_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    /** Told of a row's swipe; moveToRight is true when the surface moves to the right. */
    public interface OnSwipeListener {
        void onBeginSwipe(SwipeLayout swipeLayout, boolean moveToRight);

        void onSwipeClampReached(SwipeLayout swipeLayout, boolean moveToRight);

        void onLeftStickyEdge(SwipeLayout swipeLayout, boolean moveToRight);

        void onRightStickyEdge(SwipeLayout swipeLayout, boolean moveToRight);
    }

    private OnSwipeListener listener;
    private boolean swipeEnabled = true;
    private final int touchSlop;

    /** How far the surface is moved: positive shows the left view, negative the right one. */
    private int offset;
    private float downX, downY;
    private int startOffset;
    private boolean dragging;
    private boolean clampReported;
    /** Set by reset() during a gesture: the rest of that gesture is ignored. */
    private boolean ignoreGesture;
    private int resetCount;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        if (!enabled) dragging = false;
    }

    /** Closes the row at once; a gesture in progress is ended. */
    public void reset() {
        resetCount++;
        if (dragging) ignoreGesture = true;
        dragging = false;
        setOffset(0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The surface is drawn over the hidden views and gets touches first.
        for (View child : surfaceChildren()) bringChildToFront(child);
        updateHiddenVisibility();
    }

    private int sideOf(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == -1) return 0;
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT) return -1;
        if (horizontal == Gravity.RIGHT) return 1;
        return 0;
    }

    private List<View> surfaceChildren() {
        List<View> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) if (sideOf(getChildAt(i)) == 0) list.add(getChildAt(i));
        return list;
    }

    private View hiddenChild(int side) {
        for (int i = 0; i < getChildCount(); i++) if (sideOf(getChildAt(i)) == side) return getChildAt(i);
        return null;
    }

    private int leftWidth() {
        View v = hiddenChild(-1);
        return v == null ? 0 : v.getMeasuredWidth();
    }

    private int rightWidth() {
        View v = hiddenChild(1);
        return v == null ? 0 : v.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int vertical = lp.gravity == -1 ? Gravity.TOP : lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int childTop = vertical == Gravity.CENTER_VERTICAL ? (height - h) / 2
                    : vertical == Gravity.BOTTOM ? height - h - getPaddingBottom() - lp.bottomMargin
                    : getPaddingTop() + lp.topMargin;
            int side = sideOf(child);
            int childLeft;
            if (side < 0) childLeft = 0;
            else if (side > 0) childLeft = width - w;
            else childLeft = getPaddingLeft() + lp.leftMargin + offset;
            child.layout(childLeft, childTop, childLeft + w, childTop + h);
        }
        // A hidden view may have changed width: keep the surface within reach.
        int clamped = clamp(offset);
        if (clamped != offset) setOffset(clamped);
        updateHiddenVisibility();
    }

    private int clamp(int value) {
        return Math.max(-rightWidth(), Math.min(leftWidth(), value));
    }

    private void setOffset(int newOffset) {
        int delta = newOffset - offset;
        offset = newOffset;
        if (delta != 0) {
            for (View child : surfaceChildren()) child.offsetLeftAndRight(delta);
        }
        updateHiddenVisibility();
        invalidate();
    }

    private void updateHiddenVisibility() {
        View left = hiddenChild(-1), right = hiddenChild(1);
        if (left != null && left.getVisibility() != GONE) left.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        if (right != null && right.getVisibility() != GONE) right.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (ignoreGesture) return false;
                if (!dragging) tryStartDrag(ev);
                if (dragging) drag(ev);
                return dragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (ignoreGesture) return true;
                if (!dragging) tryStartDrag(ev);
                if (dragging) drag(ev);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && !ignoreGesture) release();
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        startOffset = offset;
        dragging = false;
        clampReported = false;
        ignoreGesture = false;
    }

    private void tryStartDrag(MotionEvent ev) {
        float dx = ev.getX() - downX, dy = ev.getY() - downY;
        if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) return;
        dragging = true;
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        if (listener != null) listener.onBeginSwipe(this, dx > 0);
    }

    private void drag(MotionEvent ev) {
        int target = clamp(startOffset + Math.round(ev.getX() - downX));
        setOffset(target);
        if (!clampReported && target != 0 && (target == leftWidth() || target == -rightWidth())) {
            clampReported = true;
            if (listener != null) listener.onSwipeClampReached(this, target > 0);
        }
    }

    /** Opens the row fully when released past half of the hidden view, otherwise closes it. */
    private void release() {
        dragging = false;
        int left = leftWidth(), right = rightWidth();
        int target = 0;
        if (offset > 0 && left > 0 && offset * 2 >= left) target = left;
        if (offset < 0 && right > 0 && -offset * 2 >= right) target = -right;
        int resetsBefore = resetCount;
        setOffset(target);
        if (target == 0 || listener == null) return;
        if (!clampReported) {
            clampReported = true;
            listener.onSwipeClampReached(this, target > 0);
        }
        if (resetCount != resetsBefore) return;
        if (target > 0) listener.onLeftStickyEdge(this, true);
        else listener.onRightStickyEdge(this, false);
    }
}
