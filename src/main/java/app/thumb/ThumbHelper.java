package app.thumb;

/**
 * File checks for thumbnails.
 */
public class ThumbHelper {
}
