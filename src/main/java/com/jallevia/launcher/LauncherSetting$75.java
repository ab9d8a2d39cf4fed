package com.jallevia.launcher;

import android.os.Process;

import com.umeng.analytics.MobclickAgent;

	/**
	 * Runnable that notifies the analytics agent and then kills this app's own process.
	 */
	final class LauncherSetting$75 implements Runnable 
	{
		final LauncherSetting this$0;

		LauncherSetting$75(LauncherSetting setting)
		{
			this$0 = setting;
		}
		
		@Override
		public final void run()
		{
			// The analytics call must come first, because nothing runs after killProcess.
			MobclickAgent.onKillProcess(this$0);
			Process.killProcess(Process.myPid());
		}
	}
