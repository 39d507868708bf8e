// Stand-in for SmartRefreshLayout 1.x (not served by any registry): only what this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hosts one content view. A pull down from the top of the content (or autoRefresh()) shows a
 * spinner at the top and calls the OnRefreshListener once; finishRefresh() hides the spinner.
 * Load-more is left to the list adapters, so setEnableLoadMore only records the flag.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private final ProgressBar spinner;
    private final int touchSlop;
    private float downY;
    private boolean pulling;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        spinner = new ProgressBar(context);
        spinner.setVisibility(View.GONE);
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = size / 3;
        addView(spinner, lp);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        spinner.setVisibility(View.GONE);
        return this;
    }

    /** Starts a refresh as a pull would; false while one is running. */
    @Override
    public boolean autoRefresh() {
        if (refreshing) return false;
        refreshing = true;
        spinner.setVisibility(View.VISIBLE);
        spinner.bringToFront();
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != spinner) return getChildAt(i);
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = content();
                if (!refreshing && ev.getY() - downY > touchSlop
                        && (content == null || !content.canScrollVertically(-1))) {
                    pulling = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pulling && (event.getActionMasked() == MotionEvent.ACTION_UP)) {
            pulling = false;
            autoRefresh();
            return true;
        }
        return pulling || super.onTouchEvent(event);
    }
}
