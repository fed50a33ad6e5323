// Stand-in for the Baidu location SDK (not served by any registry): only the members this app calls.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers location fixes to its listeners on the main thread. There is no positioning: the fix is
 * read from the setting {@code ring.location} (a system property) written as
 * {@code "lat,lng,province,city,district"}, e.g. {@code "30.27,120.15,浙江省,杭州市,西湖区"}.
 * {@link #start()} and {@link #requestLocation()} each deliver one fix; without the setting (or with
 * a value that does not parse) no fix is delivered, as when positioning never succeeds.
 */
public class LocationClient {

    /** System property holding the fix. */
    private static final String LOCATION_PROPERTY = "ring.location";

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private boolean mStarted;

    public LocationClient(Context context) {
    }

    /** Privacy consent, which newer SDKs require before a client is made; nothing to do here. */
    public static void setAgreePrivacy(boolean agree) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void start() {
        mStarted = true;
        requestLocation();
    }

    public void stop() {
        mStarted = false;
    }

    /** Asks for one more fix while started. */
    public int requestLocation() {
        if (!mStarted) {
            return 1;
        }
        mMain.post(() -> {
            BDLocation location = readLocation();
            if (!mStarted || location == null) {
                return;
            }
            for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(location);
            }
        });
        return 0;
    }

    private static BDLocation readLocation() {
        String value = System.getProperty(LOCATION_PROPERTY);
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        if (parts.length < 5) {
            return null;
        }
        // The coordinates must be numbers, as in a real fix; the app reads only the address parts.
        try {
            Double.parseDouble(parts[0].trim());
            Double.parseDouble(parts[1].trim());
        } catch (NumberFormatException e) {
            return null;
        }
        BDLocation location = new BDLocation();
        location.setProvince(parts[2].trim());
        location.setCity(parts[3].trim());
        location.setDistrict(parts[4].trim());
        return location;
    }
}
