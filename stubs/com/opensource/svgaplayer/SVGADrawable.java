package com.opensource.svgaplayer;

import android.graphics.drawable.BitmapDrawable;

/**
 * Stand-in for SVGAPlayer's drawable: draws the parsed image.
 */
public class SVGADrawable extends BitmapDrawable {
    public SVGADrawable(SVGAVideoEntity videoItem) {
        super(null, videoItem.image);
    }
}
