/* Stand-in: MPAndroidChart 3.0.x Legend, written from the app's calls: only its enabled flag (the app turns it off; this stand-in draws no legend). */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
