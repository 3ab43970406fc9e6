// Small replacement for com.jph.takephoto.compress.CompressConfig (TakePhoto): only what the app uses.
package com.jph.takephoto.compress;

import java.io.Serializable;

public class CompressConfig implements Serializable {
    private int maxSize;
    private int maxPixel;
    private boolean reserveRaw;

    /** Bytes; 0 means no limit. */
    public int getMaxSize() {
        return maxSize;
    }

    /** Longest side in pixels; 0 means no limit. */
    public int getMaxPixel() {
        return maxPixel;
    }

    /** Keep the uncompressed file beside the compressed one. */
    public boolean isEnableReserveRaw() {
        return reserveRaw;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public Builder enableReserveRaw(boolean reserveRaw) {
            config.reserveRaw = reserveRaw;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
