package com.jallevia.launcher;

import android.os.Process;

import com.umeng.analytics.MobclickAgent;

	/**
	 * Runnable that notifies the analytics agent and then kills this app's own process.
	 */
	final class KillProcessRunnable implements Runnable 
	{
		final LauncherSetting launcherSetting;

		KillProcessRunnable(LauncherSetting setting)
		{
			launcherSetting = setting;
		}
		
		@Override
		public final void run()
		{
			// The analytics call must come first, because nothing runs after killProcess.
			MobclickAgent.onKillProcess(launcherSetting);
			// myPid is this process, so the settings screen that posted this runnable ends with
			// it.
			Process.killProcess(Process.myPid());
		}
	}
