package com.jallevia.launcher;

import android.preference.Preference;

/**
 * Does nothing and leaves default click handling in place.
 */
final class NoOpClickListener34 implements Preference.OnPreferenceClickListener {

  NoOpClickListener34() { }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    return false;
  }
}
