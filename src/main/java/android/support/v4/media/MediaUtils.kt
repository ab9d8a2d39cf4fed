/*
 * Small stateless helpers: reading a binder-backed interface from a parcel, joining strings,
 * registering a receiver, and tables that turn an integer error code into another code, a fatality
 * flag or a name. None of them keep state, so they can be called in any order.
 */
package android.support.v4.media

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Messenger
import android.os.Parcel
import com.badlogic.gdx.graphics.g3d.particles.values.ScaledNumericValue
import com.bumptech.glide.load.ImageHeaderParser
import com.google.android.gms.dynamic.IObjectWrapper
import com.jallevia.launcher.Launcher
import com.welrovan.theme.store.fragment.StoreFragment

/**
 * Reads the strong binder first and only then recycles the parcel, so the caller must not touch
 * the parcel after this returns.
 */
fun Parcel.readObjectWrapper(): IObjectWrapper? =
        IObjectWrapper.Stub.asInterface(readStrongBinder()).also {
            recycle()
        }

fun StoreFragment.getStringResource(resId: Int, lang: String): String =
        resources.getString(resId)

fun concatWithInt(prefix: String, value: Int, suffix: String): String =
        StringBuilder(prefix).append(value).append(suffix).toString()

fun concat3(prefix: String, middle: String, suffix: String): String =
        "" + prefix + middle + suffix

fun buildString5(prefix: String, part1: String, part2: String, part3: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(part1).append(part2).append(part3).append(suffix)

fun registerReceiver(action: String, launcher: Launcher, receiver: BroadcastReceiver) {
    launcher.registerReceiver(receiver, IntentFilter(action))
}

/**
 * Codes 1 to 6 map to new values with a gap after 3, so 5 gives 7 and 6 gives 8; any other input,
 * 0 included, throws NullPointerException.
 */
fun errorCode(errorCode: Int): Int = when (errorCode) {
    1 -> 0 // No error.
    2 -> 1 // Protocol error or generic error.
    3 -> 2 // Internal error.
    4 -> 3 // Flow-control error.
    5 -> 7 // Refused stream.
    6 -> 8 // Cancelled.
    else -> throw NullPointerException()
}

/**
 * Only codes 4 and 5 count as fatal; 6 and any code outside 1..5 throw NullPointerException.
 */
fun fatalError(errorCode: Int): Boolean = when (errorCode) {
    1 -> false
    2 -> false
    3 -> false
    4 -> true
    5 -> true
    else -> throw NullPointerException()
}

/**
 * With a scale of 0.5 from getScale, a base of 10 and a delta of 2, the result is 7.
 */
fun ScaledNumericValue.scaleValue(percent: Float, base: Float, delta: Float): Float {
    return getScale(percent) * base + delta
}

fun Dialog?.logDialog() {
    this?.toString()
}

fun Bitmap?.logBitmap() {
    this?.toString()
}

fun Rect?.logRect() {
    this?.toString()
}

fun Messenger?.logMessenger() {
    this?.toString()
}

fun ImageHeaderParser.ImageType?.logImageType() {
    this?.toString()
}

/**
 * Unknown codes return the four-letter text "null" rather than a null reference, so the return
 * type stays non-null.
 */
fun errorName(errorCode: Int): String = when (errorCode) {
    1 -> "NO_ERROR"
    2 -> "PROTOCOL_ERROR"
    3 -> "INTERNAL_ERROR"
    4 -> "FLOW_CONTROL_ERROR"
    5 -> "REFUSED_STREAM"
    6 -> "CANCEL"
    else -> "null"
}
