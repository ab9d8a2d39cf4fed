package com.liveeffectlib;

/**
 * An effect in the live effect catalogue: its preview drawable and its name.
 */
public class LiveEffectItem {
    public final int previewRes;
    public final String name;

    /**
     * previewRes is a drawable resource id. Neither field changes after the item is built.
     */
    public LiveEffectItem(int previewRes, String name) {
        this.previewRes = previewRes;
        this.name = name;
    }
}
