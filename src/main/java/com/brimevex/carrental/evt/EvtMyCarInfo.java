package com.brimevex.carrental.evt;

/**
 * Posted on RxBus when the user's bound car was saved.
 */
public class EvtMyCarInfo {
}
