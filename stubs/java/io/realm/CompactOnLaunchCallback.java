/*
 * Stand-in for Realm (io.realm.CompactOnLaunchCallback), whose library needs native code that cannot
 * run here. The in-memory store keeps it in its configuration but never calls it: there is no file
 * to compact.
 */
package io.realm;

/**
 * Decides from the file size and the used size whether a Realm file is compacted when opened.
 */
public interface CompactOnLaunchCallback {
    boolean shouldCompact(long totalBytes, long usedBytes);
}
