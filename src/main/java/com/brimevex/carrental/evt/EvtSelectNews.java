package com.brimevex.carrental.evt;

/**
 * Posted on RxBus when the news tab is selected.
 */
public class EvtSelectNews {
}
