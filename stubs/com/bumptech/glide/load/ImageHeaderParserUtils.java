package com.bumptech.glide.load;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import g0.ByteArrayPool;

/** Stand-in for Glide's header parser helper: asks each parser in turn. */
public final class ImageHeaderParserUtils {
    private static final int MARK_LIMIT = 5 * 1024 * 1024;

    /** The orientation from the first parser that knows it, -1 when none does. */
    public static int a(ByteArrayPool pool, InputStream in, List<ImageHeaderParser> parsers) throws IOException {
        if (in == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        if (!in.markSupported()) {
            in = new BufferedInputStream(in);
        }
        in.mark(MARK_LIMIT);
        for (ImageHeaderParser parser : parsers) {
            try {
                int orientation = parser.getOrientation(in, pool);
                if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                    return orientation;
                }
            } finally {
                in.reset();
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }
}
