package com.brimevex.carrental.evt;

/**
 * Posted on RxBus after a successful login.
 */
public class EvtLogin {
}
