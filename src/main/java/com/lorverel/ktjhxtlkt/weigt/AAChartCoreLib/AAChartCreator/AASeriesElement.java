package com.lorverel.ktjhxtlkt.weigt.AAChartCoreLib.AAChartCreator;

/**
 * One data series of an AAChartModel. data holds one value per category, as Numbers or numeric
 * Strings; null (or text that is no number) leaves a gap.
 */
public class AASeriesElement {
    /**
     * A colour string such as "#F0C1CE", or a gradient map from AAGradientColor.
     */
    Object color;
    String type;
    String name = "";
    Object[] data = new Object[0];

    public AASeriesElement color(Object color) {
        this.color = color;
        return this;
    }

    public AASeriesElement type(String type) {
        this.type = type;
        return this;
    }

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }
}
