/*
 * Turns SurfaceTexture output into WebRTC video frames using a dedicated handler thread with its
 * own EGL context. create starts that thread and builds the object on it. On that thread the
 * constructor makes a shared EglBase current on a dummy pbuffer surface. Each frame carries the
 * same handler and YuvConverter, so its texture buffer can do conversion work on that thread.
 * adaptFrame only forwards frames to VideoProcessor's adaptation step.
 */
package org.webrtc;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Callable;

class IVSVideoTrackSource{

    private final Handler toneHandler;


    /**
     * All callbacks are empty, so retain, release and destroy events of buffers have no effect
     * here.
     */
    private final TextureBufferImpl.RefCountMonitor textureRefCountMonitor =
            new TextureBufferImpl.RefCountMonitor() {
                @Override
                public void onRetain(TextureBufferImpl textureBuffer) {}
                @Override
                public void onRelease(TextureBufferImpl textureBuffer) {}
                @Override
                public void onDestroy(TextureBufferImpl textureBuffer) {}
            };



    private final YuvConverter yuvConverter;
    private final EglBase eglBase;

    /**
     * Must run on the handler thread, because makeCurrent binds the context to the calling thread.
     * Every failure path quits the looper so the thread does not outlive a failed construction.
     */
    private IVSVideoTrackSource(EglBase.Context eglContext, int[] configAttributes,
                                Handler toneHandler2) {
        this.toneHandler = toneHandler2;
        this.yuvConverter = new YuvConverter();
        try {
            this.eglBase = EglBase.create(eglContext, configAttributes);
        } catch (RuntimeException exception) {
            this.toneHandler.getLooper().quit();
            throw exception;
        }

        try {
            this.eglBase.createDummyPbufferSurface();
            this.eglBase.makeCurrent();
        } catch (RuntimeException exception) {
            // The EglBase already exists at this point, so it is released before rethrowing.
            this.eglBase.release();
            this.toneHandler.getLooper().quit();
            throw exception;
        }
    }


    private void release() {
        // Runs on the handler thread, where the context is current, and releases EGL before
        // stopping the looper.
        ThreadUtils.invokeAtFrontUninterruptibly(this.toneHandler, () -> {
            this.eglBase.release();
            this.toneHandler.getLooper().quit();
        });
    }

    public static IVSVideoTrackSource create(final EglBase.Context sharedContext,int[] configAttributes) {
        final Handler handler;
        HandlerThread toneThread = new HandlerThread("IVSVideoTrackSourceThread");
        toneThread.start();
        handler = new Handler(toneThread.getLooper());
        // Blocks the caller until the constructor has finished on the new thread and returns its
        // result.
        return  ThreadUtils.invokeAtFrontUninterruptibly(handler, new Callable<IVSVideoTrackSource>() {
            @Override
            public IVSVideoTrackSource call() {
                return new IVSVideoTrackSource(sharedContext,configAttributes,handler);
            }
        });
    }
    /**
     * The rotated width and height become the buffer size, the texture is typed OES, and the
     * timestamp is the SurfaceTexture's, in nanoseconds.
     */
    public VideoFrame createVideoFrame(int rotatedWidth,int rotatedHeight,int textureId, int rotation, SurfaceTexture mSurface,boolean mirror) {
        final float[] transformMatrixArray = new float[16];
        mSurface.getTransformMatrix(transformMatrixArray);
        Matrix transformMatrixLocal = RendererCommon.convertMatrixToAndroidGraphicsMatrix(transformMatrixArray);
        if (mirror) {
            final Matrix mirrorMatrix = RendererCommon.convertMatrixToAndroidGraphicsMatrix(RendererCommon.getLayoutMatrix(true,1.0F,1.0F));
            // preConcat makes the mirror act on coordinates before the SurfaceTexture's own
            // transform.
            transformMatrixLocal.preConcat(mirrorMatrix);
        }

        long timestamp = mSurface.getTimestamp();
        TextureBufferImpl buffer = new TextureBufferImpl(rotatedWidth,rotatedHeight,VideoFrame.TextureBuffer.Type.OES,textureId,transformMatrixLocal, this.toneHandler, this.yuvConverter, this.textureRefCountMonitor);

        return new VideoFrame(buffer, rotation, timestamp);
    }

    public VideoFrame adaptFrame(VideoFrame frame,VideoProcessor.FrameAdaptationParameters params) {
        return VideoProcessor.applyFrameAdaptationParameters(frame,params);
    }


}
