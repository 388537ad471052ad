package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK's overlay base (the SDK is not served): something on the map. */
public abstract class Overlay {
}
