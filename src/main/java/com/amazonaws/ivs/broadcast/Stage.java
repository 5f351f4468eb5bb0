package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A {@link Stage} represents a joinable real-time session. Participants can connect to the session
 * and exchange audio and video. For example, a small group of creators can have a multiple-party discussion
 * among themselves.
 * To get started, call {@link #join()} when prepared to join a stage session.
 * <p>
 * A Stage is initialized with a {@link Strategy} that the SDK uses in determining which participant to subscribe to
 * and which stream to publish. The Stage instance evaluates the strategy when a new participant enters
 * the stage or when you call {@link #refreshStrategy()}.
 * <p>
 * The result of evaluating a strategy triggers changes to the stages. When you update the {@link Strategy},
 * the SDK can publish or unpublish the user's video or stream, as well as subscribe or
 * unsubscribe from one or more participants' media streams as appropriate. {@link StageRenderer}
 * is provided to give the user visibility into all state changes. You should reflect these
 * state changes in the UI.
 */
@SuppressWarnings("unused")
public class Stage implements Releasable {
    private static final String TAG = "Stage";
    private long handle;

    /**
     * All participant, renderer and connection state lives on this main-looper handler. HashMap
     * and ArrayList are not synchronized, so every access must run on this thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This is static and shared by all stages. The single Runnable instance lets removeCallbacks
     * find and drop a pending cleanup post.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Runnable mainCleanRunnable = Stage::cleanupOnMainThread;
    private final AtomicBoolean closed = new AtomicBoolean();
    private final Map<String, StageParticipant> participantsMap;
    private final SessionWrapper session;
    private final StageAudioManager audioManager;
    private final List<StageRenderer> renderers;
    private final String token;
    private ConnectionState connectionState;
    private Strategy strategy;

    static {
        Platform.loadBroadcastLibrary();
    }

    /**
     * Defines the subscription configuration for the current local participant for a specific remote participant.<br><br>
     * {@link Stage.SubscribeType#AUDIO_VIDEO} subscribes to both audio and video.
     * {@link Stage.SubscribeType#AUDIO_ONLY} subscribes to audio only and saves on bandwidth.
     * {@link Stage.SubscribeType#NONE} does not subscribe to the remote participant.
     */
    public enum SubscribeType {
        NONE,
        AUDIO_ONLY,
        AUDIO_VIDEO,
    }

    /**
     * Indicates the state of subscription between the current local device and a remote device in the stage.
     */
    public enum SubscribeState {
        NOT_SUBSCRIBED,
        ATTEMPTING_SUBSCRIBE,
        SUBSCRIBED,
    }

    /**
     * Indicates the state of the stage.
     */
    public enum ConnectionState {
        /**
         * The initial state before calling {@link #join()} and the final state after calling {@link #leave()}.
         */
        DISCONNECTED,

        /**
         * The Stage is in the process of connecting to a stage session.
         */
        CONNECTING,

        /**
         * The Stage is connected, media streams may be added or removed.
         */
        CONNECTED
    }

    /**
     * Indicates the state of publishing a local device's media streams to the stage.
     */
    public enum PublishState {
        NOT_PUBLISHED,
        ATTEMPTING_PUBLISH,
        PUBLISHED
    }

    public Stage(Context context, String token, @NonNull Strategy strategy) {
        StageConfiguration config = new StageConfiguration();
        // The log level is always DEBUG. The same value sets the Java logging level and is passed
        // lowercased to the native instance.
        BroadcastConfiguration.LogLevel logLevel = BroadcastConfiguration.LogLevel.DEBUG;
        Logging.setLogLevel(logLevel.systemLogLevel());

        // This native handle is shared with the session wrapper, and every native call passes it.
        handle = instantiate(context, context.getPackageName(), config, logLevel.toString().toLowerCase());
        this.participantsMap = new HashMap<>();
        this.session = new SessionWrapper(context, handle);
        this.renderers = new ArrayList<>();
        this.token = token;
        this.strategy = strategy;

        audioManager = new StageAudioManager(context, null, StageAudioManager.AudioOutputPreference.AUTO);

        session.initMixer();
        session.initDeviceCallbacks();
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // handle only becomes 0 once the posted release body has run. It is still non-zero
            // here if release was never called, or if it was called off the main thread and has
            // not run yet.
            if (handle != 0) {
                Logging.e("Stage not released, releasing from finalizer");
            }
            release();
        } finally {
            super.finalize();
        }
    }

    @Override
    public void release() {
        // compareAndSet makes release run once, even if it is called both explicitly and from
        // finalize.
        if (closed.compareAndSet(false, true)) {
            runOnHandlerIfNeeded(() -> {
                // Remove callback
                handler.removeCallbacksAndMessages(null);
                Logging.d("Stage: release");
                session.release();
                handle = 0;
            });
        }
    }

    /**
     * Adds a renderer to receive state callbacks from stage participants.
     * <p>
     * Refer to {@link StageRenderer}.
     *
     * @param renderer The renderer instance used to receive the callbacks
     */
    public void addRenderer(StageRenderer renderer) {
        runOnHandlerIfNeeded(() -> this.renderers.add(renderer));
    }

    /**
     * Removes a renderer from the stage
     * <p>
     * Refer to {@link StageRenderer}.
     *
     * @param renderer The renderer instance to remove
     */
    public void removeRenderer(StageRenderer renderer) {
        runOnHandlerIfNeeded(() -> this.renderers.remove(renderer));
    }

    /**
     * Joins the stage.
     * <p>
     * If specified, this streams the microphone and camera in the optional
     * {@link Strategy#stageStreamsToPublishForParticipant(Stage, ParticipantInfo)} implementation.
     * <p>
     * After joining the session, the SDK evaluates all other participants in the stage with
     * {@link Strategy#shouldSubscribeToParticipant(Stage, ParticipantInfo)}.
     * <p>
     * The list of initial participants and state can be observed with the {@link StageRenderer}.
     *
     * @throws BroadcastException when the {@link Stage} has already been released.
     */
    public void join() throws BroadcastException {
        // Unlike the other public calls, join is not posted. It throws ERROR_WRONG_THREAD when
        // called off the main thread.
        verifyOnHandler();
        if (handle == 0) {
            throw new BroadcastException("Stage", ErrorType.ERROR_INVALID_STATE, -1, "Calling join after Stage is destroyed", true);
        }

        Logging.d("Stage: Join");
        joinImpl(handle, token);
        audioManager.applyPreference();
    }

    /**
     * Leaves the stage.
     * This does not release, clean up, or unsubscribe the {@link ImagePreviewView} objects retrieved by calling
     * {@link StageRenderer#onStreamsAdded(Stage, ParticipantInfo, List)}.
     */
    public void leave() {
        runOnHandlerIfNeeded(() -> {
            // This may run as a posted task, so a released stage is reported through onError
            // instead of throwing to the caller.
            if (handle == 0) {
                onError(new BroadcastException("Stage", ErrorType.ERROR_INVALID_STATE, -1, "Calling leave after Stage is destroyed", true));
            } else {
                Logging.d("Stage: Leave");
                leaveImpl(handle);
                audioManager.reset();
            }
        });
    }

    /**
     * Replaces the existing strategy and re-evaluates it.
     */
    public void replaceStrategy(@NonNull Strategy strategy) {
        runOnHandlerIfNeeded(() -> {
            this.strategy = strategy;
            refreshStrategyInternal();
        });
    }

    /**
     * Re-evaluates the determined strategy.
     */
    public void refreshStrategy() {
        runOnHandlerIfNeeded(this::refreshStrategyInternal);
    }

    private void refreshStrategyInternal() {
        verifyOnHandler();
        Logging.d("Stage: refreshStrategy");
        if (this.strategy == null) {
            return;
        }

        // Re-evaluate the strategy for every known participant.
        for (Map.Entry<String, StageParticipant> entry : participantsMap.entrySet()) {
            StageParticipant participant = entry.getValue();

            // Remote participants
            if (getLocalParticipant().canSubscribe() && !participant.info.isLocal) {
                participant.desiredSubscribeType = strategy.shouldSubscribeToParticipant(this, participant.info);
                updateSubscribeStateIfNecessary(participant);
            }

            // Local participants
            if (getLocalParticipant().canPublish() && participant.info.isLocal) {
                boolean shouldPublish = strategy.shouldPublishFromParticipant(this, participant.info);
                if (shouldPublish) {
                    Logging.d("Stage: refreshStrategy - publish");
                    publishImpl(handle);
                } else {
                    Logging.d("Stage: refreshStrategy - unpublish");
                    unpublishImpl(handle);
                }

                // A null list is treated as empty, which unpublishes every current local stream.
                List<LocalStageStream> streams = strategy.stageStreamsToPublishForParticipant(this, participant.info);
                if (streams == null) {
                    streams = new ArrayList<>();
                }
                updateStreamsToPublish(participant, streams);
            }
        }
    }

    private void onConnectionStateChanged(ConnectionState state, BroadcastException exception) {
        handler.post(() -> {
            Logging.d("Stage: onConnectionStateChanged " + state.name());

            // Unwrap attached internal entities when disconnected
            if (state == ConnectionState.DISCONNECTED) {
                // Participants are cleared and reported as left before renderers get the
                // DISCONNECTED state.
                unwrapAllAttachedEntities();
            }

            // The same state is reported again only when it comes with an exception.
            if (connectionState != state || exception != null) {
                connectionState = state;
                for (StageRenderer renderer : renderers) {
                    renderer.onConnectionStateChanged(this, state, exception);
                }
            }
        });
    }

    private void onJoinedStage(ParticipantInfo participantInfo) {
        handler.post(() -> {
            Logging.d("Stage: onJoinedStage " + participantInfo.participantId);
            // Events are dropped unless the stage is CONNECTED when the posted task runs.
            if (connectionState != ConnectionState.CONNECTED) return;

            StageParticipant participant = new StageParticipant(participantInfo);
            participantsMap.put(participantInfo.participantId, participant);

            // The participant is still stored without a strategy, but renderers are not told about
            // it.
            if (strategy == null) return;

            // Notify renderers of the joined participant.
            for (StageRenderer renderer : renderers) {
                renderer.onParticipantJoined(this, participantInfo);
            }

            // Streams are bound before publishImpl so the publish carries them.
            if (participant.canPublish() && strategy.shouldPublishFromParticipant(this, participant.info)) {
                List<LocalStageStream> streams = strategy.stageStreamsToPublishForParticipant(this, participant.info);
                streams = streams == null ? new ArrayList<>() : streams;
                updateStreamsToPublish(participant, streams);
                Logging.d("Stage: onJoinedStage publish");
                publishImpl(handle);
            }
        });
    }

    private void onParticipantJoined(ParticipantInfo participantInfo) {
        handler.post(() -> {
            Logging.d("Stage: onParticipantJoined " + participantInfo.participantId);
            if (connectionState != ConnectionState.CONNECTED) return;

            StageParticipant participant = new StageParticipant(participantInfo);
            participantsMap.put(participantInfo.participantId, participant);

            if (strategy == null) return;

            // Notify renderers of the joined participant.
            for (StageRenderer renderer : renderers) {
                renderer.onParticipantJoined(this, participantInfo);
            }

            // This only records the desired type. The subscribe call itself happens in
            // updateSubscribeStateIfNecessary once the participant reports PUBLISHED.
            if (getLocalParticipant().canSubscribe()) {
                participant.desiredSubscribeType = strategy.shouldSubscribeToParticipant(this, participant.info);
            }
        });
    }

    private void onParticipantLeft(String participantId) {
        handler.post(() -> {
            Logging.d("Stage: onParticipantLeft " + participantId);
            if (connectionState != ConnectionState.CONNECTED) return;

            StageParticipant participant = participantsMap.get(participantId);
            if (participant == null) {
                return;
            }

            participantLeftCleanUp(participant);
            participantsMap.remove(participantId);
        });
    }

    private void onStreamsAdded(String participantId, StageStream[] streams) {
        handler.post(() -> {
            Logging.d("Stage: onStreamsAdded " + participantId);
            if (connectionState != ConnectionState.CONNECTED) return;

            StageParticipant participant = participantsMap.get(participantId);
            if (participant == null) {
                return;
            }

            // Mute state already reported for the participant is applied before renderers see the
            // new streams.
            for (StageStream stream : streams) {
                // If the participant muted stream prior to this, mute the stream
                if (stream instanceof AudioStageStream && participant.audioMuted) {
                    stream.setMutedInternal(true);
                }
                if (stream instanceof ImageStageStream && participant.videoStopped) {
                    stream.setMutedInternal(true);
                }
            }

            participant.streams.addAll(Arrays.asList(streams));
            // Renderers get a read-only list of just the new streams, not the participant's full
            // list.
            List<StageStream> streamsList = Collections.unmodifiableList(Arrays.asList(streams));

            for (StageRenderer renderer : renderers) {
                renderer.onStreamsAdded(this, participant.info, streamsList);
            }
        });
    }

    private void onStreamsRemoved(String participantId, StageStream[] streams) {
        handler.post(() -> {
            Logging.d("Stage: onStreamsRemoved " + participantId);
            if (connectionState != ConnectionState.CONNECTED) return;

            StageParticipant participant = participantsMap.get(participantId);
            if (participant == null) {
                return;
            }

            List<StageStream> streamsList = Arrays.asList(streams);
            participant.streams.removeAll(streamsList);
            removeStreams(participant.info, streamsList);
        });
    }

    private void onPublishStateChanged(PublishState state) {
        handler.post(() -> {
            Logging.d("Stage: onPublishStateChanged " + state.name());
            if (connectionState != ConnectionState.CONNECTED) return;

            StageParticipant local = getLocalParticipant();

            // Once published, reapply the video configuration of the local image streams.
            if (state == PublishState.PUBLISHED) {
                for (StageStream stream : local.streams) {
                    if (stream instanceof ImageLocalStageStream) {
                        final ImageLocalStageStream imageStream = (ImageLocalStageStream) stream;
                        imageStream.setVideoConfiguration(imageStream.getVideoConfiguration());
                    }
                }
            }

            emitPublishStateChangeIfNecessary(local, state);
        });
    }

    private void onParticipantStateChanged(String participantId, PublishState state, boolean audioMuted, boolean videoStopped) {
        handler.post(() -> {
            Logging.d("Stage: onParticipantStateChanged " + participantId + " to " + state.name() + " with {audioMuted = " + audioMuted + " videoStopped = " + videoStopped + " }");
            if (connectionState != ConnectionState.CONNECTED) return;

            StageParticipant participant = participantsMap.get(participantId);
            if (participant == null) {
                return;
            }

            emitPublishStateChangeIfNecessary(participant, state);
            emitStreamMutedChangeIfNecessary(participant, audioMuted, videoStopped);
            updateSubscribeStateIfNecessary(participant);
        });
    }

    private void onParticipantSubscribeStateChanged(String participantId, SubscribeState state) {
        handler.post(() -> {
            Logging.d("Stage: onParticipantSubscribeStateChanged " + participantId + " to " + state.name());
            if (connectionState != ConnectionState.CONNECTED) return;

            StageParticipant participant = participantsMap.get(participantId);
            if (participant == null) {
                return;
            }

            participant.subscribeState = state;
            for (StageRenderer renderer : renderers) {
                renderer.onParticipantSubscribeStateChanged(this, participant.info, state);
            }
        });
    }

    private void onRTCStats(String participantId, boolean isAudioStats, Map<String, Map<String, String>> stats) {
        handler.post(() -> {
            Logging.d("Stage: onRTCStats " + participantId);
            // Unlike the other events, stats are processed whatever the connection state is.
            StageParticipant participant = participantsMap.get(participantId);
            if (participant == null) {
                return;
            }

            for (StageStream stream: participant.streams) {
                // Audio stats go only to audio streams, and video stats only to video streams.
                if (stream.getStreamType() == StageStream.Type.AUDIO && isAudioStats) {
                    stream.processRTCStats(stats);
                } else if (stream.getStreamType() == StageStream.Type.VIDEO && !isAudioStats) {
                    stream.processRTCStats(stats);
                }
            }
        });
    }

    private void onError(@NonNull BroadcastException exception) {
        handler.post(() -> {
            Logging.e(exception.getDetail());
            for (StageRenderer renderer : renderers) {
                renderer.onError(exception);
            }
        });
    }

    private void onAnalyticsEvent(final String eventName, final String eventDetails) {
        handler.post(() -> {
            Logging.d("Stage: onAnalyticsEvent " + eventName + " " + eventDetails);
            for (StageRenderer renderer : renderers) {
                if (renderer instanceof AnalyticsStageRenderer) {
                    AnalyticsStageRenderer analyticsStageRenderer = (AnalyticsStageRenderer)renderer;
                    analyticsStageRenderer.onAnalyticsEvent(eventName, eventDetails);
                }
            }
        });
    }

    // Assumes we're on the handler thread
    private StageParticipant getLocalParticipant() {
        verifyOnHandler();
        for (Map.Entry<String, StageParticipant> entry : participantsMap.entrySet()) {
            StageParticipant participant = entry.getValue();
            if (participant.info.isLocal) {
                return participant;
            }
        }
        throw new IllegalStateException("No local participant found");
    }

    // Assumes we're on the handler thread
    private void emitPublishStateChangeIfNecessary(@NonNull StageParticipant participant, PublishState newState) {
        verifyOnHandler();
        // The first report is always emitted, even when the new state equals the stored one. After
        // that, only changes are emitted.
        if (participant.publishState == newState && participant.hasReportedPublishStateAtLeastOnce) {
            return;
        }
        participant.publishState = newState;
        participant.hasReportedPublishStateAtLeastOnce = true;
        for (StageRenderer renderer : renderers) {
            renderer.onParticipantPublishStateChanged(this, participant.info, participant.publishState);
        }
    }

    // Assumes we're on the handler thread
    private void emitStreamMutedChangeIfNecessary(@NonNull StageParticipant participant, boolean newAudioMuted, boolean newVideoStopped) {
        verifyOnHandler();

        // If the audio or video muted state has changed, update the streams and return the mutated streams.
        List<StageStream> mutedStreams = new ArrayList<>();

        for (StageStream stream : participant.streams) {
            // The stored flags are compared before they are overwritten below. Only streams whose
            // kind changed are listed. For example, if audio flips to muted while video is
            // unchanged, only the audio streams are reported.
            if (stream instanceof AudioStageStream && participant.audioMuted != newAudioMuted) {
                stream.setMutedInternal(newAudioMuted);
                mutedStreams.add(stream);
            }
            if (stream instanceof ImageStageStream && participant.videoStopped != newVideoStopped) {
                stream.setMutedInternal(newVideoStopped);
                mutedStreams.add(stream);
            }
        }

        participant.audioMuted = newAudioMuted;
        participant.videoStopped = newVideoStopped;

        // No callback is made when neither flag changed.
        if (!mutedStreams.isEmpty()) {
            for (StageRenderer renderer : renderers) {
                renderer.onStreamsMutedChanged(this, participant.info, mutedStreams);
            }
        }
    }

    // Assumes we're on the handler thread
    private void unwrapAllAttachedEntities() {
        verifyOnHandler();
        for (Map.Entry<String, StageParticipant> entry : participantsMap.entrySet()) {
            StageParticipant participant = entry.getValue();
            participantLeftCleanUp(participant);
        }
        // The map is cleared after the loop, because removing entries while iterating its entry
        // set would fail.
        participantsMap.clear();
    }

    // Assumes we're on the handler thread.
    private void participantLeftCleanUp(StageParticipant participant) {
        if (!participant.streams.isEmpty()) {
            // Devices are detached only for a participant that can publish. Remote streams are
            // only reported as removed.
            if (participant.canPublish()) {
                for (StageStream stream : participant.streams) {
                    session.detachDevice(stream.getDevice());
                }
            }
            removeStreams(participant.info, participant.streams);
            participant.streams.clear();
        }

        // Report the participant as no longer publishing.
        emitPublishStateChangeIfNecessary(participant, PublishState.NOT_PUBLISHED);

        boolean subscribeStateChanged = participant.subscribeState != SubscribeState.NOT_SUBSCRIBED;
        participant.subscribeState = SubscribeState.NOT_SUBSCRIBED;
        // Call renderers with updated state.
        for (StageRenderer renderer : renderers) {
            // If the subscribe state has changed, send off a new subscription state change.
            if (subscribeStateChanged) {
                renderer.onParticipantSubscribeStateChanged(this, participant.info, SubscribeState.NOT_SUBSCRIBED);
            }
            renderer.onParticipantLeft(this, participant.info);
        }
    }

    /**
     * Unbinds the streams and reports them to every renderer as one read-only list.
     */
    private void removeStreams(ParticipantInfo info, List<StageStream> streams) {
        // Reset stream handles
        for (StageStream stream : streams) {
            // Handles are reset before renderers receive the streams, so any stream they get here
            // is no longer bound to the stage.
            stream.setHandle(0);
        }
        List<StageStream> streamsList = Collections.unmodifiableList(streams);
        for (StageRenderer renderer : renderers) {
            renderer.onStreamsRemoved(this, info, streamsList);
        }
    }

    // Assumes we're on handler
    private void updateSubscribeStateIfNecessary(StageParticipant participant) {
        verifyOnHandler();

        // Ensure we have the ability to subscribe to a remote participant
        if (!getLocalParticipant().canSubscribe()) {
            return;
        }
        // A remote participant that has not reported PUBLISHED is skipped. This runs again when
        // its state changes.
        if (participant.publishState != PublishState.PUBLISHED) {
            return;
        }

        // Apply the desired subscribe type
        SubscribeType subscribeType = participant.desiredSubscribeType;
        if (subscribeType != SubscribeType.NONE) {
            Logging.d("Stage: updateSubscribeStateIfNecessary - subscribing to " + participant.info.participantId);
            subscribeImpl(handle, participant.info.participantId);

            // AUDIO_ONLY still subscribes fully, then pauses the video.
            if (subscribeType == SubscribeType.AUDIO_ONLY) {
                Logging.d("Stage: updateSubscribeStateIfNecessary - pausing " + participant.info.participantId);
                pauseVideoImpl(handle, participant.info.participantId);
            } else if (subscribeType == SubscribeType.AUDIO_VIDEO) {
                Logging.d("Stage: updateSubscribeStateIfNecessary - unpausing " + participant.info.participantId);
                resumeVideoImpl(handle, participant.info.participantId);
            }
        } else if (subscribeType == SubscribeType.NONE) {
            Logging.d("Stage: updateSubscribeStateIfNecessary - unsubscribing from " + participant.info.participantId);
            unsubscribeImpl(handle, participant.info.participantId);
        }
    }

    // Assumes we're on handler
    private void updateStreamsToPublish(StageParticipant participant, List<LocalStageStream> desiredStreams) {
        verifyOnHandler();

        int audios = 0;
        int videos = 0;
        for (LocalStageStream stream: desiredStreams) {
            if (stream instanceof AudioLocalStageStream) {
                audios++;
            } else if (stream instanceof ImageLocalStageStream) {
                videos++;
            }
            // Checked inside the loop so it throws as soon as a second stream of one kind appears,
            // before any stream gets this stage's handle. For example, [audio, video, audio]
            // throws on the third item.
            if (audios > 1 || videos > 1) {
                throw new BroadcastException("StrategyArbiter", ErrorType.ERROR, 0, "more than one audio stream or video stream", false);
            }
        }

        List<LocalStageStream> updatedStreams = new ArrayList<>();
        List<StageStream> unexchangedStreams = new ArrayList<>(participant.streams);
        List<LocalStageStream> streamsToBeAttached = new ArrayList<>();

        // Diff the given list of streams with the current streams. Attempt to replace the current streams when possible.
        for (LocalStageStream desiredStream : desiredStreams) {
            // Bind the stream to this stage and reapply its settings.
            desiredStream.setHandle(handle);
            // Reapplies the stream's current mute state and video configuration now that it
            // carries this stage's handle.
            desiredStream.setMuted(desiredStream.getMuted());
            desiredStream.setVideoConfiguration(desiredStream.getVideoConfiguration());

            Device.Descriptor.DeviceType desiredDeviceType = desiredStream.getDevice().getDescriptor().type;

            // Check each current stream if it can be replaced by the desired stream.
            boolean willBeExchanged = false;
            StageStream willBeReplaced = null;
            for (StageStream compStream : unexchangedStreams) {
                Device.Descriptor.DeviceType compDeviceType = compStream.getDevice().getDescriptor().type;
                if (compDeviceType == desiredDeviceType) {
                    // Only the first current stream of the same device type is compared. Matching
                    // URNs mean the device is already attached and the stream is kept as is. A
                    // different URN means the current device must be exchanged for the desired
                    // one.
                    willBeExchanged = compStream.getDevice().getDescriptor().urn.equals(desiredStream.getDevice().getDescriptor().urn);
                    willBeReplaced = compStream;
                    // Removing from the list being iterated is allowed only because the loop
                    // breaks right after. Each current stream can be matched by at most one
                    // desired stream.
                    unexchangedStreams.remove(compStream);
                    break;
                }
            }

            if (!willBeExchanged && willBeReplaced != null) {
                Logging.d("Stage: updateStreamsToPublish - exchanging " + willBeReplaced.getDevice().getDescriptor().friendlyName + " for " + desiredStream.getDevice().getDescriptor().friendlyName);
                try {
                    // If here, `willBeReplaced` can be replaced by the new stream.
                    session.exchangeDevices(willBeReplaced.getDevice(), desiredStream.getDevice().getDescriptor(), null);
                    updatedStreams.add(desiredStream);
                } catch (BroadcastException e) {
                    // An invalid parameter means the devices can't be exchanged; detach the old one
                    // and attach the new one instead.
                    if (e.getError() == ErrorType.ERROR_INVALID_PARAMETER) {
                        // The old stream goes back on the unexchanged list so its device is
                        // detached below. The new stream is attached instead.
                        unexchangedStreams.add(willBeReplaced);
                        streamsToBeAttached.add(desiredStream);
                    } else {
                        onError(e);
                    }
                }
            } else if (!willBeExchanged) {
                // If here, no current stream of the same device type was found.
                streamsToBeAttached.add(desiredStream);
            } else {
                // If here, the matching stream already uses the same device.
                updatedStreams.add(desiredStream);
            }

            // Associate the owner for the stream.
            desiredStream.setParticipantInfo(participant.info);
        }

        // For the streams that weren't matched, detach their devices.
        for (StageStream streamToRemove : unexchangedStreams) {
            // Reset stream handle
            streamToRemove.setHandle(0);
            Logging.d("Stage: updateStreamsToPublish - detaching " + streamToRemove.getDevice().getDescriptor().friendlyName);
            session.detachDevice(streamToRemove.getDevice());
        }

        // Collect the previous streams that are no longer desired.
        List<StageStream> removedStreams = new ArrayList<>();
        // Matching is by object identity, not equals(). A stream object that the strategy returns
        // again on a later call counts as kept and is not reported as removed.
        for (StageStream previousStream : participant.streams) {
            boolean removed = true;
            for (LocalStageStream existingStream : desiredStreams) {
                if (existingStream == previousStream) {
                    removed = false;
                    break;
                }
            }
            if (removed) {
                removedStreams.add(previousStream);
            }
        }

        // Removals are reported before any new device is attached, so renderers see a replaced
        // stream go away before its successor arrives.
        if (!removedStreams.isEmpty()) {
            List<StageStream> removedStreamsList = Collections.unmodifiableList(removedStreams);
            for (StageRenderer renderer : renderers) {
                renderer.onStreamsRemoved(this, participant.info, removedStreamsList);
            }
        }

        // Add the streams that need to be attached.
        for (LocalStageStream stream : streamsToBeAttached) {
            Logging.d("Stage: updateStreamsToPublish - attaching " + stream.getDevice().getDescriptor().friendlyName);
            try {
                // Attach the device and bind it to the default mixer slot.
                session.attachDevice(stream.getDevice());
                session.mixer.bind(stream.getDevice(), "default");
                updatedStreams.add(stream);
            } catch (BroadcastException e) {
                onError(e);
            }
        }

        // Collect the streams that the participant didn't have before.
        List<StageStream> addedStreams = new ArrayList<>();
        // This diff must run against the previous participant.streams, so it has to come before
        // the list is replaced at the end.
        for (LocalStageStream updatedStream : updatedStreams) {
            boolean added = true;
            for (StageStream previousStream : participant.streams) {
                if (updatedStream == previousStream) {
                    added = false;
                    break;
                }
            }
            if (added) {
                addedStreams.add(updatedStream);
            }
        }

        // Notify renderers of newly added streams.
        if (!addedStreams.isEmpty()) {
            List<StageStream> addedStreamsList = Collections.unmodifiableList(addedStreams);
            for (StageRenderer renderer : renderers) {
                renderer.onStreamsAdded(this, participant.info, addedStreamsList);
            }
        }

        // Only streams that ended up attached or exchanged remain. A stream whose attach failed is
        // dropped here, even though it was given this stage's handle above.
        participant.streams.clear();
        participant.streams.addAll(updatedStreams);
    }

    private void verifyOnHandler() {
        // The thread is compared against the handler's looper thread, which here is always the
        // main thread.
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            throw new BroadcastException("Stage", ErrorType.ERROR_WRONG_THREAD, 0, "API called from a thread other than the required Handler", true);
        }
    }

    private void runOnHandlerIfNeeded(@NonNull Runnable runnable) {
        // On the main thread the task runs inline. Otherwise it runs later, and any exception it
        // throws surfaces on the main thread instead of to the caller.
        if (handler.getLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    // Schedules a single native cleanup on the main thread, replacing any pending one.
    private static void callCleanupOnMainThread() {
        Handler mainHandler = Stage.mainHandler;
        Runnable mainCleanRunnable = Stage.mainCleanRunnable;
        // Removing before posting keeps at most one cleanup pending. For example, three calls
        // before the main looper runs lead to a single cleanupOnMainThread.
        mainHandler.removeCallbacks(mainCleanRunnable);
        mainHandler.post(mainCleanRunnable);
    }

    private static native void cleanupOnMainThread();

    private native long instantiate(Context context, String packageName, StageConfiguration config, String logLevel);

    private native void joinImpl(long handle, String token) throws BroadcastException;

    private native void leaveImpl(long handle);

    private native void pauseVideoImpl(long handle, String participantId);

    private native boolean publishImpl(long handle);

    private native void resumeVideoImpl(long handle, String participantId);

    private native boolean subscribeImpl(long handle, String participantId);

    private native void unpublishImpl(long handle);

    private native void unsubscribeImpl(long handle, String participantId);

    /* Session bound to the stage's native handle. */
    class SessionWrapper extends Session {
        public SessionWrapper(Context context, long sessionHandle) {
            super(context, null);
            handle = sessionHandle;
        }

        @Override
        native void releaseImpl(long handle);
    }

    /**
     *  Defines a stage and all its configurations.
     */
    public interface Strategy {
        /**
         * Called every time a new participant is in a stage or when {@link #refreshStrategy()} is called.
         * The SDK uses this result when subscribing to a remote stream.
         * @param stage The current stage.
         * @param participant The current participant.
         */
        @NonNull SubscribeType shouldSubscribeToParticipant(@NonNull Stage stage, @NonNull ParticipantInfo participant);

        /**
         * Called once after the local user joins the stage and when {@link #refreshStrategy()} is called.
         * The SDK uses this result when publishing a stream to the stage.
         * @param stage The current stage.
         * @param participant The current participant.
         */
        boolean shouldPublishFromParticipant(@NonNull Stage stage, @NonNull ParticipantInfo participant);

        /**
         * Called after {@link #shouldPublishFromParticipant(Stage, ParticipantInfo)} is evaluated for the local user.
         * The SDK uses this result to determine which stream(s) to publish. You must return a list of already
         * created {@link AudioLocalStageStream}s and {@link ImageLocalStageStream}s. You
         * may optionally hang on to the stream objects to later mutate them; for example, mute/unmute an
         * audio stream.
         * @param stage The current stage.
         * @param participant The current participant.
         */
        @Nullable List<LocalStageStream> stageStreamsToPublishForParticipant(@NonNull Stage stage, @NonNull ParticipantInfo participant);
    }
}
