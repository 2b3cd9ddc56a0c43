package com.brimevex.carrental.ui.vm;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.brimevex.carrental.api.entity.Page;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list loaded page by page: the first page on {@link #load()} and on pull to refresh, the next
 * one each time the list's end is reached, until a page comes back shorter than the page size.
 *
 * @param <E>  the entity a page holds
 * @param <VM> the view model of one row
 */
public abstract class BasePageListViewModel<E, VM> {
    public static final int PAGE_SIZE = 10;

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    public final ObservableField<MultiStateView.ViewState> viewState =
            new ObservableField<>(MultiStateView.ViewState.LOADING);
    /** True while a pull to refresh runs. */
    public final ObservableBoolean refreshing = new ObservableBoolean(false);
    public final ObservableList<VM> items = new ObservableArrayList<>();
    /** Whether reaching the end loads the next page. */
    public final ObservableBoolean loadMoreEnabled = new ObservableBoolean(false);
    /** The page loaded last; 0 before the first. */
    public final ObservableInt loadedPage = new ObservableInt(0);
    public final ReplyCommand<Integer> onRefreshCommand = new ReplyCommand<>(this::refresh);
    public final ReplyCommand<Integer> onLoadMoreCommand = new ReplyCommand<>(this::loadMore);

    public void load() {
        viewState.set(MultiStateView.ViewState.LOADING);
        fetch(1, PAGE_SIZE);
    }

    private void refresh() {
        refreshing.set(true);
        fetch(1, PAGE_SIZE);
    }

    private void loadMore() {
        fetch(loadedPage.get() + 1, PAGE_SIZE);
    }

    /** Loads the page and hands it to {@link #onPageLoaded}, null when the load failed. */
    protected abstract void fetch(int pageIndex, int pageSize);

    protected abstract VM createItem(E e);

    protected void onPageLoaded(Page<E> page, int pageIndex) {
        refreshing.set(false);
        if (page == null) {
            viewState.set(items.isEmpty() ? MultiStateView.ViewState.ERROR : MultiStateView.ViewState.CONTENT);
            // Ends the running load-more; the same page is asked again next time.
            loadedPage.notifyChange();
            return;
        }
        List<VM> rows = new ArrayList<>();
        for (E e : page.getList()) {
            rows.add(createItem(e));
        }
        if (pageIndex == 1) {
            items.clear();
        }
        items.addAll(rows);
        loadMoreEnabled.set(rows.size() >= PAGE_SIZE);
        viewState.set(items.isEmpty() ? MultiStateView.ViewState.EMPTY : MultiStateView.ViewState.CONTENT);
        if (loadedPage.get() == pageIndex) {
            loadedPage.notifyChange();
        } else {
            loadedPage.set(pageIndex);
        }
    }
}
