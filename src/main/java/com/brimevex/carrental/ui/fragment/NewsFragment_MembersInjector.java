/*
 * Sets the NewsApi field on a NewsFragment when the dependency injector hands one over.
 */
package com.brimevex.carrental.ui.fragment;

import com.brimevex.carrental.api.NewsApi;

public final class NewsFragment_MembersInjector {
    public static void injectNewsApi(NewsFragment instance, NewsApi newsApi) {
        instance.newsApi = newsApi;
    }

}
