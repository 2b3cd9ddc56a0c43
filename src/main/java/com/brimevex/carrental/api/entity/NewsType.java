package com.brimevex.carrental.api.entity;

/**
 * The kinds of news: C1 fills the header carousel, C2 the paged list, C3 are header slides opened
 * only once the tab is initialized.
 */
public enum NewsType {
    C1, C2, C3
}
