/*
 * Builds a root EGL wrapper that shares a caller-supplied EGL14 context and gives that shared
 * context to WebRTC's default video encoder and decoder factories. The constructor first reads two
 * attributes from the caller's display and config and turns them into an attribute list. It then
 * creates the root EglBase from that list, so getEglConfigAttrs returns the same list that created
 * it. Static helpers read the texture id and transform matrix from frames backed by a texture
 * buffer and throw for any other buffer.
 */
package org.webrtc;

import android.graphics.Matrix;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;

class IVSPeerConnectionPlatform {

    private final EglBase rootEglBase;

    private final int[] mEglConfigAttrs;


    /**
     * The attribute list must be computed before EglBase.create, because create selects its config
     * from it.
     */
    public IVSPeerConnectionPlatform(EGLContext mEglContext,EGLConfig config, EGLDisplay mEglDisplay) {
        EglBase14Impl.Context context1 = new EglBase14Impl.Context(mEglContext);

        this.mEglConfigAttrs =
                makeEglConfigAttributes(
                        mEglDisplay,
                        config
                );

        this.rootEglBase = EglBase.create(
                context1, this.mEglConfigAttrs
        );
    }


    public void release() {
        this.rootEglBase.release();
    }

    public long getNativeEglContext() {
        return this.rootEglBase.getEglBaseContext().getNativeEglContext();
    }

    public EglBase.Context getEglBaseContext() {
        return this.rootEglBase.getEglBaseContext();
    }

    public VideoEncoderFactory createVideoEncoderFactory() {
        // Both boolean options of the default encoder factory are passed as false.
        return new DefaultVideoEncoderFactory(this.rootEglBase.getEglBaseContext(),false,false);
    }

    /**
     * Returns the stored array itself, so a caller that changes it also changes what later callers
     * get.
     */
    public int[] getEglConfigAttrs() {
        return this.mEglConfigAttrs;
    }
    public VideoDecoderFactory createVideoDecoderFactory() {
        return new DefaultVideoDecoderFactory(this.rootEglBase.getEglBaseContext());
    }

    /**
     * A frame backed by an I420 buffer, for example, throws IllegalStateException here instead of
     * returning an id.
     */
    public static int getTextureId(VideoFrame frame) {
        if (!(frame.getBuffer() instanceof VideoFrame.TextureBuffer)) {
            throw new IllegalStateException("video frame is not texture frame");
        }
        return ((VideoFrame.TextureBuffer) frame.getBuffer()).getTextureId();
    }

    public static Matrix getTransformMatrix(VideoFrame frame) {
        if (!(frame.getBuffer() instanceof VideoFrame.TextureBuffer)) {
            throw new IllegalStateException("video frame is not texture frame");
        }
        return ((VideoFrame.TextureBuffer) frame.getBuffer()).getTransformMatrix();
    }
    /**
     * Red, green and blue are fixed at 8 bits, and pbuffer and window surfaces plus the Android
     * recordable flag are requested. Only two values come from the caller's config.
     */
    private int[] makeEglConfigAttributes(EGLDisplay mDisplay,EGLConfig cfg) {
        int[] aInt =  new int[1];

        // The first queried value is used unchanged as the alpha size in the returned list.
        EGL14.eglGetConfigAttrib(mDisplay,cfg, 12321,aInt, 0);
        int a = aInt[0];

        int[] aRenderableType =  new int[1];
        EGL14.eglGetConfigAttrib(mDisplay,cfg, 12352,aRenderableType, 0);
        int renderable = aRenderableType[0];
        int opengl = 0;

        // Reduce to a single renderable bit: 64 = OpenGL ES 3, 4 = OpenGL ES 2, 1 = OpenGL ES 1
        if(renderable >= 64) {
            // These are range tests, not bit tests: a reported value of 68 becomes 64, 5 becomes
            // 4, and 0 falls through to 1.
            opengl = 64;
        } else if(renderable >= 4) {
            opengl = 4;
        } else {
            opengl = 1;
        }

        // EGL requires an attribute list to end with EGL_NONE.
        return new int[]{
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, a,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT | EGL14.EGL_WINDOW_BIT,
                EGL14.EGL_RENDERABLE_TYPE, opengl,
                EGLExt.EGL_RECORDABLE_ANDROID, 1,
                EGL14.EGL_NONE,
        };
    }
}
