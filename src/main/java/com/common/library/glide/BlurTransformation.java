/*
 * Glide bitmap transformation that blurs an image with a stack blur, where each output channel is
 * a weighted average of neighbours whose weight falls off linearly with distance. A horizontal
 * pass writes red, green and blue into separate arrays, then a vertical pass over those arrays
 * writes back into the pixel array, keeping each pixel's original alpha. Both passes slide a
 * window along the line and update running sums instead of re-adding every neighbour. transform
 * hands Glide's bitmap straight to the blur with the configured radius.
 */
package com.common.library.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public final class BlurTransformation extends BitmapTransformation {
    private final Context context;
    /**
     * Truncated to an int before use, so 2.9 blurs with radius 2 and any value below 1 leaves the
     * image unchanged.
     */
    private final float radius;

    public BlurTransformation(Context context, float radius) {
        this.context = context;
        this.radius = radius;
    }

    // Stack blur: a horizontal pass into per-channel buffers, then a vertical pass back into the pixels
    private Bitmap fastBlur(Bitmap bitmap, int blurRadius, boolean reuseBitmap) {
        // With reuseBitmap true the passed bitmap itself is blurred and returned; otherwise a
        // mutable copy is. A radius below 1 returns it unblurred.
        Bitmap copy;
        if (reuseBitmap) {
            copy = bitmap;
        } else {
            // The copy is made mutable so setPixels at the end can write to it; the reuse branch
            // writes into the caller's bitmap, which therefore has to be mutable.
            copy = bitmap.copy(bitmap.getConfig(), true);
        }
        if (blurRadius < 1) {
            return copy;
        }
        int width = copy.getWidth();
        int height = copy.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        copy.getPixels(pixels, 0, width, 0, 0, width, height);
        int widthMax = width - 1;
        int heightMax = height - 1;
        // Window length: radius 2 gives 5 taps with weights 1, 2, 3, 2, 1.
        int div = blurRadius + blurRadius + 1;
        int[] red = new int[pixelCount];
        int[] green = new int[pixelCount];
        int[] blue = new int[pixelCount];
        int[] edges = new int[Math.max(width, height)];
        int halfDiv = div + 1 >> 1;
        // (div + 1) >> 1 equals radius + 1, so divSum is (radius + 1) squared, exactly the sum of
        // the weights; radius 2 gives 9.
        int divSum = halfDiv * halfDiv;
        int tableSize = divSum * 256;
        // Lookup table that replaces division: a weighted sum of at most 255 * divSum maps to its
        // average, so with divSum 9 the index 2295 gives 255. Sizing it divSum * 256 covers every
        // reachable sum.
        int[] divTable = new int[tableSize];
        for (int index = 0; index < tableSize; index++) {
            divTable[index] = index / divSum;
        }
        // A circular buffer of r,g,b for the pixels in the window.
        int[][] stack = new int[div][3];
        int weightBase = blurRadius + 1;
        int pixelIndex = 0;
        int rowStart = 0;
        for (int y = 0; y < height; y++) {
            int redSum = 0;
            int greenSum = 0;
            int blueSum = 0;
            int redOutSum = 0;
            int greenOutSum = 0;
            int blueOutSum = 0;
            int redInSum = 0;
            int greenInSum = 0;
            int blueInSum = 0;
            for (int offset = -blurRadius; offset <= blurRadius; offset++) {
                // Offsets left of the row reuse its first pixel and offsets past its end reuse the
                // last, so the edges are extended rather than darkened.
                int pixel = pixels[pixelIndex + Math.min(widthMax, Math.max(offset, 0))];
                int[] entry = stack[offset + blurRadius];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                int weight = weightBase - Math.abs(offset);
                redSum += entry[0] * weight;
                greenSum += entry[1] * weight;
                blueSum += entry[2] * weight;
                // Out sums hold the centre and left half of the window, in sums the right half;
                // these split totals are what let each step update the weighted sum without
                // recomputing it.
                if (offset > 0) {
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                } else {
                    redOutSum += entry[0];
                    greenOutSum += entry[1];
                    blueOutSum += entry[2];
                }
            }
            int stackPointer = blurRadius;
            for (int x = 0; x < width; x++) {
                red[pixelIndex] = divTable[redSum];
                green[pixelIndex] = divTable[greenSum];
                blue[pixelIndex] = divTable[blueSum];
                // Sliding right: every left-half entry loses one weight, the oldest entry leaves
                // the window, the pixel radius + 1 ahead joins the in sums, and then every in-sum
                // entry gains one weight.
                redSum -= redOutSum;
                greenSum -= greenOutSum;
                blueSum -= blueOutSum;
                int[] entry = stack[(stackPointer - blurRadius + div) % div];
                redOutSum -= entry[0];
                greenOutSum -= entry[1];
                blueOutSum -= entry[2];
                // The clamped column of the incoming pixel depends only on x, so it is computed on
                // the first row and reused for every later row.
                if (y == 0) {
                    edges[x] = Math.min(x + blurRadius + 1, widthMax);
                }
                int pixel = pixels[rowStart + edges[x]];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                redInSum += entry[0];
                greenInSum += entry[1];
                blueInSum += entry[2];
                redSum += redInSum;
                greenSum += greenInSum;
                blueSum += blueInSum;
                stackPointer = (stackPointer + 1) % div;
                // The entry that just became the centre moves from the in sums to the out sums,
                // keeping the split correct for the next step.
                entry = stack[stackPointer];
                redOutSum += entry[0];
                greenOutSum += entry[1];
                blueOutSum += entry[2];
                redInSum -= entry[0];
                greenInSum -= entry[1];
                blueInSum -= entry[2];
                pixelIndex++;
            }
            rowStart += width;
        }
        for (int x = 0; x < width; x++) {
            int offset = -blurRadius;
            int redSum = 0;
            int greenSum = 0;
            int blueSum = 0;
            int redOutSum = 0;
            int greenOutSum = 0;
            int blueOutSum = 0;
            int redInSum = 0;
            int greenInSum = 0;
            int blueInSum = 0;
            // Starts radius rows above the top; Math.max clamps those rows to row 0, and rowOffset
            // stops advancing at the last row, so the window repeats the top and bottom rows at
            // the edges.
            int rowOffset = offset * width;
            for (; offset <= blurRadius; offset++) {
                int index = Math.max(0, rowOffset) + x;
                int[] entry = stack[offset + blurRadius];
                entry[0] = red[index];
                entry[1] = green[index];
                entry[2] = blue[index];
                int weight = weightBase - Math.abs(offset);
                redSum += red[index] * weight;
                greenSum += green[index] * weight;
                blueSum += blue[index] * weight;
                if (offset > 0) {
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                } else {
                    redOutSum += entry[0];
                    greenOutSum += entry[1];
                    blueOutSum += entry[2];
                }
                if (offset < heightMax) {
                    rowOffset += width;
                }
            }
            int stackPointer = blurRadius;
            int position = x;
            for (int y = 0; y < height; y++) {
                // keep alpha, replace the colour channels with the blurred values
                pixels[position] = (pixels[position] & 0xff000000) | (divTable[redSum] << 16)
                        | (divTable[greenSum] << 8) | divTable[blueSum];
                redSum -= redOutSum;
                greenSum -= greenOutSum;
                blueSum -= blueOutSum;
                int[] entry = stack[(stackPointer - blurRadius + div) % div];
                redOutSum -= entry[0];
                greenOutSum -= entry[1];
                blueOutSum -= entry[2];
                // Holds the start offset of the incoming row radius + 1 below, clamped to the last
                // row; computed for column 0 and reused for every other column.
                if (x == 0) {
                    edges[y] = Math.min(y + weightBase, heightMax) * width;
                }
                int source = edges[y] + x;
                entry[0] = red[source];
                entry[1] = green[source];
                entry[2] = blue[source];
                redInSum += entry[0];
                greenInSum += entry[1];
                blueInSum += entry[2];
                redSum += redInSum;
                greenSum += greenInSum;
                blueSum += blueInSum;
                stackPointer = (stackPointer + 1) % div;
                entry = stack[stackPointer];
                redOutSum += entry[0];
                greenOutSum += entry[1];
                blueOutSum += entry[2];
                redInSum -= entry[0];
                greenInSum -= entry[1];
                blueInSum -= entry[2];
                position += width;
            }
        }
        copy.setPixels(pixels, 0, width, 0, 0, width, height);
        return copy;
    }

    private Bitmap applyBlur(Context context, Bitmap bitmap, float radius, int outWidth, int outHeight) {
        // The radius is truncated toward zero by the cast, and with reuse set the blurred result
        // is the same bitmap Glide passed in.
        return fastBlur(bitmap, (int) radius, true);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        return applyBlur(this.context, bitmap, this.radius, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
