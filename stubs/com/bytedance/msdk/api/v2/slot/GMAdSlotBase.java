// Stand-in for the GroMore (msdk) ad SDK's base of its ad requests, GMAdSlotBase.
package com.bytedance.msdk.api.v2.slot;

public abstract class GMAdSlotBase {
    private final int width;
    private final int height;

    protected GMAdSlotBase(Builder<?> builder) {
        width = builder.width;
        height = builder.height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        private int width;
        private int height;

        public B setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return (B) this;
        }
    }
}
