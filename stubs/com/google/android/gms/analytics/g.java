// Stand-in for Google Analytics HitBuilders.ScreenViewBuilder (g); a() builds the hit.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class g {
    public Map<String, String> a() {
        Map<String, String> m = new HashMap<>();
        m.put("&t", "screenview");
        return m;
    }
}
