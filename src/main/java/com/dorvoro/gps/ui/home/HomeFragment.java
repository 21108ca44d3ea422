/*
 * Shows a home dashboard made of a two-column grid of summary tiles and a chart area that holds
 * either a pie chart or a bar chart. onViewReady configures both charts and the grid once, then
 * sizes a placeholder view to the status bar height. lazyLoad asks the presenter for data, and the
 * presenter answers through the HomeView callbacks showHome, showPieChart and showBarChart. The
 * view fields must be bound before onViewReady runs, because every init method dereferences them.
 * Tapping tiles 4 to 7 asks the presenter for detail data, but only after a summary has been
 * delivered.
 */
package com.dorvoro.gps.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.abeanman.fk.fragment.BaseLazyLoadFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.dorvoro.gps.entity.HomeEntity;
import com.dorvoro.gps.ui.adapter.HomeAdapter;
import com.dorvoro.pp.R;

import app.util.ResourceUtils;
import app.util.StatusBarUtils;
import app.home.HomePresenter;
import app.home.HomeView;
import app.home.ListAxisFormatter;
import app.common.ListUtils;
import app.common.ProgressDialogHelper;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class HomeFragment extends BaseLazyLoadFragment<HomePresenter> implements HomeView {

    /**
     * Public view fields that HomeFragment_ViewBinding assigns and that its unbind sets back to
     * null.
     */
    public RecyclerView mRcv;
    public PieChart mPieChart;
    public BarChart mBarChart;
    public View mBarView;

    /**
     * Created in initRecyclerView, so showHome and the tile click handler depend on that method
     * having run first.
     */
    public HomeAdapter homeAdapter;

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        initPieChart();
        initBarChart();
        initRecyclerView();
        // The placeholder gets the status bar height so the content below it starts under the
        // system bar; requireNonNull throws if the fragment has no context.
        ViewGroup.LayoutParams layoutParams = mBarView.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(Objects.requireNonNull(getContext()));
        mBarView.setLayoutParams(layoutParams);
    }



    @Override
    public void hideLoading() {
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void showLoading() {
        ProgressDialogHelper.showDialog(getContext(), 1, null);
    }

    @Override
    public void lazyLoad() {
        // Results come back asynchronously through the HomeView methods below, not as a return
        // value.
        presenter.loadHome();
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void showHome(HomeEntity entity) {
        // Storing the summary also enables the tile clicks, since the click handler ignores taps
        // while the summary is empty.
        homeAdapter.setSummary(entity);
    }

    @Override
    public void showPieChart(ArrayList<PieEntry> pieEntrie) {
        // Only one chart is visible at a time; showBarChart swaps these two visibilities back.
        mPieChart.setVisibility(View.VISIBLE);
        mBarChart.setVisibility(View.GONE);
        PieDataSet pieDataSet = new PieDataSet(pieEntrie, "");
        // MPAndroidChart cycles through these four colors, so a fifth slice reuses the first
        // color.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.home_color8));
        colors.add(getResources().getColor(R.color.home_color9));
        colors.add(getResources().getColor(R.color.home_color6));
        colors.add(getResources().getColor(R.color.home_color4));
        pieDataSet.setColors(colors);
        // Values sit outside their slices, joined by two-part lines; this is why initPieChart
        // reserves 20 on the left and right.
        pieDataSet.setValueLinePart1OffsetPercentage(80f);
        pieDataSet.setValueLinePart1Length(0.2f);
        pieDataSet.setValueLinePart2Length(0.4f);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setSliceSpace(2f);

        PieData pdata = new PieData(pieDataSet);
        // initPieChart turns on percent values, so this formatter adds the percent sign to numbers
        // that are already percentages.
        pdata.setValueFormatter(new PercentFormatter());
        pdata.setValueTextSize(11f);


        pdata.setValueTextColor(Color.BLACK);

        mPieChart.setData(pdata);
        // Clears any highlight left from earlier data so it does not point at a slice of the new
        // dataset.
        mPieChart.highlightValues((Highlight[]) null);
        mPieChart.invalidate();
        mPieChart.animateY(800);
    }

    @Override
    public void showBarChart(ArrayList<BarEntry> barEntries, ArrayList<String> stringArrayList) {

        // Mirrors showPieChart: the bar chart is shown and the pie chart hidden.
        mPieChart.setVisibility(View.GONE);
        mBarChart.setVisibility(View.VISIBLE);

        // x positions are turned into text through this label list, so barEntries and
        // stringArrayList are expected to line up by index.
        ListAxisFormatter formatter = new ListAxisFormatter(stringArrayList);
        AxisBase xAxis = mBarChart.getXAxis();
        // 设置X轴的数据个数
        xAxis.setLabelCount(stringArrayList.size());
        // 设置为自定义标示
        xAxis.setValueFormatter(formatter);
        xAxis.setYOffset(10f);

        BarDataSet bardata = new BarDataSet(barEntries, "");
        // A single color means every bar is drawn in home_color8.
        bardata.setColors(new int[]{ResourceUtils.getColor(getContext(), R.color.home_color8)});
        bardata.setDrawValues(true);

        ArrayList data = new ArrayList<>();
        data.add(bardata);

        // BarData wraps the one dataset; the list is untyped but holds only bardata.
        BarData bardata2 = new BarData(data);
        bardata2.setValueTextSize(12F);
        mBarChart.setData(bardata2);
        mBarChart.animateY(800);

    }

    /**
     * One-time bar chart setup, called from onViewReady before any data is set.
     */
    public final void initBarChart() {

        //初始化barchart
        //是否在条形图上绘制阴影
        mBarChart.setDrawBarShadow(false);
        //在条形图上绘制值
        mBarChart.setDrawValueAboveBar(true);
        // 描述文字
        mBarChart.getDescription().setEnabled(false);

        // 是否x轴和y轴可以同时缩放
        mBarChart.setPinchZoom(false);

        // With pinch zoom and double-tap zoom both off, the bar chart has no zoom gesture at all.
        mBarChart.setDoubleTapToZoomEnabled(false);
        // 不展示格网底色
        mBarChart.setDrawGridBackground(false);
        //不显示右Y坐标轴
        mBarChart.getAxisRight().setEnabled(false);
        // 不显示图例 小方块
        mBarChart.getLegend().setEnabled(false);
        // Only the left y axis is styled, because the right one is disabled just above.
        mBarChart.getAxisLeft().setTextSize(12f);

        // X轴设置显示位置在底部
        XAxis xAxis = mBarChart.getXAxis();
        // Grid lines are removed only on the x axis; the left axis keeps its own grid lines.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

    }

    /**
     * One-time pie chart setup, called from onViewReady before any data is set; the percent mode
     * here pairs with the PercentFormatter used in showPieChart.
     */
    public final void initPieChart() {

        //设置饼状图百分比显现
        mPieChart.setUsePercentValues(true);
        //设置饼状图中间透明圆的半径
        mPieChart.setTransparentCircleRadius(0f);
        mPieChart.getDescription().setEnabled(false);
        // 不能转动
        mPieChart.setRotationEnabled(false);
        //不显示数据实体标签
        mPieChart.setDrawEntryLabels(false);

        // The 20 of extra space on the left and right leaves room for the outside value labels and
        // their lines.
        mPieChart.setExtraOffsets(20f, 0f, 20f, 0f);

        // Turns the whole chart by -15 degrees, which moves where the first slice begins.
        mPieChart.setRotationAngle(-15);
        // 不可转动
        mPieChart.setRotationEnabled(false);

        //设置图表的说明
        Legend pl = mPieChart.getLegend();
        pl.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        // 居中
        pl.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        // 水平方向layout
        pl.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // Keeps the legend below the pie instead of overlapping it.
        pl.setDrawInside(false);
        pl.setTextSize(12F);
        pl.setYOffset(10F);

    }

    public final void initRecyclerView() {
        // Each title in this array becomes one tile; the eight color ids are given to the adapter
        // next to the titles.
        String[] strings = ResourceUtils.getStringArray(getContext(), R.array.home_recv_title);
        mRcv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        homeAdapter = new HomeAdapter(getContext(), Arrays.asList(strings),
                new int[]{R.color.home_color1, R.color.home_color2, R.color.home_color3, R.color.home_color4,
                        R.color.home_color5, R.color.home_color6, R.color.home_color7, R.color.home_color8});
        mRcv.setAdapter(homeAdapter);
        homeAdapter.setOnItemChildClickListener((OnItemChildClickListener) (adapter, view, position) ->{

            // Taps made before showHome has delivered a non-empty summary are ignored.
            if (!ListUtils.isEmpty(homeAdapter.getSummary())) {
                // Only positions 4 to 7 start a detail load, each with its own service path; taps
                // on other tiles do nothing.
                switch (position) {
                    case 4:
                        // sim卡
                        presenter.loadDetail("Ver/2019/AppService.asmx/WxGetSimcardInfo");
                        break;
                    case 5:
                        // 在线
                        presenter.loadDetail("Ver/2019/AppService.asmx/WxGetOnlineInfo");
                        break;
                    case 6:
                        // 离线
                        presenter.loadDetail("Ver/2019/AppService.asmx/WxGetOfflineInfo");
                        break;
                    case 7:
                        // 新设备
                        presenter.loadDetail("Ver/2019/AppService.asmx/WxGetNewDeviceInfo90");
                        break;
                }
            }
        });
    }

}
