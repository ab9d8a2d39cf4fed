package com.jallevia.launcher;

import android.widget.SeekBar;

	/**
	 * Click handler that opens rating.
	 */
	final class LauncherSetting$80 implements SeekBar.OnSeekBarChangeListener 
	{
		final LauncherSetting this$0;

		LauncherSetting$80(LauncherSetting setting)
		{
			this$0 = setting;
		}
		
		@Override
		public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
		{
			// Same guard as the title size listener, which stops setProgress from calling back
			// endlessly.
			if (this$0.mDockIconSize != progress)
			{
				LauncherSetting setting = this$0;
				// The value is snapped with mIconPart instead of mTitlePart.
				setting.mDockIconSize = LauncherSetting._access$3400(setting, seekBar, setting.mIconPart);
				seekBar.setProgress(this$0.mDockIconSize);
			}
		}
		
		@Override
		public final void onStartTrackingTouch(SeekBar seekBar) {}
		
		@Override
		public final void onStopTrackingTouch(SeekBar seekBar) {}
	}
