package com.liveeffectlib.finger;

import com.liveeffectlib.LiveEffectItem;

/**
 * A finger effect: how many frames it shows per touch, and the frame drawables it picks from.
 */
public class FingerItem extends LiveEffectItem {
    /** The count an item made without one gets. */
    public static final int DEFAULT_COUNT = 4;

    public final int count;
    public final int[] frames;

    public FingerItem(int previewRes, String name, int[] frames) {
        // Items made this way show DEFAULT_COUNT frames, which is 4, per touch.
        this(previewRes, DEFAULT_COUNT, name, frames);
    }

    public FingerItem(int previewRes, int count, String name, int[] frames) {
        super(previewRes, name);
        this.count = count;
        // The array is kept as passed in, so changing it later changes this item.
        this.frames = frames;
    }
}
