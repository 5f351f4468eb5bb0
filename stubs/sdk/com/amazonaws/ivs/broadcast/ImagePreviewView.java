// Stand-in for the Amazon IVS broadcast SDK (camera, microphone and real-time stage service), which Maven Central
// doesn't serve. Only the members that the app and the SDK files in src/ call.
// A camera is not rebuilt: the preview is a plain view that stands where the camera picture would be.
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.widget.FrameLayout;

public class ImagePreviewView extends FrameLayout {
    public ImagePreviewView(Context context) {
        super(context);
    }
}
