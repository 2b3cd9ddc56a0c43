// Stands in for MVVMLight's XRecyclerView binding adapters (com.kelin.mvvmlight, not served).
package com.kelin.mvvmlight.bindingadapter.xrecycleview;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kelin.mvvmlight.command.ReplyCommand;

public final class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    /** Whether reaching the end loads more; false once none is left. */
    public static void setLoadingMoreEnabled(XRecyclerView view, boolean loadMoreEnabled) {
        view.setLoadingMoreEnabled(loadMoreEnabled);
    }

    /** The page loaded last: each new page ends the running load-more. */
    public static void setPage(XRecyclerView view, int page) {
        view.loadMoreComplete();
    }

    /** Pulling down runs onRefresh, reaching the end runs onLoadMore. */
    public static void setLoadingCommands(XRecyclerView view, final ReplyCommand<Integer> onRefresh,
                         final ReplyCommand<Integer> onLoadMore) {
        view.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if (onRefresh != null) {
                    onRefresh.execute();
                }
            }

            @Override
            public void onLoadMore() {
                if (onLoadMore != null) {
                    onLoadMore.execute();
                }
            }
        });
    }
}
