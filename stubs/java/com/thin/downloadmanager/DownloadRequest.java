// Stand-in for the download manager library com.thin.downloadmanager (DownloadRequest), which no
// registry serves: one file to download (its URL), with its priority in the queue, how often a
// failed transfer is tried again, and the listener told about it. Built with its Builder.
package com.thin.downloadmanager;

public final class DownloadRequest {

    public enum Priority {
        LOW, NORMAL, HIGH, IMMEDIATE
    }

    final String url;
    final Priority priority;
    final int retryCount;
    final DownloadStatusListener listener;

    private DownloadRequest(Builder builder) {
        this.url = builder.url;
        this.priority = builder.priority;
        this.retryCount = builder.retryCount;
        this.listener = builder.listener;
    }

    public static final class Builder {
        private String url;
        private Priority priority = Priority.NORMAL;
        private int retryCount = 1;
        private DownloadStatusListener listener;

        public Builder priority(Priority priority) {
            this.priority = priority;
            return this;
        }

        /**
         * How many more times a failed transfer is tried; 0 tries once.
         */
        public Builder retryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder listener(DownloadStatusListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadRequest build() {
            if (url == null) {
                throw new IllegalStateException("url is required");
            }
            return new DownloadRequest(this);
        }
    }
}
