// Stand-in for the GroMore (msdk) ad SDK's base of its ad requests, GMAdSlotBase.
package com.bytedance.msdk.api.v2.slot;

public abstract class GMAdSlotBase {
    private final String userId;
    private final int width;
    private final int height;

    protected GMAdSlotBase(Builder<?> builder) {
        userId = builder.userId;
        width = builder.width;
        height = builder.height;
    }

    public String getUserID() {
        return userId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        private String userId;
        private int width;
        private int height;

        public B setUserID(String userId) {
            this.userId = userId;
            return (B) this;
        }

        public B setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return (B) this;
        }
    }
}
