package com.jallevia.launcher;

import android.preference.Preference;

/**
 * Does nothing and leaves default click handling in place.
 */
final class NoOpClickListener implements Preference.OnPreferenceClickListener {

  NoOpClickListener() { }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    // False means not handled, so the preference falls back to its default action.
    return false;
  }
}
