/*
 * Fixed int constants, one per binding name, numbered from 0 (_all) up to 9 without gaps; a new
 * name needs the next unused number.
 */
package com.brimevex.carrental;

/**
 * Binding variable and property ids, as in DataBinderMapperImpl's table.
 */
public class BR {
    public static final int _all = 0;

    public static final int item = 1;

    public static final int data = 2;

    public static final int plateNo = 3;

    public static final int fine = 4;

    public static final int vm = 5;

    public static final int listener = 6;

    public static final int notHandleCount = 7;

    public static final int viewModel = 8;

    public static final int points = 9;
}
