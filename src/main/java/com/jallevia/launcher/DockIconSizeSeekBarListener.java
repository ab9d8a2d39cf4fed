package com.jallevia.launcher;

import android.widget.SeekBar;

	/**
	 * Seek bar listener for the dock icon size that snaps progress through an outer helper.
	 */
	final class DockIconSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener 
	{
		final LauncherSetting launcherSetting;

		DockIconSizeSeekBarListener(LauncherSetting setting)
		{
			launcherSetting = setting;
		}
		
		@Override
		public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
		{
			// Same guard as the title size listener, which stops setProgress from calling back
			// endlessly.
			if (launcherSetting.mDockIconSize != progress)
			{
				// The value is snapped with mIconPart instead of mTitlePart.
				launcherSetting.mDockIconSize = LauncherSetting.snapProgress(launcherSetting, seekBar, launcherSetting.mIconPart);
				// This calls onProgressChanged again with the snapped value, which now equals
				// mDockIconSize, so the guard ends the loop.
				seekBar.setProgress(launcherSetting.mDockIconSize);
			}
		}
		
		@Override
		public final void onStartTrackingTouch(SeekBar seekBar) {}
		
		@Override
		public final void onStopTrackingTouch(SeekBar seekBar) {}
	}
