// Stand-in for the native side of the Amazon IVS real-time stage (the broadcastcore library and the stage service
// behind it), which can't load here. Registered in robolectric.properties: it answers the native calls of the Stage
// in src/ the way the service reports them, so that joining, publishing and leaving reach the app's renderers.
package com.amazonaws.ivs.broadcast;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.atomic.AtomicLong;

@Implements(Stage.class)
public class ShadowStage {
    private static final AtomicLong handles = new AtomicLong();

    @RealObject
    private Stage stage;

    @Implementation
    protected long instantiate(Context context, String packageName, StageConfiguration config, String logLevel) {
        return handles.incrementAndGet();
    }

    /** A stage token is required; with one, the stage connects and this device joins it as the local participant. */
    @Implementation
    protected void joinImpl(long handle, String token) {
        connectionStateChanged(Stage.ConnectionState.CONNECTING, null);
        if (token == null || token.isEmpty()) {
            connectionStateChanged(Stage.ConnectionState.DISCONNECTED,
                    new BroadcastException("Stage", ErrorType.ERROR_INVALID_PARAMETER, 0, "Invalid token", true));
            return;
        }
        connectionStateChanged(Stage.ConnectionState.CONNECTED, null);
        ParticipantInfo local = ReflectionHelpers.callConstructor(ParticipantInfo.class,
                ClassParameter.from(String.class, "local-" + handle), ClassParameter.from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(stage, "onJoinedStage", ClassParameter.from(ParticipantInfo.class, local));
    }

    @Implementation
    protected boolean publishImpl(long handle) {
        publishStateChanged(Stage.PublishState.PUBLISHED);
        return true;
    }

    @Implementation
    protected void unpublishImpl(long handle) {
        publishStateChanged(Stage.PublishState.NOT_PUBLISHED);
    }

    @Implementation
    protected void leaveImpl(long handle) {
        connectionStateChanged(Stage.ConnectionState.DISCONNECTED, null);
    }

    private void connectionStateChanged(Stage.ConnectionState state, BroadcastException exception) {
        ReflectionHelpers.callInstanceMethod(stage, "onConnectionStateChanged",
                ClassParameter.from(Stage.ConnectionState.class, state), ClassParameter.from(BroadcastException.class, exception));
    }

    private void publishStateChanged(Stage.PublishState state) {
        ReflectionHelpers.callInstanceMethod(stage, "onPublishStateChanged", ClassParameter.from(Stage.PublishState.class, state));
    }
}
