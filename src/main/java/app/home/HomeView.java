/*
 * Screen contract for the home page: shows the summary entity and draws the pie and bar charts. In
 * the bar call, index i of the label list names the bar at x = i.
 */
package app.home;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.dorvoro.gps.entity.HomeEntity;

import app.mvp.view.BaseView;

import java.util.ArrayList;

public interface HomeView extends BaseView {

    void showHome(HomeEntity entity);

    void showPieChart(ArrayList<PieEntry> pieEntries);

    void showBarChart(ArrayList<BarEntry> barEntries, ArrayList<String> list);
}
