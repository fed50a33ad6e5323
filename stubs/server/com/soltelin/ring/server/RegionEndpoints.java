// Backend replacement: the region tree (provinces, their cities, their districts) from seed.json's "regions".
package com.soltelin.ring.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class RegionEndpoints {

    private RegionEndpoints() {
    }

    static void register(RingServer s) {
        // No code: the provinces; a code: the regions directly under it.
        s.on("/api/port/common/getRegion", call -> {
            List<JsonObject> regions = new ArrayList<>();
            for (JsonObject r : s.seed.regions) {
                if (r.get("parent").getAsInt() == call.num("code")) {
                    regions.add(r);
                }
            }
            return regions;
        });
    }
}
