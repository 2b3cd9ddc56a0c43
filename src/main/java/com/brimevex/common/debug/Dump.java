package com.brimevex.common.debug;

/**
 * One entry of the debug dump list that MemCacheInfo keeps.
 */
public class Dump {
}
