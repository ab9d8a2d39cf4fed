package com.midelor.wallpaperwall.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.midelor.wallpaperwall.FlipController;

/**
 * The photo wall live wallpaper: draws the wall's photos one after another at the stored interval,
 * or on each tap when the interval is -1.
 */
public class WallpaperWallServices extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new WallEngine();
    }

    public class WallEngine extends Engine {
        /**
         * Each engine has its own controller; every path it flips to goes to draw.
         */
        private final FlipController controller = new FlipController(WallpaperWallServices.this, this::draw);
        private String shownPath;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // Without this, onTouchEvent gets no taps.
            setTouchEventsEnabled(true);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Photos flip only while the wallpaper is visible, and flipping restarts each time it
            // shows again.
            if (visible) {
                controller.restart();
            } else {
                controller.stop();
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            // Only ACTION_UP counts, so one touch flips once, not on every move event.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                controller.onTap();
            }
        }

        @Override
        public void onDestroy() {
            controller.stop();
            super.onDestroy();
        }

        /** The photo drawn last, or null. */
        public String getShownPath() {
            return shownPath;
        }

        private void draw(String path) {
            shownPath = path;
            SurfaceHolder holder = getSurfaceHolder();
            // With no surface or no canvas nothing is drawn, but shownPath is already updated.
            Canvas canvas = holder == null ? null : holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            try {
                // Black shows when there is no path or the file can't be decoded.
                canvas.drawColor(Color.BLACK);
                Bitmap photo = path == null ? null : BitmapFactory.decodeFile(path);
                if (photo != null) {
                    // Centre-crop: the larger ratio makes the photo cover the whole canvas and
                    // cuts off the overflow. E.g. a 1080×2400 canvas and a 4000×3000 photo:
                    // max(0.27, 0.8) = 0.8, drawn 3200×2400 at left -1060, top 0.
                    float scale = Math.max(canvas.getWidth() / (float) photo.getWidth(),
                            canvas.getHeight() / (float) photo.getHeight());
                    int width = Math.round(photo.getWidth() * scale);
                    int height = Math.round(photo.getHeight() * scale);
                    int left = (canvas.getWidth() - width) / 2;
                    int top = (canvas.getHeight() - height) / 2;
                    canvas.drawBitmap(photo, null, new Rect(left, top, left + width, top + height), null);
                }
            } finally {
                // Posted on every path once locked, even if decoding throws, or the surface stays
                // locked.
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
