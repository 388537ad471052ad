package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

/** Stand-in for Matisse's Glide loader (Matisse is not served); the app picks it by type. */
public class GlideEngine implements ImageEngine {
}
