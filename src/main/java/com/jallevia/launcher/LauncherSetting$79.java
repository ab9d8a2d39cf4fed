package com.jallevia.launcher;

import android.widget.SeekBar;

	/**
	 * Seek bar listener for the desktop title size that snaps progress through an outer helper.
	 */
	final class LauncherSetting$79 implements SeekBar.OnSeekBarChangeListener 
	{
		final LauncherSetting this$0;

		LauncherSetting$79(LauncherSetting setting)
		{
			this$0 = setting;
		}
		
		@Override
		public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
		{
			// This guard stops recursion: setProgress calls back here, and once the snapped value
			// matches progress the call ends.
			if (this$0.mDesktopTitleSize != progress)
			{
				LauncherSetting setting = this$0;
				setting.mDesktopTitleSize = LauncherSetting._access$3400(setting, seekBar, setting.mTitlePart);
				seekBar.setProgress(this$0.mDesktopTitleSize);
			}
		}
		
		@Override
		public final void onStartTrackingTouch(SeekBar seekBar) {}
		
		@Override
		public final void onStopTrackingTouch(SeekBar seekBar) {}
	}
