// Stand-in for the pedro RTMP streaming library (camera capture and an RTMP client), which Maven Central doesn't
// serve. Only the members that the app calls.
// A camera is not rebuilt: the view is the surface where its picture would be drawn.
package com.pedro.rtplibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class OpenGlView extends SurfaceView {
    public OpenGlView(Context context) {
        super(context);
    }

    public OpenGlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
