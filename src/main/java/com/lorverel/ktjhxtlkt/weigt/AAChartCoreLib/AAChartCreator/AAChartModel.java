package com.lorverel.ktjhxtlkt.weigt.AAChartCoreLib.AAChartCreator;

/**
 * What AAChartView draws: chart type, titles, categories, axes and the series. Every setter
 * returns the model, so a chart is described in one chain.
 */
public class AAChartModel {
    /**
     * "column" or "area"; AAChartView draws by polar alone (see there).
     */
    String chartType = "column";
    String title = "";
    String subtitle = "";
    String yAxisTitle = "";
    String backgroundColor = "#ffffff";
    String[] categories = new String[0];
    Boolean dataLabelsEnabled = false;
    /**
     * null: the scale runs to the largest value.
     */
    Float yAxisMax;
    Float yAxisLineWidth = 0f;
    Boolean xAxisVisible = true;
    Boolean yAxisVisible = true;
    Float markerRadius = 4f;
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

    public AAChartModel subtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public AAChartModel yAxisTitle(String yAxisTitle) {
        this.yAxisTitle = yAxisTitle;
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
        this.dataLabelsEnabled = dataLabelsEnabled;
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

    /**
     * Radius of the dots on the data points; 0 draws none.
     */
    public AAChartModel markerRadius(Float markerRadius) {
        this.markerRadius = markerRadius;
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
