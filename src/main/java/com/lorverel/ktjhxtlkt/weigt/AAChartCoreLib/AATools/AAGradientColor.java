package com.lorverel.ktjhxtlkt.weigt.AAChartCoreLib.AATools;

import java.util.HashMap;

/**
 * Gradient fills for AASeriesElement.color(Object). A gradient is a map with "stops", an
 * Object[][] of {position 0-1, "#RRGGBB"} pairs running from the top (0) to the bottom (1).
 */
public class AAGradientColor {

    /**
     * Yellow at the top, ocean blue at the bottom.
     */
    public static HashMap<String, Object> oceanYellowColor() {
        return gradientColorMap("#FFD200", "#2193B0");
    }

    private static HashMap<String, Object> gradientColorMap(String startColor, String endColor) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("stops", new Object[][]{{0f, startColor}, {1f, endColor}});
        return map;
    }
}
