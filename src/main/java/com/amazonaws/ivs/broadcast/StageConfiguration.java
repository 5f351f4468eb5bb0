package com.amazonaws.ivs.broadcast;

import com.amazonaws.ivs.broadcast.BroadcastConfiguration.Mixer;
import com.amazonaws.ivs.broadcast.BroadcastConfiguration.Vec2;

public class StageConfiguration {
    /**
     * Mixer parameters. See Mixer for more details.
     */
    public Mixer mixer;

    /**
     * Canvas dimensions to calculate mixer slot positions. See Mixer for more details.
     */
    private Vec2 mixerCanvasSize;

    /**
     * Get mixer canvas dimension parameters.
     * @return Canvas dimensions
     */
    public Vec2 getMixerCanvasSize() {
        return mixerCanvasSize;
    }

    /**
     * Set mixer canvas dimension parameters. See mixerCanvasSize parameter for details.
     * @param width Canvas width
     * @param height Canvas height
     */
    public void setMixerCanvasSize(int width, int height) {
        setMixerCanvasSize(new Vec2(width, height));
    }

    /**
     * Set mixer canvas dimension parameters. See mixerCanvasSize parameter for details.
     * @param canvasSize Canvas dimensions
     */
    public void setMixerCanvasSize(Vec2 canvasSize) {
        // Both bounds are inclusive. 1920x1080 = 2,073,600 is accepted because the check is a
        // strict greater-than, while 1920x1920 is rejected. A null size throws
        // NullPointerException.
        if (canvasSize.x < 160.0f || canvasSize.x > 1920.0f || canvasSize.y < 160.0f || canvasSize.y > 1920.0f ||
                (canvasSize.x * canvasSize.y) > 2073600.0f) {
            throw new IllegalArgumentException("Size width and height must be between 160 and 1920, and total pixels must be fewer than 2,073,600");
        }

        mixerCanvasSize = canvasSize;
    }

    /**
     * Video configuration parameters for all Stage publishing.
     */
    public StageVideoConfiguration videoConfiguration;

    public StageConfiguration() {
        this.mixer = new Mixer();
        // The default 720x1280 = 921,600 pixels falls within every limit checked by the setter.
        this.mixerCanvasSize = new Vec2(720, 1280);
        this.videoConfiguration = new StageVideoConfiguration();
    }
}
