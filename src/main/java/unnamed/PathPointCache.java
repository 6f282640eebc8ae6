/*
 * Caches path points keyed by their packed coordinates and remembers when each point was first
 * seen with its current signature. touch updates one point and reports how long that point has
 * been unchanged. refresh replaces the whole map from a list, carrying first-seen times over, and
 * is throttled to once per minute. clear empties the map and the throttle time, so the next
 * refresh always runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class PathPointCache {
    /**
     * One point per packed key; a later put with the same key replaces the earlier point.
     */
    public HashMap<Long, PathPoint> entries = new HashMap<>();
    public long lastRefreshTime = 0;

    /**
     * Puts the low 16 bits of x in bits 32–47 and the low 16 bits of y in bits 0–15, e.g. (3, 5)
     * gives 0x0000000300000005. Coordinates that differ only above bit 15 share a key.
     */
    public static long point(int x, int y) {
        return ((x & 0xFFFFL) << 32) | (y & 0xFFFFL);
    }

    public final void clear() {
        entries.clear();
        lastRefreshTime = 0;
    }

    /**
     * Returns 0 for a null, disabled, new or changed point. Otherwise it returns the whole seconds
     * since the stored point was first seen, e.g. stored at 10_000 ms and now 75_500 ms gives 65.
     * Kinds 1, 3 and 4 key on getX/getY and kind 2 on the alternate coordinates. Any other kind
     * uses key 0.
     */
    public final long touch(PathPoint sink) {
        if (sink == null || !sink.enabled) return 0;

        long key = 0;
        long stamp = 0;

        switch (sink.kind) {
            case 1:
                key = point(sink.getX(), sink.getY());
                break;
            case 3:
            case 4:
                key = point(sink.getX(), sink.getY());
                break;
            case 2:
                key = point(sink.getAltX(), sink.getAltY());
                break;
        }

        PathPoint node = entries.get(key);
        if (node == null) {
            sink.timestamp = GeoUtil.now();
            entries.put(key, sink);
        } else if (node.getSignature() != sink.getSignature()) {
            sink.timestamp = GeoUtil.now();
            entries.put(key, sink);
        } else {
            // The new point inherits the old first-seen time, so the age keeps growing across
            // replacements.
            sink.timestamp = node.timestamp;
            stamp = (GeoUtil.now() - node.timestamp) / 1000;
            entries.put(key, sink);
        }

        return stamp;
    }

    public final void refresh(ArrayList<? extends PathPoint> sinks) {
        if (sinks == null) return;

        long now = GeoUtil.now();

        // At most one refresh per minute
        if (lastRefreshTime > 0 && (now - lastRefreshTime < 60_000)) {
            return;
        }

        // This is the same map, not a copy, so the first pass must read every old entry before the
        // clear below.
        HashMap<Long, PathPoint> fresh = entries;
        // Shared by both passes; a point of any other kind reuses the previous key
        long key = 0;
        for (int i = 0, n= sinks.size(); i < n; i++) {
            PathPoint s = sinks.get(i);
            if (!s.enabled) continue;

            switch (s.kind) {
                case 1:
                    key = point(s.x, s.y);
                    break;
                case 3:
                case 4:
                    key = point(s.x, s.y);
                    break;
                case 2:
                    key = point(s.altX, s.altY);
                    break;
            }
            PathPoint node = fresh.get(key);
            if (node != null) {
                // Points with no old entry keep their own timestamp unchanged.
                if (node.getSignature() == s.getSignature()) {
                    s.timestamp = node.timestamp;
                } else {
                    s.timestamp = now;
                }
            }
        }

        // Points that are missing from the list, or disabled in it, are dropped here.
        fresh.clear();
        for (int i = 0, n= sinks.size(); i < n; i++) {
            PathPoint s = sinks.get(i);
            if (!s.enabled) continue;

            switch (s.kind) {
                case 1:
                    key = point(s.getX(), s.getY());
                    break;
                case 3:
                case 4:
                    key = point(s.getX(), s.getY());
                    break;
                case 2:
                    key = point(s.getAltX(), s.getAltY());
                    break;
            }

            fresh.put(key, s);
        }

        // Set only after a full rebuild. The null and throttled returns leave it as it was.
        lastRefreshTime = now;
    }
}
