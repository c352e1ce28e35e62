/*
 * Default device profile. On API levels above FROYO both cameras offer 320x240 and 640x480;
 * otherwise each lists only 320x240, and the device reports no front camera even though a front
 * size is still listed.
 */
package com.ti.voip.media;

import android.graphics.Point;

class Others extends Device {

    public Others() {
        bUnnamed = true;

        if(isAvailableAPI()) {
            listFrontPreviewSizes.add(new Point(320,240));
            listFrontPreviewSizes.add(new Point(640,480));

            listRearPreviewSizes.add(new Point(320,240));
            listRearPreviewSizes.add(new Point(640,480));

            front_rotation = 270;
            rear_rotation = 90;
        }
        else {
            hasFrontCamera = false;

            listFrontPreviewSizes.add(new Point(320,240));
            listRearPreviewSizes.add(new Point(320,240));

            front_rotation = 0;
            rear_rotation = 90;
        }
    }

}
