/* Stand-in: MPAndroidChart 3.0.x Description, written from the app's calls: a text drawn at the chart's lower right. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "";

    public String getText() { return text; }
}
