package com.brimevex.carrental.ui.vm;

/**
 * Base of the paged list view models.
 */
public abstract class BasePageListViewModel<E, VM> {

    /** Row clicks of a bound list. */
    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }
}
