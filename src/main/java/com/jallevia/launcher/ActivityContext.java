package com.jallevia.launcher;

/**
 * Marks the activity that launcher views belong to; helpers find it by unwrapping a view's context.
 */
public interface ActivityContext {
}
