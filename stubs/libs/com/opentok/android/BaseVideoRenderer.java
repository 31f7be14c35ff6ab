// Stand-in for OpenTok's BaseVideoRenderer: keeps the style settings and shows a plain black
// View (there is no video here).
package com.opentok.android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class BaseVideoRenderer {
    public static final String STYLE_VIDEO_SCALE = "STYLE_VIDEO_SCALE";
    public static final String STYLE_VIDEO_FILL = "STYLE_VIDEO_FILL";

    private final Map<String, String> styles = new HashMap<>();
    private final View view;

    BaseVideoRenderer(Context context) {
        view = new View(context);
        view.setBackgroundColor(Color.BLACK);
    }

    public void setStyle(String key, String value) { styles.put(key, value); }

    public View getView() { return view; }
}
