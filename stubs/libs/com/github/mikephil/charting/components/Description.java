// Stand-in for MPAndroidChart's Description: only its enabled flag is used (the app disables it).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
