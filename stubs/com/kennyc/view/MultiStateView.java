// Stands in for MultiStateView (com.kennyc.view, not served): content, loading, empty or error.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows its child (the content) in the CONTENT state; in the others it hides the content and shows
 * a progress bar (LOADING) or a line of text (EMPTY, ERROR).
 */
public class MultiStateView extends FrameLayout {

    public enum ViewState {
        CONTENT, LOADING, ERROR, EMPTY
    }

    private ViewState viewState = ViewState.CONTENT;
    private View stateView;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewState(ViewState state) {
        if (state == viewState) {
            return;
        }
        viewState = state;
        if (stateView != null) {
            removeView(stateView);
            stateView = null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(state == ViewState.CONTENT ? VISIBLE : GONE);
        }
        if (state != ViewState.CONTENT) {
            if (state == ViewState.LOADING) {
                stateView = new ProgressBar(getContext());
            } else {
                TextView text = new TextView(getContext());
                text.setText(state == ViewState.EMPTY ? "暂无数据" : "加载失败");
                stateView = text;
            }
            addView(stateView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }
}
