package com.brimevex.carrental.api.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged list. A page shorter than the size asked for is the last.
 */
public class Page<T> {

    private List<T> list = new ArrayList<>();

    public List<T> getList() {
        return list;
    }
}
