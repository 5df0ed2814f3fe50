/*
 * Shows practice statistics in three parts. Overall totals come from the page-statistics request.
 * Cumulative totals and a per-month list come from the exercise-analysis request. A column chart
 * shows use time per date across DateUtils2.getRecentWeek. onCreate builds the list adapter before
 * sending either request, because the analysis callback notifies that adapter. Both callbacks
 * parse JSON and act only on code 200. The analysis callback fills monthlyList and weeklyList in
 * place, then redraws the chart. getUseTimeOf matches chart dates to weeklyList entries by their
 * parsed createTime.
 */
package com.landavo.account.page;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.ApiClient;
import app.util.AppUtils;
import app.util.DateUtils2;
import app.util.DensityUtils;
import app.util.JsonUtil;
import app.util.Logger;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.custom.BaseCoordinateView;
import com.landavo.account.custom.CoordinateColumnView;
import com.landavo.account.data.Res_exerciseanalyse;
import com.landavo.account.data.Res_showpagestatis;
import com.landavo.account.data.YMDData;
import com.landavo.account.databinding.PageExerciseAnalyseBinding;
import com.landavo.account.databinding.PageExerciseItemBinding;
import com.tang.pai.R;

import app.callback.ResponseCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PageExerciseAnalyse extends BaseActivity<PageExerciseAnalyseBinding> {
    /**
     * The adapter's getItems returns this same list, so it is changed only with clear and addAll,
     * never reassigned.
     */
    public List<Res_exerciseanalyse.MonthDTO> monthlyList = new ArrayList<>();
    public RecycleOneItemAdapter adapter;
    /**
     * Source of the chart's column heights and y-axis scale. Entries are usable for date matching
     * only after loadExerciseAnalyse sets their _ymdData.
     */
    public List<Res_exerciseanalyse.WeekDTO> weeklyList = new ArrayList<>();

    @Override
    public PageExerciseAnalyseBinding createBinding() {
        return PageExerciseAnalyseBinding.inflate(getLayoutInflater());
    }

    private void onBackClick(View unused) {
        finish();
    }

    public void refreshChart() {
        // Each timestamp becomes one x-axis date, with Calendar's 0-based month shifted to
        // 1-based.
        long[] times = DateUtils2.getRecentWeek();
        Calendar calendar = Calendar.getInstance();
        List<YMDData> dates = new ArrayList<>();
        String dateString = "";
        for (int i = 0; i < times.length; i++) {
            calendar.setTimeInMillis(times[i]);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DATE);
            dates.add(new YMDData(year, month + 1, day));
            // The header keeps only the first and last dates, e.g. "3-1至3-7". With a single
            // timestamp only the first date is written, because the else-if is never reached.
            if (i == 0)
                dateString += (month + 1) + "-" + day;
            else if (i == times.length - 1) {
                dateString += "至" + (month + 1) + "-" + day;
            }
        }
        binding.tvSeDate.setText(dateString);
        CoordinateColumnView coordinateColumnView = binding.columnView;
        BaseCoordinateView.XYData xyData = coordinateColumnView.getXYData();
        xyData.showY = false;
        xyData.showYLine = false;
        // The y-axis is scaled only when weekly data exists. Otherwise the view keeps whatever
        // yData and yMax it already held.
        if (weeklyList.size() > 0) {
            float min = weeklyList.get(0).useTime;
            float max = min;
            for (int i = 1; i < weeklyList.size(); i++) {
                float active = weeklyList.get(i).useTime;
                min = min > active ? active : min;
                max = max < active ? active : max;
            }
            // Fractional use times are truncated to int for the ticks, while yMax keeps the raw
            // float maximum.
            xyData.yData = buildYAxisTicks((int) min, (int) max);
            xyData.yMax = max;
        }
        String[] xData = new String[times.length];
        for (int i = 0; i < dates.size(); i++) {
            xData[i] = dates.get(i).toStringMDWith_();
        }
        xyData.xData = xData;
        xyData.xLineRightOffset = DensityUtils.dp2px(context, 30);
        xyData.xLineLeftOffset = DensityUtils.dp2px(context, 30);
        xyData.xTextSize = DensityUtils.sp2px(context, 12);
        xyData.yTextSize = DensityUtils.sp2px(context, 12);

        xyData.showXVirtualLine = false;
        xyData.showYVirtualLine = false;
        coordinateColumnView.trimPoints();
        CoordinateColumnView.ColumnData columnData = coordinateColumnView.getNewXYColumnData();
        if (weeklyList.size() > 0) {
            // Looks up each chart date in weeklyList, so dates without a match get a 0-height
            // column rather than shifting the others.
            Float[] yData = new Float[dates.size()];
            for (int i = 0; i < dates.size(); i++) {
                yData[i] = getUseTimeOf(dates.get(i)) * 1.0f;
            }
            columnData.values = yData;
        } else columnData.values = new Float[]{0.0f, 0.0f, 0.0f, 0.0f};
        columnData.barWidth = DensityUtils.dp2px(context, 24);
        columnData.strokeColor = Color.parseColor("#38ACFF");
        columnData.drawColumn = true;
        columnData.fillAlpha = 255;
        columnData.gradientStart = Color.parseColor("#38ACFF");
        columnData.gradientEnd = Color.parseColor("#6ABEFA");
        columnData.fillGradient = true;
        columnData.showLine = false;
        columnData.textSize = DensityUtils.sp2px(context, 12);
        columnData.textColor = Color.BLACK;
        columnData.showPoint = false;
        columnData.animate = false;
        columnData.showText = true;
        coordinateColumnView.setFoldLineXYData(columnData);
        coordinateColumnView.refresh();
    }

    /**
     * Returns three ticks: 0, half of max, and one and a half times max. Max is raised to at least
     * 4 first, and min is only logged. For example, max 10 gives {0, 5, 15} and max 3 gives {0, 2,
     * 6}. Integer division rounds the half down, so max 5 gives {0, 2, 7}.
     */
    public Integer[] buildYAxisTicks(int min, int max) {
        Logger.logWarning(logTag, "getCooedinateY min >" + min + "/" + max);
        max = Math.max(max, 4);
        List<Integer> array = new ArrayList<>();
        array.add(0);
        array.add(max / 2);
        array.add(max + max / 2);
        Integer[] ticks = array.toArray(new Integer[array.size()]);
        Logger.logWarning(logTag, "getCooedinateY min >" + ticks.toString());
        return ticks;
    }

    public int getUseTimeOf(YMDData date) {
        // Returns 0 when the list is empty or no entry matches. Only the first matching entry
        // counts, so a second entry for the same day is ignored.
        if (weeklyList == null || weeklyList.size() == 0) return 0;
        for (Res_exerciseanalyse.WeekDTO week : weeklyList) {
            // Entries whose createTime failed to parse have a null _ymdData and are skipped.
            if (week._ymdData != null && week._ymdData.compareWhith(date))
                return week.useTime;
        }
        return 0;
    }


    public void loadStatistics() {
        ApiClient.getInstance().getPageStatistics(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                // Returns true because onSuccess writes straight into views.
                return true;
            }

            @Override
            public void onSuccess(String data) {
                Res_showpagestatis datas = JsonUtil.fromJson(data, Res_showpagestatis.class);
                if (datas == null) return;
                if (datas.code == 200) {
                    if (null != datas.commonSubjectRecord) {
                        // useTime is multiplied by 1000 to give the millis value passed to the
                        // formatter.
                        long millis = datas.commonSubjectRecord.useTime * 1000;
                        binding.tvTjTime.setText(DateUtils2.formatMinSecChinese(millis));
                        int aptNum = datas.commonSubjectRecord.correctTimes + datas.commonSubjectRecord.errorTimes;
                        binding.tvTjNum.setText(aptNum + "");
                        // Correct percentage, rounded to one decimal place. For example, 2 correct
                        // and 1 wrong gives 66.666…, then 667 after Math.round of times 10, then
                        // 66.7, shown as "66.7%". With no attempts it shows "0%". The "#.#"
                        // pattern drops a trailing zero, so 50.0 shows as "50%".
                        float aptRatef = aptNum > 0 ? datas.commonSubjectRecord.correctTimes * 1.0f / aptNum * 100f : 0;
                        aptRatef = Math.round(aptRatef * 10f) / 10f;
                        DecimalFormat df = new DecimalFormat("#.#");
                        String aptRate = df.format(aptRatef);
                        binding.tvTjRate.setText(aptRate + "%");
                        binding.tvTjTzNum.setText("" + datas.commonSubjectRecord.fraction);
                    }
                }
            }

            @Override
            public void onFail(int code, String error) {

            }
        });

    }

    public void loadExerciseAnalyse() {
        ApiClient.getInstance().requestExerciseAnalyse(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                Res_exerciseanalyse datas = JsonUtil.fromJson(data, Res_exerciseanalyse.class);
                if (datas == null) return;
                if (datas.code == 200) {
                    if (null != datas.all && datas.all.size() > 0) {
                        // Only the first element of all is shown. An empty or null list leaves
                        // these fields unchanged.
                        Res_exerciseanalyse.AllDTO dto = datas.all.get(0);
                        // Each total is shown as its number at size 16 in one color, followed by
                        // its unit at size 14 in a lighter color.
                        binding.tvLjDay.setText(AppUtils.buildSizedColoredText(
                                new String[]{"" + dto.allDay, "天"}, new int[]{16, 14}, new int[]{getColor(R.color._212121), getColor(R.color._9e9e9e)}));
                        binding.tvLjTime.setText(DateUtils2.formatHms(dto.useTime * 1000));
                        int aptNum = dto.correctTimes + dto.errorTimes;
                        binding.tvLjTi.setText(AppUtils.buildSizedColoredText(
                                new String[]{"" + aptNum, "道"}, new int[]{16, 14}, new int[]{getColor(R.color._212121), getColor(R.color._9e9e9e)}));
                        binding.tvLjCi.setText(AppUtils.buildSizedColoredText(
                                new String[]{"" + dto.allCount, "次"}, new int[]{16, 14}, new int[]{getColor(R.color._212121), getColor(R.color._9e9e9e)}));
                        binding.tvLjTz.setText("" + dto.fraction);
                        float aptRatef = aptNum > 0 ? dto.correctTimes * 1.0f / aptNum * 100f : 0;
                        aptRatef = Math.round(aptRatef * 10f) / 10f;
                        DecimalFormat df = new DecimalFormat("#.#");
                        String aptRate = df.format(aptRatef);
                        binding.tvLjRate.setText(aptRate + "%");
                    }
                    // A null month list keeps the previous rows rather than clearing them.
                    if (null != datas.month) {
                        monthlyList.clear();
                        monthlyList.addAll(datas.month);
                    }
                    if (null != datas.week) {
                        // Converts each createTime to a 1-based YMDData so getUseTimeOf can
                        // compare it with the chart's dates. The conversion must happen before
                        // refreshChart.
                        for (Res_exerciseanalyse.WeekDTO dto : datas.week) {
                            Date date = AppUtils.parseDate(dto.createTime);
                            if (date != null) {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);
                                int year = calendar.get(Calendar.YEAR);
                                int month = calendar.get(Calendar.MONTH);
                                int day = calendar.get(Calendar.DATE);
                                dto._ymdData = new YMDData(year, month + 1, day);
                            }
                        }
                        weeklyList.clear();
                        weeklyList.addAll(datas.week);
                        // The chart is redrawn only when the response includes week data.
                        refreshChart();
                    }
                    // Runs on every code-200 response, which requires init to have created the
                    // adapter first.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }


    /**
     * Shows only today's month-day, such as "7-15". No range is computed here.
     */
    public void showDateRange() {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        binding.tvdate.setText((month + 1) + "-" + day);
    }


    public void init() {
        binding.pageTopview.pageTitle.setText("刷题统计");
        binding.pageTopview.btnBack.setOnClickListener(this::onBackClick);
        binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context, androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider<PageExerciseItemBinding>() {
            @Override
            public PageExerciseItemBinding createBinding(ViewGroup parent) {
                return PageExerciseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public List<?> getItems() {
                // Returns the live monthlyList, so changes to it appear after
                // notifyDataSetChanged.
                return monthlyList;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH<PageExerciseItemBinding> viewHolder, int position) {
                PageExerciseItemBinding binding = viewHolder.binding;
                Res_exerciseanalyse.MonthDTO dto = monthlyList.get(position);
                binding.name1.setText(AppUtils.formatMonthDay(dto.createTime));
                long millis = dto.useTime * 1000;
                binding.name2.setText(DateUtils2.formatHms(millis));
                binding.name3.setText("" + dto.allCount);
                int aptNum = dto.correctTimes + dto.errorTimes;
                // Same one-decimal correct-rate calculation as in the two request callbacks.
                float aptRatef = aptNum > 0 ? dto.correctTimes * 1.0f / aptNum * 100f : 0;
                aptRatef = Math.round(aptRatef * 10f) / 10f;
                DecimalFormat df = new DecimalFormat("#.#");
                String aptRate = df.format(aptRatef);
                binding.name4.setText(aptRate + "%");
                // Alternates row backgrounds: odd positions use R.color.ebf2ff and even positions
                // white.
                binding.namelayout.setBackgroundColor(getColor((position % 2) == 1 ? R.color.ebf2ff : com.tang.pai.R.color.white));
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        // init must run before the requests below, because the analysis callback calls
        // adapter.notifyDataSetChanged on the adapter it creates.
        init();
        showDateRange();
        // The two requests are independent and fill separate views, so their replies may arrive in
        // either order.
        loadStatistics();
        loadExerciseAnalyse();
    }

}
