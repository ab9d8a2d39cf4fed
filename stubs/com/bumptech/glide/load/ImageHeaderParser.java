package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

import g0.ByteArrayPool;

/** Stand-in for Glide's image header parser: reads an image's orientation from its header. */
public interface ImageHeaderParser {
    /** The orientation to return when the parser does not know it. */
    int UNKNOWN_ORIENTATION = -1;

    enum ImageType {
        GIF, JPEG, PNG, WEBP, UNKNOWN
    }

    int getOrientation(InputStream in, ByteArrayPool pool) throws IOException;
}
