package com.jallevia.launcher;

import android.preference.Preference;

/**
 * Does nothing and leaves default click handling in place.
 */
final class NoOpClickListener35 implements Preference.OnPreferenceClickListener {

  NoOpClickListener35() { }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    return false;
  }
}
