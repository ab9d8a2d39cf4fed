/*
 * Supplies the catalogue of finger-trail effects as one shared, lazily filled list of
 * LiveEffectItem objects. The first call fills the static list in a fixed order, starting with a
 * "none" entry. Later calls return that same list without rebuilding it. Most entries go through
 * StringBuilderHelper.addFingerItem, which receives the list itself. A few entries are built as
 * FingerItem directly and appended.
 */
package app.effects;

import android.support.v4.media.StringBuilderHelper;

import com.liveeffectlib.LiveEffectItem;
import com.liveeffectlib.finger.FingerItem;
import com.model.x.launcher.R;

import java.util.ArrayList;

/**
 * Static holder for the effect list; every caller of getEffectItems shares the one list stored
 * here.
 */
public final class LiveEffectLibrary {
    /**
     * Single store for the catalogue; its size doubles as the "already built" flag, so no separate
     * boolean is kept.
     */
    private static final ArrayList<LiveEffectItem> effects = new ArrayList<>();

    // The list is built once and then served from the cache.
    public static ArrayList<LiveEffectItem> getEffectItems() {
        ArrayList<LiveEffectItem> arrayList = effects;
        // A non-empty list means a previous call filled it; an empty one, on first use or after a
        // caller clears it, triggers a full rebuild.
        if (arrayList.size() > 0) {
            return arrayList;
        }
        // The "none" entry is added first, so it sits at index 0 and the picker's order matches
        // the order of the adds below; its frame array is null rather than empty.
        arrayList.add(new FingerItem(R.drawable.ic_none, "none", null));
        // Each helper call passes a leading drawable, a number, the effect name, the frame
        // drawables and the target list; the list is passed in so every entry lands in the shared
        // cache in call order.
        StringBuilderHelper.addFingerItem(R.drawable.mf35_0, 6, "cute3",
                new int[] { R.drawable.mf35_0 }, arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf34_0, 6, "cute2",
                new int[] { R.drawable.mf34_0 }, arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf33_0, 2, "cute1",
                new int[] { R.drawable.mf33_0 }, arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf32_0, 6, "panda",
                new int[] { R.drawable.mf32_0, R.drawable.mf32_1, R.drawable.mf32_2 }, arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf31_0, 6, "footprint2",
                new int[] { R.drawable.mf31_0, R.drawable.mf31_1, R.drawable.mf31_2 }, arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf30_0, 2, "dog",
                new int[] { R.drawable.mf30_0, R.drawable.mf30_1, R.drawable.mf30_2 }, arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf28_0, 6, "footprint",
                new int[] { R.drawable.mf28_0, R.drawable.mf28_1, R.drawable.mf28_2 }, arrayList);
        // Unlike the helper calls, these direct FingerItem constructions take no numeric argument
        // and append to the list themselves, keeping their slot in the sequence.
        arrayList.add(new FingerItem(R.drawable.mf29_0, "cat",
                new int[] { R.drawable.mf29_0, R.drawable.mf29_1, R.drawable.mf29_2 }));
        // The leading drawable need not be among the frames: here it is mf1_1 while the frames are
        // mf1_0, mf1_2 and mf1_3.
        StringBuilderHelper.addFingerItem(R.drawable.mf1_1, 2, "pig",
                new int[] { R.drawable.mf1_0, R.drawable.mf1_2, R.drawable.mf1_3 }, arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf2_0, 2, "tongue",
                new int[] { R.drawable.mf2_0, R.drawable.mf2_2 }, arrayList);
        // The frame order can differ from the numbering, e.g. mf3_1 comes before mf3_0, which is
        // also the leading drawable.
        StringBuilderHelper.addFingerItem(R.drawable.mf3_0, 2, "lightning",
                new int[] { R.drawable.mf3_1, R.drawable.mf3_0 }, arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf4_0, 5, "sweet tube",
                new int[] { R.drawable.mf4_1, R.drawable.mf4_0 }, arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf5_0, 2, "emoji",
                new int[] { R.drawable.mf5_0, R.drawable.mf5_2 }, arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf6_0, 2, "fireworks",
                new int[] { R.drawable.mf6_0, R.drawable.mf6_2, R.drawable.mf6_3 }, arrayList);
        arrayList.add(new FingerItem(R.drawable.mf7_0, "love",
                new int[] { R.drawable.mf7_0, R.drawable.mf7_2, R.drawable.mf7_3, R.drawable.mf7_4 }));
        StringBuilderHelper.addFingerItem(R.drawable.mf8_0, 6, "tree",
                new int[] { R.drawable.mf8_1, R.drawable.mf8_0 }, arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf9_0, 2, "sugar",
                new int[] { R.drawable.mf9_0, R.drawable.mf9_2, R.drawable.mf9_3, R.drawable.mf9_4 },
                arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf10_0, 6, "butterfly", new int[] {
                        R.drawable.mf10_0,
                        R.drawable.mf10_2,
                        R.drawable.mf10_3,
                        R.drawable.mf10_4,
                        R.drawable.mf10_5 },
                arrayList);
        arrayList.add(new FingerItem(R.drawable.mf11_0, "love2",
                new int[] { R.drawable.mf11_0, R.drawable.mf11_2, R.drawable.mf11_3, R.drawable.mf11_4 }));
        StringBuilderHelper.addFingerItem(R.drawable.mf12_0, 2, "cactus",
                new int[] { R.drawable.mf12_0, R.drawable.mf12_2, R.drawable.mf12_3 }, arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf13_0, 3, "pineapple",
                new int[] { R.drawable.mf13_1, R.drawable.mf13_0 }, arrayList);
        // A single-frame entry whose only frame, mf14_2, differs from its leading drawable mf14_0.
        StringBuilderHelper.addFingerItem(R.drawable.mf14_0, 4, "gold", new int[] { R.drawable.mf14_2 }, arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf15_0, 6, "money", new int[] {
                        R.drawable.mf15_1,
                        R.drawable.mf15_2,
                        R.drawable.mf15_3,
                        R.drawable.mf15_4,
                        R.drawable.mf15_0,
                        R.drawable.mf15_6 },
                arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf16_0, 5, "shell",
                new int[] { R.drawable.mf16_0, R.drawable.mf16_2, R.drawable.mf16_3 }, arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf17_0, 6, "feather", new int[] {
                        R.drawable.mf17_0,
                        R.drawable.mf17_2,
                        R.drawable.mf17_3,
                        R.drawable.mf17_4,
                        R.drawable.mf17_5 },
                arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf18_0, 8, "smiley face",
                new int[] { R.drawable.mf18_1, R.drawable.mf18_0 }, arrayList);
        arrayList.add(new FingerItem(R.drawable.mf19_0, "love3",
                new int[] { R.drawable.mf19_1, R.drawable.mf19_2, R.drawable.mf19_3, R.drawable.mf19_4 }));
        StringBuilderHelper.addFingerItem(R.drawable.mf20_0, 2, "lips", new int[] {
                        R.drawable.mf20_1,
                        R.drawable.mf20_2,
                        R.drawable.mf20_3,
                        R.drawable.mf20_4 },
                arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf21_0, 6, "star",
                new int[] { R.drawable.mf21_0, R.drawable.mf21_2, R.drawable.mf21_3 }, arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf22_0, 7, "horse",
                new int[] { R.drawable.mf22_0, R.drawable.mf22_2 }, arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf23_0, 7, "watermelon",
                new int[] { R.drawable.mf23_1, R.drawable.mf23_0 }, arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf24_0, 2, "fireworks2", new int[] {
                        R.drawable.mf24_1,
                        R.drawable.mf24_2,
                        R.drawable.mf24_3,
                        R.drawable.mf24_4,
                        R.drawable.mf24_5,
                        R.drawable.mf24_0,
                        R.drawable.mf24_7,
                        R.drawable.mf24_8 },
                arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf25_0, 2, "glasses",
                new int[] { R.drawable.mf25_0, R.drawable.mf25_2 }, arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf26_0, 5, "2019", new int[] {
                        R.drawable.mf26_0,
                        R.drawable.mf26_2,
                        R.drawable.mf26_3,
                        R.drawable.mf26_4,
                        R.drawable.mf26_5 },
                arrayList);
        StringBuilderHelper.addFingerItem(R.drawable.mf27_0, 2, "summer",
                new int[] { R.drawable.mf27_0, R.drawable.mf27_2 }, arrayList);
        // The cached list itself is returned, not a copy, so a caller that adds to or removes from
        // it changes what every later call sees.
        return arrayList;
    }
}
