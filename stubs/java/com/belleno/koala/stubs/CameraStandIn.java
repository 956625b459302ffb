/*
 * STAND-IN for the device camera, which can't be had here. It hands the QR screen one frame: the
 * image file named by the system property koala.camera.frame. Decoding the frame is the app's own,
 * real work.
 */
package com.belleno.koala.stubs;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class CameraStandIn {
    public static final String FRAME_SETTING = "koala.camera.frame";

    /** A frame's pixels as ARGB, row by row. */
    public static class Frame {
        public final int width;
        public final int height;
        public final int[] pixels;

        Frame(int width, int height, int[] pixels) {
            this.width = width;
            this.height = height;
            this.pixels = pixels;
        }
    }

    /** Returns the current frame, or null when no camera image is set or it can't be read. */
    public static Frame capture() {
        String path = System.getProperty(FRAME_SETTING);
        if (path == null) {
            return null;
        }
        try {
            BufferedImage image = ImageIO.read(new File(path));
            int width = image.getWidth();
            int height = image.getHeight();
            return new Frame(width, height, image.getRGB(0, 0, width, height, null, 0, width));
        } catch (Exception e) {
            return null;
        }
    }
}
