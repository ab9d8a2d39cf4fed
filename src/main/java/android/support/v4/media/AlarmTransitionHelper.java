package android.support.v4.media;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.database.MatrixCursor;
import android.media.RemoteController;
import android.transition.Transition;


public final class AlarmTransitionHelper {
	public static String getStringValue(RemoteController.MetadataEditor editor) {
		// The fallback is the string "null", which a caller cannot tell apart from a stored
		// "null".
		return editor.getString(7, "null");
	}

	public static void setExact(AlarmManager alarmManager, long timeMs, PendingIntent intent) {
		// The alarm type is 0, so timeMs is wall-clock time and the device is woken when it fires.
		alarmManager.setExact(0, timeMs, intent);
	}

	public static void addStringValue(MatrixCursor.RowBuilder builder, String value) {
		// Fills the "string_value" column; addBooleanValue fills "boolean_value".
		builder.add("string_value", value);
	}

	public static void addListener(Transition transition, Transition.TransitionListener listener) {
		transition.addListener(listener);
	}
}
