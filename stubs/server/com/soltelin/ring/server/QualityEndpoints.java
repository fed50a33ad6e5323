// Backend replacement: the quality inspector's endpoints.
package com.soltelin.ring.server;

import java.util.LinkedHashMap;
import java.util.Map;

final class QualityEndpoints {

    private QualityEndpoints() {
    }

    static void register(RingServer s) {
        s.on("/api/port/quality/qualityStatistics", call -> {
            call.login(3);
            Map<String, Object> counts = new LinkedHashMap<>();
            counts.put("pick_num", String.valueOf(count(s, 2)));
            counts.put("quality_num", String.valueOf(count(s, 1)));
            counts.put("finish_num", String.valueOf(count(s, 3)));
            return counts;
        });
    }

    /** The inspection orders in a state: 1 on the way, 2 waiting for pick-up, 3 done. */
    private static long count(RingServer s, int status) {
        return s.seed.qualityOrders.stream().filter(o -> ((Number) o.get("status")).intValue() == status).count();
    }
}
