package com.amazonaws.ivs.broadcast;

import com.amazonaws.ivs.broadcast.BroadcastConfiguration.Vec2;

/**
 * Limits enforced by the setters: size 160–1280 per side and at most 921,600 pixels, bitrate
 * 100,000–2,500,000, framerate 10–30. All bounds are inclusive.
 */
public class StageVideoConfiguration {
    /**
     * 921,600 = 1280 x 720.
     */
    private static final int MAX_PIXELS = 921600;
    private static final int MAX_BITRATE = 2500000;
    private static final int MIN_BITRATE = 100000;
    private static final int MAX_FRAME_RATE = 30;
    private static final int MIN_FRAME_RATE = 10;
    private static final int MIN_SIZE_DIMENSION = 160;
    private static final int MAX_SIZE_DIMENSION = 1280;

    static final int DEFAULT_WIDTH = 360;
    static final int DEFAULT_HEIGHT = 640;
    static final int DEFAULT_FPS = 15;

    /**
     * Various degradation preferences.
     * MAINTAIN_FRAMERATE - framerate will always be prioritized before resolution
     * MAINTAIN_RESOLUTION - resolution will always be prioritized before framerate
     * BALANCED - framerate and resolution are balanced and changed together (default)
     */
    public enum DegradationPreference {
        MAINTAIN_FRAMERATE(1),
        MAINTAIN_RESOLUTION(2),
        BALANCED(3);

        public final int value;
        DegradationPreference(int value) {
            this.value = value;
        }
    }

    /**
     * Degradation preference for all Stage video publishing. See DegradationPreference.
     */
    private DegradationPreference degradationPreference = DegradationPreference.BALANCED;

    /**
     * Get degradation preference setting.
     * @return degradation preference
     */
    public DegradationPreference getDegradationPreference() {
        return degradationPreference;
    }

    /**
     * Set degradation preference for the Stage. See degradationPreference parameter for explanation.
     * @param preference degradation preference
     */
    public void setDegradationPreference(DegradationPreference preference) {
        degradationPreference = preference;
    }

    /**
     * Bitrate limits for any Stage video publishing. See setMaxBitrate and setMinBitrate for more info.
     */
    private int maxBitrate = 900 * 1000;
    /**
     * The defaults of 900,000 and 100,000 already lie inside the range the setters accept.
     */
    private int minBitrate = 100 * 1000;

    /**
     * Get maximum allowed bitrate limit when publishing to a Stage. See maxBitrate parameter for details.
     * @return max allowed bitrate for Stage publishing
     */
    public int getMaxBitrate() {
        return maxBitrate;
    }

    /**
     * Sets maximum allowed bitrate limit when publishing to a Stage. See maxBitrate parameter for details.
     * @param bitrate max allowed bitrate for Stage publishing
     */
    public void setMaxBitrate(int bitrate) {
        // Each bitrate is checked only against the fixed range, independently of the other bitrate
        // value.
        if (bitrate > MAX_BITRATE || bitrate < MIN_BITRATE) {
            throw new IllegalArgumentException("bitrate must be between 100k and 2,500k");
        }
        maxBitrate = bitrate;
    }

    /**
     * Get minimum allowed bitrate limit for any Stage publishing. See minBitrate parameter for details.
     * @return min allowed bitrate for Stage publishing
     */
    public int getMinBitrate() {
        return minBitrate;
    }

    /**
     * Set minimum allowed bitrate limit for any Stage publishing. See minBitrate parameter for details.
     * @param bitrate min allowed bitrate for Stage publishing
     */
    public void setMinBitrate(int bitrate) {
        if (bitrate > MAX_BITRATE || bitrate < MIN_BITRATE) {
            throw new IllegalArgumentException("bitrate must be between 100k and 2,500k");
        }
        minBitrate = bitrate;
    }

    /**
     * Target framerate for all Stage video publishing.
     */
    private int targetFramerate = 15;

    /**
     * Framerate of published video on Stage. See targetFramerate parameter for details.
     * @return target framerate for Stage publishing
     */
    public int getTargetFramerate() {
        return targetFramerate;
    }

    /**
     * Set desired framerate of published video on Stage. See targetFramerate parameter for details.
     * @param framerate target framerate for Stage publishing
     */
    public void setTargetFramerate(int framerate) {
        // 10 and 30 themselves are accepted.
        if (framerate > MAX_FRAME_RATE || framerate < MIN_FRAME_RATE) {
            throw new IllegalArgumentException("framerate must be between " + MIN_FRAME_RATE + " and " + MAX_FRAME_RATE);
        }
        targetFramerate = framerate;
    }

    /**
     * Size for all Stage video publishing. See setSize for more info.
     */
    private Vec2 size = new Vec2(DEFAULT_WIDTH, DEFAULT_HEIGHT);

    /**
     * Size of published video for Stage. See size parameter for details.
     * @return size for all Stage video publishing.
     */
    public Vec2 getSize() {
        return size;
    }

    /**
     * Set size of published video for Stage. See size parameter for details.
     * @param size target size for Stage video publishing
     */
    public void setSize(Vec2 size) {
        // 1280x720 = 921,600 is accepted, while 1280x1280 = 1,638,400 is rejected. The default
        // 360x640 = 230,400. A null size throws NullPointerException.
        if (size.x < MIN_SIZE_DIMENSION || size.x > MAX_SIZE_DIMENSION || size.y < MIN_SIZE_DIMENSION || size.y > MAX_SIZE_DIMENSION || size.x * size.y > MAX_PIXELS) {
            throw new IllegalArgumentException("width and height must be within 160 and 1280, max pixels cannot exceed 921,600");
        }
        // The given Vec2 is stored as is, not copied.
        this.size = size;
    }

    /**
     * Get whether (true) min or (false) max bitrate is used while publishing to the stage. See useMinBitrate parameter for details.
     * @return min bitrate usage flag
     */
    public boolean isUsingMinBitrate() { return useMinBitrate; };

    /**
     * Sets whether the stage publish should always use minBitrate instead of the default (maxBitrate).
     * @param useMinBitrate flag for using min bitrate while publishing
     */
    public void useMinBitrate(boolean useMinBitrate) { this.useMinBitrate = useMinBitrate; };

    /**
     * If true, a minimum bitrate will be used during publish.
     */
    private boolean useMinBitrate = false;

    public static class Simulcast {
        private boolean enable = true;

        Simulcast() {
        }

        Simulcast(Simulcast other) {
            enable = other.enable;
        }

        /**
         * Sets whether simulcast will be used - false to disable. Enabled by default.
         * @param enable flag for simulcast usage
         */
        public void setEnabled(boolean enable) {
            this.enable = enable;
        }

        /**
         * Get whether or not simulcast is enabled
         * @return simulcast usage flag
         */
        public boolean isEnabled() {
            return enable;
        }
    }

    /**
     * Simulcast preferences. See Simulcast.
     */
    public Simulcast simulcast = new Simulcast();

    public StageVideoConfiguration() {
    }

    /**
     * The copy shares the same size Vec2 reference. Simulcast gets its own instance, so toggling
     * it on the copy leaves the source unchanged.
     */
    public StageVideoConfiguration(StageVideoConfiguration other) {
        this.degradationPreference = other.degradationPreference;
        this.maxBitrate = other.maxBitrate;
        this.minBitrate = other.minBitrate;
        this.size = other.size;
        this.targetFramerate = other.targetFramerate;
        this.useMinBitrate = other.useMinBitrate;
        this.simulcast = new Simulcast(other.simulcast);
    }
}
