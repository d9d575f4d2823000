package com.lorverel.ktjhxtlkt.weigt.AAChartCoreLib.AAChartCreator;

/**
 * What AAChartView draws: chart type, title, categories, axes and the series. Every setter
 * returns the model, so a chart is described in one chain.
 */
public class AAChartModel {
    /**
     * "column" or "area"; AAChartView draws by polar alone (see there).
     */
    String chartType = "column";
    String title = "";
    String backgroundColor = "#ffffff";
    String[] categories = new String[0];
    /**
     * null: the scale runs to the largest value.
     */
    Float yAxisMax;
    Float yAxisLineWidth = 0f;
    Boolean xAxisVisible = true;
    Boolean yAxisVisible = true;
    Float yAxisGridLineWidth = 1f;
    Boolean polar = false;
    AASeriesElement[] series = new AASeriesElement[0];

    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel title(String title) {
        this.title = title;
        return this;
    }

    /**
     * The app's charts show no subtitle, axis title, data labels or markers, so subtitle,
     * yAxisTitle, dataLabelsEnabled and markerRadius keep nothing.
     */
    public AAChartModel subtitle(String subtitle) {
        return this;
    }

    public AAChartModel yAxisTitle(String yAxisTitle) {
        return this;
    }

    public AAChartModel backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean dataLabelsEnabled) {
        return this;
    }

    public AAChartModel yAxisMax(Float yAxisMax) {
        this.yAxisMax = yAxisMax;
        return this;
    }

    public AAChartModel yAxisLineWidth(Float yAxisLineWidth) {
        this.yAxisLineWidth = yAxisLineWidth;
        return this;
    }

    public AAChartModel xAxisVisible(Boolean xAxisVisible) {
        this.xAxisVisible = xAxisVisible;
        return this;
    }

    public AAChartModel yAxisVisible(Boolean yAxisVisible) {
        this.yAxisVisible = yAxisVisible;
        return this;
    }

    public AAChartModel markerRadius(Float markerRadius) {
        return this;
    }

    /**
     * Width of the value grid lines; 0 draws none.
     */
    public AAChartModel yAxisGridLineWidth(Float yAxisGridLineWidth) {
        this.yAxisGridLineWidth = yAxisGridLineWidth;
        return this;
    }

    public AAChartModel polar(Boolean polar) {
        this.polar = polar;
        return this;
    }

    public AAChartModel series(AASeriesElement[] series) {
        this.series = series;
        return this;
    }
}
