package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for SVGAPlayer's parser: reads the named asset as an image.
 */
public class SVGAParser {
    private final Context mContext;

    public SVGAParser(Context context) {
        this.mContext = context;
    }

    /**
     * Runs synchronously, calling back before returning; SVGAParser decodes on a background
     * thread.
     */
    public void parse(String assetName, ParseCompletion callback) {
        Bitmap image = null;
        try (InputStream in = mContext.getAssets().open(assetName)) {
            image = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // Reported below.
        }
        if (image == null) {
            callback.onError();
        } else {
            callback.onComplete(new SVGAVideoEntity(image));
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
