package com.zhihu.matisse.engine;

/** Stand-in for Matisse's image loader type (Matisse is not served). */
public interface ImageEngine {
}
