package android.support.v4.media;

import android.graphics.Path;
import android.media.RemoteControlClient;
import android.media.RemoteController;
import android.os.Parcelable;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;

public final class PathTransitionHelper {
	public static void combine(Path path, Path opA, Path opB, Path.Op op) {
		// The result of combining opA and opB is stored in path.
		path.op(opA, opB, op);
	}

	public static void putObject(RemoteControlClient.MetadataEditor editor, Parcelable parcelable) {
		// Key 101 is used here, while RemoteControlHelper.putObject uses 268435457.
		editor.putObject(101, parcelable);
	}

	public static void seekTo(RemoteController remoteController, long pos) {
		// The position is in milliseconds.
		remoteController.seekTo(pos);
	}

	public static void addTarget(Transition transition, View view) {
		transition.addTarget(view);
	}

	public static void addTransition(TransitionSet set, Transition transition) {
		set.addTransition(transition);
	}
}
