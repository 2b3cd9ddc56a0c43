package com.brimevex.carrental.evt;

/**
 * Posted on RxBus when the server no longer accepts the user's tokens.
 */
public class EvtInvalidUserToken {
}
