package com.brimevex.carrental.api.entity;

/**
 * The user's department; MemCacheInfo stores and restores it as a whole.
 */
public class OaDepartment {
}
