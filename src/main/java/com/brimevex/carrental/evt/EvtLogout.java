package com.brimevex.carrental.evt;

/**
 * Posted on RxBus by MemCacheInfo.logout once the user is cleared.
 */
public class EvtLogout {
}
