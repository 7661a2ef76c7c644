// Stand-in for SmartRefreshLayout 1.0.x (not served): wraps one content view. Pulling down at the
// top past a threshold calls onRefresh; pulling up at the bottom (or scrolling to the bottom with
// auto load-more on) calls onLoadmore. The finish calls end the state. No header/footer is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Lets a single content view be pulled down to refresh or up to load more, tracking one state that
 * the finish calls return to idle; the library instead lays out header and footer views and
 * animates them, while here only the content view shifts by half the drag and snaps back on
 * release.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private OnRefreshLoadmoreListener listener;
    private boolean enableRefresh = true, enableLoadmore = true, autoLoadmore = true,
            loadmoreWhenNotFull = true, footerFollow = true, disableWhenRefresh, disableWhenLoading,
            loadmoreFinished;
    private int state = IDLE;
    private int dragDir; // 1 pulling down, -1 pulling up, 0 none
    private float downY;
    private final int slop, trigger;
    private final ViewTreeObserver.OnScrollChangedListener scrollWatch = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View c = content();
            // Auto load-more only after the user has scrolled a full list to its end.
            if (autoLoadmore && c != null && c.canScrollVertically(-1)) startLoadmore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setEnableAutoLoadmore(boolean enable) {
        autoLoadmore = enable;
    }

    public void setEnableLoadmoreWhenContentNotFull(boolean enable) {
        loadmoreWhenNotFull = enable;
    }

    /** Kept only: there is no footer to follow the content. */
    public void setEnableFooterFollowWhenLoadFinished(boolean enable) {
        footerFollow = enable;
    }

    public void setDisableContentWhenRefresh(boolean disable) {
        disableWhenRefresh = disable;
    }

    public void setDisableContentWhenLoading(boolean disable) {
        disableWhenLoading = disable;
    }

    @Override
    public RefreshLayout setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Ends the refresh at once; the library closes its header with an animation first.
        if (state == REFRESHING) state = IDLE;
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        if (state == LOADING) state = IDLE;
        return this;
    }

    @Override
    public RefreshLayout finishLoadmoreWithNoMoreData() {
        finishLoadmore();
        return setLoadmoreFinished(true);
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canRefresh() {
        View c = content();
        return enableRefresh && (c == null || !c.canScrollVertically(-1));
    }

    private boolean canLoadmore() {
        View c = content();
        if (!enableLoadmore || loadmoreFinished) return false;
        if (c == null) return loadmoreWhenNotFull;
        return !c.canScrollVertically(1) && (loadmoreWhenNotFull || c.canScrollVertically(-1));
    }

    private void startRefresh() {
        if (state != IDLE || !canRefresh()) return;
        state = REFRESHING;
        if (listener != null) listener.onRefresh(this);
    }

    private void startLoadmore() {
        if (state != IDLE || !canLoadmore()) return;
        state = LOADING;
        if (listener != null) listener.onLoadmore(this);
    }

    private boolean contentBlocked() {
        return (state == REFRESHING && disableWhenRefresh) || (state == LOADING && disableWhenLoading);
    }

    /** Starts a drag once the finger moved past the slop in a direction that is allowed here. */
    private boolean checkDrag(MotionEvent e) {
        float dy = e.getY() - downY;
        if (dragDir == 0 && state == IDLE && Math.abs(dy) > slop && (dy > 0 ? canRefresh() : canLoadmore())) {
            dragDir = dy > 0 ? 1 : -1;
        }
        return dragDir != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (contentBlocked()) return true;
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            dragDir = 0;
        } else if (action == MotionEvent.ACTION_MOVE) {
            return checkDrag(e);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (contentBlocked()) return true;
        View c = content();
        float dy = e.getY() - downY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                dragDir = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (checkDrag(e) && c != null) c.setTranslationY(dragDir > 0 ? Math.max(dy, 0) / 2 : Math.min(dy, 0) / 2);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (c != null) c.setTranslationY(0);
                int dir = dragDir;
                dragDir = 0;
                if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dir > 0 && dy > trigger) startRefresh();
                    else if (dir < 0 && -dy > trigger) startLoadmore();
                }
                break;
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatch);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatch);
        super.onDetachedFromWindow();
    }
}
