/*
 * Holds a width and height as a PointF together with one float value, both set by the constructor.
 */
package com.jallevia.launcher;

import android.graphics.PointF;

final class DeviceProfileQuery {
    float value;
    PointF dimens;

    DeviceProfileQuery(float width, float height, float value) {
        this.value = value;
        this.dimens = new PointF(width, height);
    }
}
