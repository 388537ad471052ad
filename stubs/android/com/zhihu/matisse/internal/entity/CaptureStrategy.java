package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for Matisse's capture settings (Matisse is not served): where a photo taken from the
 * picker would be stored, and the FileProvider authority that shares it.
 */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
