package com.jallevia.launcher;

import android.widget.SeekBar;

	/**
	 * Seek bar listener for the desktop title size that snaps progress through an outer helper.
	 */
	final class TitleSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener 
	{
		final LauncherSetting launcherSetting;

		TitleSizeSeekBarListener(LauncherSetting setting)
		{
			launcherSetting = setting;
		}
		
		/**
		 * fromUser is not checked, so progress set from code is snapped the same way as a drag.
		 */
		@Override
		public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
		{
			// This guard stops recursion: setProgress calls back here, and once the snapped value
			// matches progress the call ends.
			if (launcherSetting.mDesktopTitleSize != progress)
			{
				launcherSetting.mDesktopTitleSize = LauncherSetting.snapProgress(launcherSetting, seekBar, launcherSetting.mTitlePart);
				seekBar.setProgress(launcherSetting.mDesktopTitleSize);
			}
		}
		
		/**
		 * Touch start and stop need no handling; snapping happens on every progress change.
		 */
		@Override
		public final void onStartTrackingTouch(SeekBar seekBar) {}
		
		@Override
		public final void onStopTrackingTouch(SeekBar seekBar) {}
	}
