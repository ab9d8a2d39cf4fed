/*
 * Static helpers that turn int codes into angles and names and back, build strings, find an
 * ActivityContext in a context chain, and act as a ripple listener. rotationCode inverts degrees
 * by scanning the candidate codes from IntArrayProvider. nameCode compares the lowercase SHA-256
 * hex digest from d_2.b against the fixed strings of nameHash and falls back to 29, the code
 * propertyName calls UNRECOGNIZABLE. requireActivityContext builds on findActivityContext, which
 * walks ContextWrapper base contexts. The other methods stand alone: string concatenation, a float
 * formula and a time stamp.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.da.config.AdConfig;
import com.da.config.AdSettings;
import com.google.android.exoplayer2.Format;
import com.welrovan.theme.store.RippleView;
import com.welrovan.theme.store.fragment.ThemeFragmentState;
import com.weather.widget.data.WeatherWidgetItem;
import com.jallevia.launcher.ActivityContext;
import enumutil.IntArrayProvider;

import java.util.Date;

/**
 * Only onRippleComplete is an instance method, so an instance is needed only to serve as a
 * RippleView.RippleListener.
 */
public final class ActivityContextHelper implements RippleView.RippleListener {
    /**
     * Returns the first value from IntArrayProvider.values(4) whose degrees() result equals i, so i is
     * expected to be 0, 90, 180 or 270. If nothing matches, it returns 1. Any value in that array
     * outside 1..4 makes degrees throw.
     */
    public static int rotationCode(int i) {
        // The scan follows array order and stops at the first hit. With i = 180, code 3 matches
        // because degrees(3) is 180, provided values(4) contains 3.
        for (int i2 : IntArrayProvider.values(4)) {
            if (i == degrees(i2)) {
                return i2;
            }
        }
        // Angles such as 45 or -90 match no code and fall back to 1, the code whose degrees() is
        // 0.
        return 1;
    }

    /**
     * Milliseconds since the epoch, read through a fresh Date.
     */
    public static long now() {
        return new Date().getTime();
    }

    /**
     * Appends i in decimal, so concat("id", 7) gives "id7". A null str makes the StringBuilder
     * constructor throw NullPointerException.
     */
    public static String concat(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    /**
     * The long overload of the method above: concat("t", 1234567890123L) gives "t1234567890123".
     */
    public static String concat(String str, long j) {
        return new StringBuilder(str).append(j).toString();
    }

    /**
     * Writes into the caller's builder in argument order and returns nothing, so the caller reads
     * the result from sb. A null string is appended as the text "null".
     */
    public static void append(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * Supplies the candidate values used by nameCode.
     */
    public static int[] nameCodes() {
        // If the returned array holds any value outside 1..29, nameHash throws, and nameCode with
        // it.
        return IntArrayProvider.values(29);
    }

    /**
     * Compares the key from d_2.b with each nameHash(i), ignoring case, and returns the first i that
     * matches. An empty or null key, or no match, gives 29.
     */
    public static int nameCode(String str) {
        // The key is a digest of str's UTF-8 bytes, so the plain text itself is never compared. A
        // null str throws inside getBytes before any lookup.
        String key = com.taboola.android.utils.d_2.b(str);
        // d_2.b returns null when SHA-256 is unavailable, and this check sends that case straight
        // to 29.
        if (!TextUtils.isEmpty(key)) {
            for (int i : nameCodes()) {
                // A SHA-256 digest is always 64 hex characters, so the 29 entry, "0", can never
                // match here. Only codes 1 to 28 can be returned from inside this loop.
                if (nameHash(i).toLowerCase().equals(key.toLowerCase())) {
                    return i;
                }
            }
        }
        // The same catch-all code that propertyName maps to UNRECOGNIZABLE.
        return 29;
    }

    /**
     * Each value from 1 to 28 has its own fixed string, and 29 gives "0". Any other value throws a
     * NullPointerException. nameCode depends on these strings being distinct.
     */
    public static String nameHash(int i) {
        if (i == 1) {
            return "e214573905d30571c95cc1c6c2f687070e8e600898c9427a49df44b71618cc81";
        }
        if (i == 2) {
            return "778555daab4a5e0ead751cf45366200c93662d2f4bb7ecf5fe2d774906acc1a5";
        }
        if (i == 3) {
            return "a9aa41c77f240f438384e281dd01fdb3d9aa7fb2881d4810fa4ba20713fcfd49";
        }
        if (i == 4) {
            return "baa0d06e00b28b527c5f84f73213da12d420f3d9b858101da6ac49a614b71190";
        }
        if (i == 5) {
            return "df2b722f53e22476ad77d0517b24f14af2489d0ec359b323a4ffc43058403e01";
        }
        if (i == 6) {
            return "c18e6c7f9ce9dedba8a8cbb9e8b245ca0912945611282c140c549f55406a91db";
        }
        if (i == 7) {
            return "d52915a2594ff3f5e41445278ebdafa0683df56fb41cdfaab9644ecba67210ef";
        }
        if (i == 8) {
            return "bbb39450acad7c6f9972cac101043a8d6ce599b9fe77832310c4e4486c3db62b";
        }
        if (i == 9) {
            return "5b0307b74e96de861cd3fe6fb734d5ca914740e9308eaadad505ce654e2c73ad";
        }
        if (i == 10) {
            return "b8c5df6a3342d5f87d7db08263f9549c276b74ad01d70dbf12ff8a5da20d2eb8";
        }
        if (i == 11) {
            return "0f8b6eedac0128b2ed3b5709662b496665f4b94994ea722011bcb05854dba1a1";
        }
        if (i == 12) {
            return "4957751df3ad5a6954cfd868ed8f1e3a13bf2fcd15601b55c807134644e94574";
        }
        if (i == 13) {
            return "85026e0729d8bbf1bccc6269f9cf7ab9772b90ad5753ac29b6fa6ea96c9f977a";
        }
        if (i == 14) {
            return "0337a08271785f216907d68a5b6da8d8bcb39bd10cec37dd9f84db85cc80509f";
        }
        if (i == 15) {
            return "3d9ab0dd2e243c00f37ee0441fd1cb9846dcf74a9c896d37582107c8fe4e4a03";
        }
        if (i == 16) {
            return "7197a39376918d849008c03c3e5fa205c5399d749f160d2c2c537c229c852cd1";
        }
        if (i == 17) {
            return "0656ab3f363fc9ff34b6d5253151e7afae74ffceed7c01763d6ef09bdfc6c7e6";
        }
        if (i == 18) {
            return "6ce1d5a5c8c86c76fba8e2f91d51e9bc64d236058a1bc5dbeafbffb73bcbd6e0";
        }
        if (i == 19) {
            return "bfdc237e067ce80b93351469888bc2d2c8e255d5dc53a5d4505ce086fe01aa7b";
        }
        if (i == 20) {
            return "1ff00acf4d101b7d3a85ccbbbb832bf4a412e63b48c8877b1ee88c9f6840548b";
        }
        if (i == 21) {
            return "7608fa0fa18cdf9a3fc377c32849d300f060b8c31acdf78a6bbd1c4cc77628fa";
        }
        if (i == 22) {
            return "ab439837c2e5d357fc8704c8650499f1e45892880a72e20cf9d5e1bd67887e36";
        }
        if (i == 23) {
            return "c1958009c7d582dd3c95d7827787e463bc33ffb9e605b3a44b7a53d1e28df198";
        }
        if (i == 24) {
            return "52a74ae3a18de3335d4dd38c5e3d492ef5e90f99d6a18b308a55dc49c65b2da4";
        }
        if (i == 25) {
            return "2605f3ee718aef90f2569a596b000f7ae64572697bc99a440437ab0d9fb890ba";
        }
        if (i == 26) {
            return "eb25709fe1f996997985d8335012b85238395bde49e0e74d8b2f4fab38312c8e";
        }
        if (i == 27) {
            return "80e8316f0af99bb5d5466022fcc3467ac1faf6760a22f5192b956c095f702859";
        }
        if (i == 28) {
            return "a9d5eaa6f5b73f27bb4b1f623a149293e9b10a132cea57f3d23021160e86ebb3";
        }
        // 29 is the code nameCode returns when nothing matches, so its entry is not a 64-character
        // digest.
        if (i == 29) {
            return "0";
        }
        throw null;
    }

    /**
     * Turns a rotation code into an angle in 90-degree steps, (code - 1) * 90, so 3 gives 180.
     * rotationCode is the inverse and searches this mapping. A code outside 1..4 reaches throw
     * null, which throws NullPointerException.
     */
    public static int degrees(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 90;
        }
        if (i == 3) {
            return 180;
        }
        if (i == 4) {
            return 270;
        }
        throw null;
    }

    /**
     * Same lookup as findActivityContext, but it throws IllegalArgumentException instead of returning null when no
     * ActivityContext is found.
     */
    public static Context requireActivityContext(Context context) {
        Context findActivityContext = findActivityContext(context);
        if (findActivityContext != null) {
            return findActivityContext;
        }
        throw new IllegalArgumentException("Cannot find ActivityContext in parent tree");
    }

    /**
     * Recurses through getBaseContext until it finds a context that implements ActivityContext. A
     * null context, or one that is neither type, ends the walk with null. The ActivityContext test
     * comes first, so a context that is both types is returned as it is and is not unwrapped.
     */
    public static Context findActivityContext(Context context) {
        if (context instanceof ActivityContext) {
            return context;
        }
        if (context instanceof ContextWrapper) {
            return findActivityContext(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Computes f4 - f * f2 / f3, so (2, 3, 4, 10) gives 10 - 6 / 4 = 8.5. With f3 = 0, float
     * division gives infinity or NaN instead of throwing.
     */
    public static float subtractProduct(float f, float f2, float f3, float f4) {
        return f4 - ((f * f2) / f3);
    }

    public static void log(Fragment fragment) {
        if (fragment != null) {
            fragment.toString();
        }
    }

    public static void log(AdConfig adConfig) {
        if (adConfig != null) {
            adConfig.toString();
        }
    }

    public static void log(AdSettings adSettings) {
        if (adSettings != null) {
            adSettings.toString();
        }
    }

    public static void log(Format format) {
        if (format != null) {
            format.toString();
        }
    }

    public static void log(WeatherWidgetItem weatherWidgetItem) {
        if (weatherWidgetItem != null) {
            weatherWidgetItem.toString();
        }
    }

    /**
     * Maps codes 1..29 to fixed property names. 29 is UNRECOGNIZABLE, the same code nameCode
     * returns when nothing matches. Any other code throws NullPointerException.
     */
    public static String propertyName(int i) {
        if (i == 1) {
            return "ENABLE_RAW_PROP_FULL";
        }
        if (i == 2) {
            return "ALLOW_NON_ORGANIC_OVERRIDE_PROP";
        }
        if (i == 3) {
            return "ENABLE_RAW_DATA_PROP";
        }
        if (i == 4) {
            return "USE_HTTP_PROP";
        }
        if (i == 5) {
            return "MEDIATED_VIA_PROP";
        }
        if (i == 6) {
            return "API_PARAMS";
        }
        if (i == 7) {
            return "KEEP_DEPENDENCIES_PROP";
        }
        if (i == 8) {
            return "OVERRIDE_IMAGE_LOAD";
        }
        if (i == 9) {
            return "FEATURE_FORCE_CLICK_ON_APP";
        }
        if (i == 10) {
            return "HOST_NAME";
        }
        if (i == 11) {
            return "SET_GUEH";
        }
        if (i == 12) {
            return "USE_ONLINE_TEMPLATE";
        }
        if (i == 13) {
            return "ENABLE_HORIZONTAL_SCROLL_PROP";
        }
        if (i == 14) {
            return "INIT_ACTIONS";
        }
        if (i == 15) {
            return "UNIFIED_ID";
        }
        if (i == 16) {
            return "EVENTS_MANAGER_ENABLE";
        }
        if (i == 17) {
            return "EVENTS_MANAGER_MAX_QUEUE_SIZE";
        }
        if (i == 18) {
            return "HIDE_SCROLLING_BARS";
        }
        if (i == 19) {
            return "ALLOW_FILE_ACCESS";
        }
        if (i == 20) {
            return "DISABLE_LOCATION_COLLECTION";
        }
        if (i == 21) {
            return "CCPA_DNS";
        }
        if (i == 22) {
            return "KEEP_VIEW_ID";
        }
        if (i == 23) {
            return "SET_FETCH_POLICY";
        }
        if (i == 24) {
            return "DETAILED_ERROR_CODES";
        }
        if (i == 25) {
            return "AUTO_COLLAPSE_ON_ERROR";
        }
        if (i == 26) {
            return "VISIBLE_CHECK_HIDDEN_WIDGET";
        }
        if (i == 27) {
            return "ENABLE_OMSDK";
        }
        if (i == 28) {
            return "ENABLE_STORIES";
        }
        if (i == 29) {
            return "UNRECOGNIZABLE";
        }
        throw null;
    }

    /**
     * Any code other than 1..3 gives the four-letter string "null", not a null reference.
     */
    public static String answerName(int i) {
        if (i == 1) {
            return "Correct";
        }
        if (i == 2) {
            return "Animate";
        }
        if (i == 3) {
            return "Wrong";
        }
        return "null";
    }

    /**
     * As with answerName, a code outside 1..3 gives the text "null" and not a null reference.
     */
    public static String runReasonName(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (i == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    /**
     * Maps a style name to 1..5 by exact, case-sensitive match, so "spritz" fails where "SPRITZ"
     * gives 1. A null name throws NullPointerException, and any other unknown name throws
     * IllegalArgumentException with the name added to the message.
     */
    public static int styleCode(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("SPRITZ")) {
            return 1;
        }
        if (str.equals("TONAL_SPOT")) {
            return 2;
        }
        if (str.equals("VIBRANT")) {
            return 3;
        }
        if (str.equals("EXPRESSIVE")) {
            return 4;
        }
        if (str.equals("CONTENT")) {
            return 5;
        }
        throw new IllegalArgumentException("No enum constant com.android.systemui.monet.Style.".concat(str));
    }

    @Override // com.welrovan.theme.store.RippleView.RippleListener
    public void onRippleComplete(RippleView rippleView) {
        int i = ThemeFragmentState.state;
    }
}
