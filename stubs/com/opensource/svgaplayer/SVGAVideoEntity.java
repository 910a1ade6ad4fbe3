package com.opensource.svgaplayer;

import android.graphics.Bitmap;

/**
 * Stand-in for SVGAPlayer's parsed animation: one still image.
 */
public class SVGAVideoEntity {
    final Bitmap image;

    SVGAVideoEntity(Bitmap image) {
        this.image = image;
    }
}
