/*
 * Builds a school dashboard that loads a timetable, fee collection and expense totals for a chosen
 * date range, student birthdays and an academic-year fee chart, each through ApiManager. Every
 * request passes this activity twice: once as the progress listener and once as the typed data
 * listener. A typed setter stores the returned list in a field, and onResponseCompleted later
 * reads that field for the integer code it receives, so it relies on the setter having run first
 * for that request. Week, month and year tabs for fees and expenses work out a range, show it as
 * dd/MM/yyyy labels and send it as yyyy-MM-dd. A sliding side menu, a finance section gated by the
 * stored security groups and a press-back-twice exit complete the screen.
 */
package com.evlador.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.evlador.R;
import com.evlador.controller.adapter.AdapterTodaysBirthday;
import com.evlador.controller.adapter.ExpensesAdapter;
import com.evlador.controller.adapter.TimeTableAdapter;
import com.evlador.controller.adapter.UpcomingBirthdayAdapter;
import com.evlador.controller.api.ApiManager;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.FeeCollectionDataListner;
import com.evlador.model.listner.OtherIncomeExpenseForSchoolByDatesListner;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.listner.StudentBirthDayDataListner;
import com.evlador.model.listner.StudentFeeReportForAcademicYearListner;
import com.evlador.model.listner.TimeTableListner;
import com.evlador.model.listner.TotalExpenseForSchoolByDateslistner;
import com.evlador.model.pojo.FeeCollectionDataModel;
import com.evlador.model.pojo.IncomeExpenseForSchoolByDatesDataModel;
import com.evlador.model.pojo.StudentBirthdaysDataModel;
import com.evlador.model.pojo.StudentFeeReportForAcademicYearDataModel;
import com.evlador.model.pojo.TImetable_97;
import com.evlador.model.pojo.TotalExpenseForSchoolDataModel;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.fragment.SlideMenuFragment;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularFontTextView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own listener for every request. The progress interface receives integer completion
 * codes and failure codes, and each typed interface receives the list for one request. The list
 * fields below are the state shared between the two paths, and all rendering of results happens in
 * onResponseCompleted.
 */
public class DashboardActivtiy extends AppCompatActivity implements ResponseProgressListner, TimeTableListner, FeeCollectionDataListner, OtherIncomeExpenseForSchoolByDatesListner, TotalExpenseForSchoolByDateslistner, StudentBirthDayDataListner, StudentFeeReportForAcademicYearListner, OnChartValueSelectedListener {

    @BindView(R.id.TimeTable)
    RecyclerView timeTable;
    TimeTableAdapter tableAdapter;
    /**
     * Starts empty and is then replaced by whatever setTimeTableList receives, which may be null.
     * Case 12 checks for null before building the adapter.
     */
    List<TImetable_97> timeTableList = new ArrayList<>();
    @BindView(R.id.seeAll)
    MediumFontTextView seeAll;
    @BindView(R.id.itemExpenses)
    RecyclerView expenses;
    ExpensesAdapter expensesAdapter;
    @BindView(R.id.rv_finance)
    RelativeLayout rv_finance;
    boolean isClick = true;
    /**
     * Found by id in onCreate rather than bound by ButterKnife. Tapping it toggles the sliding
     * menu.
     */
    RelativeLayout slideMenu;
    @BindView(R.id.notification)
    RelativeLayout ivnotification;
    /**
     * Created in setSideBar during onCreate. The slideMenu click handler calls toggle on it, and
     * because onCreate builds it before the screen can take taps, the handler never sees it unset.
     */
    private SlidingMenu menu;
    /**
     * Each of these lists holds only the latest list passed to its setter. The initial empty list
     * matters only until the first response for that request.
     */
    List<FeeCollectionDataModel> feeCollectionList = new ArrayList<>();
    List<IncomeExpenseForSchoolByDatesDataModel> incomeExpenseList = new ArrayList<>();
    List<TotalExpenseForSchoolDataModel> totalExpenseForSchoollist = new ArrayList<>();
    @BindView(R.id.week)
    RegularFontTextView weekFeecollection;
    @BindView(R.id.month)
    RegularFontTextView monthFeecollection;
    @BindView(R.id.yearDate)
    RegularFontTextView yearFeeCollection;
    @BindView(R.id.startDate)
    RegularFontTextView feeStartDate;
    @BindView(R.id.endDate)
    RegularFontTextView feeEndDate;

    @BindView(R.id.weekExpese)
    RegularFontTextView weekExpense;
    @BindView(R.id.monthExpense)
    RegularFontTextView monthExpense;
    @BindView(R.id.yearExpense)
    RegularFontTextView yearExpense;

    @BindView(R.id.startDateexpense)
    RegularFontTextView startDateexpense;
    @BindView(R.id.endDateexpense)
    RegularFontTextView endDateexpense;
    @BindView(R.id.layoutRupees)
    RelativeLayout layoutRupees;
    @BindView(R.id.noFee)
    MediumFontTextView noFee;
    @BindView(R.id.numberRupees)
    MediumFontTextView numberRupees;
    @BindView(R.id.layoutRupeesexpense)
    RelativeLayout layoutRupeesexpense;

    @BindView(R.id.expenseData)
    MediumFontTextView expenseData;
    @BindView(R.id.timetableData)
    MediumFontTextView timetableData;

    @BindView(R.id.expense)
    MediumFontTextView expense;

    @BindView(R.id.progressBarFeecollection)
    ProgressBar progressBarFeecollection;
    @BindView(R.id.progressBarExpense)
    ProgressBar progressBarExpense;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.todaysBirthday)
    RecyclerView todaysBirthday;
    private AdapterTodaysBirthday adapterTodaysBirthday;

    @BindView(R.id.layoutupcomingBirthday)
    RecyclerView layoutupcomingBirthday;
    private UpcomingBirthdayAdapter upcomingBirthdayAdapter;

    String itemType = "Expense";
    /**
     * Holds the yyyy-MM-dd bounds of the current Monday-first week. weekDate fills them, and the
     * week-tab fee and expense requests send them. The month and year tabs pass their own ranges
     * and leave these fields untouched.
     */
    String startDate;
    String endDate;
    /**
     * Set by a first back press and cleared by a Handler after 1000 ms. onBackPressed reads it to
     * tell a quick second press apart.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Shared by both birthday tabs. Whichever birthday request returned last overwrites it, and
     * case 9 hands it to the adapter of the tab chosen by upcomingTabSelected.
     */
    private List<StudentBirthdaysDataModel> studentBirthdayslist = new ArrayList<>();
    @BindView(R.id.toDayBirthday)
    MediumFontTextView toDayBirthday;
    @BindView(R.id.upcomingBirthday)
    MediumFontTextView upcomingBirthday;
    private HorizontalBarChart mChart;
    @BindView(R.id.paid)
    MediumFontTextView paid;
    @BindView(R.id.due)
    MediumFontTextView due;
    @BindView(R.id.overDue)
    MediumFontTextView overDue;
    @BindView(R.id.totalAmount)
    MediumFontTextView totalAmount;
    /**
     * Replaced in onCreate by the security groups parsed from UserInfo. Only the
     * DASH_BOARD_FINANCE entry is checked.
     */
    private List<String> listSecurity = new ArrayList<>();
    /**
     * Read by position in case 10: entry 0 as the total, 1 as due and 2 as overdue. Case 10
     * follows the inline comments there.
     */
    private List<StudentFeeReportForAcademicYearDataModel> studentFeeReportForAcademicYearlist = new ArrayList<>();
    @BindView(R.id.birthdayPopup)
    MediumFontTextView birthdayPopup;
    /**
     * Today as yyyy-MM-dd. It is set only in onCreate and is used for the timetable request and as
     * both ends of the today's-birthday range.
     */
    private String currentDate = "";
    /**
     * Full name of today's weekday from the EEEE pattern in the default locale. It is sent with
     * the timetable request.
     */
    private String dayName = "";
    /**
     * Reused as a temporary: onCreate stores each new manager here in turn, so the field ends up
     * holding the one given to layoutupcomingBirthday.
     */
    LinearLayoutManager linearLayoutManager;
    /**
     * Tells case 9 which birthday list the incoming results belong to. The two birthday tab
     * handlers set it before they send their requests.
     */
    boolean upcomingTabSelected=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, since binding looks each annotated
        // id up in the content view.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        slideMenu = findViewById(R.id.menuBar);

        // Each RecyclerView gets its own new LinearLayoutManager because a layout manager can be
        // attached to only one RecyclerView; sharing one object would throw.
        linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        timeTable.setLayoutManager(linearLayoutManager);

        linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        expenses.setLayoutManager(linearLayoutManager);

        linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        todaysBirthday.setLayoutManager(linearLayoutManager);
        linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        layoutupcomingBirthday.setLayoutManager(linearLayoutManager);

        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        Date date = cal.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yyyy");
        String startMonth = dateFormat.format(date);
        // The week number is read Monday-first, as it is applied below.
        int weekInMonth = cal.get(Calendar.WEEK_OF_MONTH);
        int month =cal.get(Calendar.MONTH);
        int year =cal.get(Calendar.YEAR);

        // After clear, only week-of-month, month and year are set and day-of-week is left unset,
        // so Calendar resolves to the first day of that week, Monday here. That day may fall in
        // the previous month. Example: on a Wednesday the start is the Monday two days earlier.
        cal.clear();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.WEEK_OF_MONTH,weekInMonth);
        cal.set(Calendar.MONTH,month);
        cal.set(Calendar.YEAR,year);
        SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
        Date wkStart=cal.getTime();
        // The cleared calendar sits at midnight of the start day, and adding six days of
        // milliseconds gives the Sunday that ends the week.
        Long weekEndDate=cal.getTimeInMillis()+6*DateUtils.DAY_IN_MILLIS;
        Date wkend=new Date(weekEndDate);
        String weekStartDate = sdf.format(wkStart);
        String Weekendddate = sdf.format(wkend);

        Date now = Calendar.getInstance().getTime();
        SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The yyyy-MM-dd form is what the request methods send; the dd/MM/yyyy strings above are
        // used only for display.
        currentDate = apiDateFormat.format(now);


        Date today = new Date();
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE");
        dayName = simpleDateformat.format(today);

        // The fee and expense labels show the same week that weekDate stores in startDate and
        // endDate, computed the same way but formatted for display.
        feeStartDate.setText(weekStartDate);
        feeEndDate.setText(Weekendddate);

        startDateexpense.setText(weekStartDate);
        endDateexpense.setText(Weekendddate);

        // weekDate must run before the fee and expense requests, because they read startDate and
        // endDate, which are null until it runs. The timetable, birthday and fee-report requests
        // do not depend on those fields.
        weekDate();
        getTimetable();
        getStudentBirthdaysInDates(currentDate,currentDate);
        getStudentFeeReportForAcademicYear();
        getFeeCollection(startDate,endDate);
        getTotalExpenseForSchoolByDates(startDate,endDate);

        final Gson gson = new Gson();
        // The stored security-group value is parsed as a JSON array of strings. The finance
        // section is shown only when that array contains DASH_BOARD_FINANCE.
        listSecurity = gson.fromJson(UserInfo.getuserSecurityGroups(DashboardActivtiy.this), new TypeToken<List<String>>() {}.getType());

        if(listSecurity.contains("DASH_BOARD_FINANCE")){
            rv_finance.setVisibility(View.VISIBLE);
        }else {
            rv_finance.setVisibility(View.GONE);
        }

        seeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens TimeTableActivity without extras, so that screen does its own loading.
                Intent i = new Intent(DashboardActivtiy.this,TimeTableActivity.class);
                startActivity(i);
            }
        });
        //FeeCollection

        ivnotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(DashboardActivtiy.this,NotificationActivity.class);
                startActivity(i);
            }
        });
        // weekDate runs first because getFeeCollection at the end reads the fields it refreshes.
        // The handler then marks this tab as selected and the other two as plain, and rebuilds the
        // labels for the same week in display form.
        weekFeecollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weekDate();

                weekFeecollection.setBackgroundColor(getResources().getColor(R.color.blue));
                weekFeecollection.setTextColor(getResources().getColor(R.color.white));

                monthFeecollection.setBackgroundColor(getResources().getColor(R.color.full_transparent));
                monthFeecollection.setTextColor(getResources().getColor(R.color.blue));

                yearFeeCollection.setBackgroundColor(getResources().getColor(R.color.full_transparent));
                yearFeeCollection.setTextColor(getResources().getColor(R.color.blue));

                Calendar cal = Calendar.getInstance();
                cal.setFirstDayOfWeek(Calendar.MONDAY);
                Date date = cal.getTime();
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yyyy");
                String startMonth = dateFormat.format(date);
                int weekInMonth = cal.get(Calendar.WEEK_OF_MONTH);
                int month =cal.get(Calendar.MONTH);
                int year =cal.get(Calendar.YEAR);

                cal.clear();
                cal.setFirstDayOfWeek(Calendar.MONDAY);
                cal.set(Calendar.WEEK_OF_MONTH,weekInMonth);
                cal.set(Calendar.MONTH,month);
                cal.set(Calendar.YEAR,year);
                SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
                Date wkStart=cal.getTime();
                Long weekEndDate=cal.getTimeInMillis()+6*DateUtils.DAY_IN_MILLIS;
                Date wkend=new Date(weekEndDate);
                String weekStartDate = sdf.format(wkStart);
                String Weekendddate = sdf.format(wkend);

                feeStartDate.setText(weekStartDate);
                feeEndDate.setText(Weekendddate);

                getFeeCollection(startDate,endDate);
            }
        });

        monthFeecollection.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View view) {

                // The range runs from the actual minimum to the actual maximum day of the current
                // month, so month length is respected. In a 30-day month it is the 1st to the
                // 30th; in a leap February it is the 1st to the 29th. The startDate and endDate
                // fields are left unchanged.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.MONTH, 0);
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
                Date firstDay= calendar.getTime();
                String fromDate = new SimpleDateFormat("yyyy-MM-dd").format(firstDay);
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                Date lastDay= calendar.getTime();
                String toDate = new SimpleDateFormat("yyyy-MM-dd").format(lastDay);

                monthFeecollection.setBackgroundColor(getResources().getColor(R.color.blue));
                monthFeecollection.setTextColor(getResources().getColor(R.color.white));

                yearFeeCollection.setBackgroundColor(getResources().getColor(R.color.full_transparent));
                yearFeeCollection.setTextColor(getResources().getColor(R.color.blue));

                weekFeecollection.setBackgroundColor(getResources().getColor(R.color.full_transparent));
                weekFeecollection.setTextColor(getResources().getColor(R.color.blue));

                // A second calendar repeats the same first-to-last-day steps only to build the
                // dd/MM/yyyy labels. The request uses fromDate and toDate from above.
                Calendar cale = Calendar.getInstance();
                cale.add(Calendar.MONTH, 0);
                cale.set(Calendar.DAY_OF_MONTH, cale.getActualMinimum(Calendar.DAY_OF_MONTH));
                Date labelFirstDay= cale.getTime();
                String fromLabel = new SimpleDateFormat("dd/MM/yyyy").format(labelFirstDay);
                cale.set(Calendar.DAY_OF_MONTH, cale.getActualMaximum(Calendar.DAY_OF_MONTH));
                Date labelLastDay= cale.getTime();
                String toLabel = new SimpleDateFormat("dd/MM/yyyy").format(labelLastDay);

                feeStartDate.setText(fromLabel);
                feeEndDate.setText(toLabel);

                getFeeCollection(fromDate,toDate);
            }
        });

        yearFeeCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yearFeeCollection.setBackgroundColor(getResources().getColor(R.color.blue));
                yearFeeCollection.setTextColor(getResources().getColor(R.color.white));

                weekFeecollection.setBackgroundColor(getResources().getColor(R.color.full_transparent));
                weekFeecollection.setTextColor(getResources().getColor(R.color.blue));

                monthFeecollection.setBackgroundColor(getResources().getColor(R.color.full_transparent));
                monthFeecollection.setTextColor(getResources().getColor(R.color.blue));


                // The academic-year bounds are stored as yyyy-MM-dd strings. They are parsed here
                // only to reformat them as labels; the request below receives the stored strings
                // as they are.
                DateFormat startFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date academicStart = null;
                try {
                    academicStart = startFormat.parse(UserInfo.getacademicYearStartDate(getApplication()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String fromLabel=new SimpleDateFormat("dd/MM/yyyy").format(academicStart);

                DateFormat endFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date academicEnd = null;
                try {
                    academicEnd = endFormat.parse(UserInfo.getacademicYearEndDate(getApplication()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String toLabel=new SimpleDateFormat("dd/MM/yyyy").format(academicEnd);

                feeStartDate.setText(fromLabel);
                feeEndDate.setText(toLabel);

                // Passing the stored strings directly keeps the request independent of the label
                // parsing above.
                getFeeCollection(UserInfo.getacademicYearStartDate(getApplication()),UserInfo.getacademicYearEndDate(getApplication()));
            }
        });

        //Total Expense

        weekExpense.setOnClickListener(new View.OnClickListener() {
            // Follows the same order as the fee week tab: weekDate refreshes the fields that the
            // request reads. Here the request is sent before the labels are rebuilt, which does
            // not affect it, because the labels are display only.
            @Override
            public void onClick(View view) {
                weekDate();

                weekExpense.setBackgroundColor(getResources().getColor(R.color.blue));
                weekExpense.setTextColor(getResources().getColor(R.color.white));

                monthExpense.setBackgroundColor(getResources().getColor(R.color.full_transparent));
                monthExpense.setTextColor(getResources().getColor(R.color.blue));

                yearExpense.setBackgroundColor(getResources().getColor(R.color.full_transparent));
                yearExpense.setTextColor(getResources().getColor(R.color.blue));

                getTotalExpenseForSchoolByDates(startDate,endDate);

                // Rebuilds the Monday-to-Sunday labels using the same calendar resolution as
                // onCreate, so the labels match the range weekDate just stored.
                Calendar cal = Calendar.getInstance();
                cal.setFirstDayOfWeek(Calendar.MONDAY);
                Date date = cal.getTime();
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yyyy");
                String startMonth = dateFormat.format(date);
                int weekInMonth = cal.get(Calendar.WEEK_OF_MONTH);
                int month =cal.get(Calendar.MONTH);
                int year =cal.get(Calendar.YEAR);

                cal.clear();
                cal.setFirstDayOfWeek(Calendar.MONDAY);
                cal.set(Calendar.WEEK_OF_MONTH,weekInMonth);
                cal.set(Calendar.MONTH,month);
                cal.set(Calendar.YEAR,year);
                SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
                Date wkStart=cal.getTime();
                Long weekEndDate=cal.getTimeInMillis()+6*DateUtils.DAY_IN_MILLIS;
                Date wkend=new Date(weekEndDate);
                String weekStartDate = sdf.format(wkStart);
                String Weekendddate = sdf.format(wkend);

                startDateexpense.setText(weekStartDate);
                endDateexpense.setText(Weekendddate);

            }
        });

        monthExpense.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View view) {

                // Same first-to-last-day range as the fee month tab, here for the expense request.
                // Example: in a 31-day month the range is the 1st to the 31st.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.MONTH, 0);
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
                Date firstDay= calendar.getTime();
                String fromDate = new SimpleDateFormat("yyyy-MM-dd").format(firstDay);
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                Date lastDay= calendar.getTime();
                String toDate = new SimpleDateFormat("yyyy-MM-dd").format(lastDay);

                monthExpense.setBackgroundColor(getResources().getColor(R.color.blue));
                monthExpense.setTextColor(getResources().getColor(R.color.white));

                yearExpense.setBackgroundColor(getResources().getColor(R.color.full_transparent));
                yearExpense.setTextColor(getResources().getColor(R.color.blue));

                weekExpense.setBackgroundColor(getResources().getColor(R.color.full_transparent));
                weekExpense.setTextColor(getResources().getColor(R.color.blue));

                Calendar cale = Calendar.getInstance();
                cale.add(Calendar.MONTH, 0);
                cale.set(Calendar.DAY_OF_MONTH, cale.getActualMinimum(Calendar.DAY_OF_MONTH));
                Date labelFirstDay= cale.getTime();
                String fromLabel = new SimpleDateFormat("dd/MM/yyyy").format(labelFirstDay);
                cale.set(Calendar.DAY_OF_MONTH, cale.getActualMaximum(Calendar.DAY_OF_MONTH));
                Date labelLastDay= cale.getTime();
                String toLabel = new SimpleDateFormat("dd/MM/yyyy").format(labelLastDay);

                startDateexpense.setText(fromLabel);
                endDateexpense.setText(toLabel);

                getTotalExpenseForSchoolByDates(fromDate,toDate);
            }
        });

        yearExpense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yearExpense.setBackgroundColor(getResources().getColor(R.color.blue));
                yearExpense.setTextColor(getResources().getColor(R.color.white));

                weekExpense.setBackgroundColor(getResources().getColor(R.color.full_transparent));
                weekExpense.setTextColor(getResources().getColor(R.color.blue));

                monthExpense.setBackgroundColor(getResources().getColor(R.color.full_transparent));
                monthExpense.setTextColor(getResources().getColor(R.color.blue));

                // Same handling as the fee year tab: the parsed dates feed only the labels, and
                // the request below receives the raw stored academic-year strings.
                DateFormat startFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date academicStart = null;
                try {
                    academicStart = startFormat.parse(UserInfo.getacademicYearStartDate(getApplication()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String fromLabel=new SimpleDateFormat("dd/MM/yyyy").format(academicStart);

                DateFormat endFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date academicEnd = null;
                try {
                    academicEnd = endFormat.parse(UserInfo.getacademicYearEndDate(getApplication()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String toLabel=new SimpleDateFormat("dd/MM/yyyy").format(academicEnd);

                startDateexpense.setText(fromLabel);
                endDateexpense.setText(toLabel);

                getTotalExpenseForSchoolByDates(UserInfo.getacademicYearStartDate(getApplication()),UserInfo.getacademicYearEndDate(getApplication()));
            }
        });


        // setSideBar attaches the sliding menu with ly_frame_layout as its content. The
        // SlideMenuFragment is then placed into side_menu_container with replace, so any fragment
        // already there is swapped out.
        setSideBar();
        SlideMenuFragment fragment = new SlideMenuFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.side_menu_container,fragment,"SideMenuFragment").commit();

        slideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menu.toggle();
            }
        });

        // Clears upcomingTabSelected before the request, so case 9 fills the today list. It then
        // asks for birthdays with today as both ends of the range.
        toDayBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upcomingTabSelected=false;
                toDayBirthday.setBackgroundColor(getResources().getColor(R.color.blue));
                toDayBirthday.setTextColor(getResources().getColor(R.color.white));
                upcomingBirthday.setBackgroundColor(getResources().getColor(R.color.white));
                upcomingBirthday.setTextColor(getResources().getColor(R.color.blue));
                todaysBirthday.setVisibility(View.VISIBLE);
                layoutupcomingBirthday.setVisibility(View.GONE);
                getStudentBirthdaysInDates(currentDate,currentDate);
            }
        });

        upcomingBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upcomingTabSelected=true;
                upcomingBirthday.setBackgroundColor(getResources().getColor(R.color.blue));
                upcomingBirthday.setTextColor(getResources().getColor(R.color.white));
                toDayBirthday.setBackgroundColor(getResources().getColor(R.color.white));
                toDayBirthday.setTextColor(getResources().getColor(R.color.blue));
                todaysBirthday.setVisibility(View.GONE);
                layoutupcomingBirthday.setVisibility(View.VISIBLE);

                // The range runs from tomorrow to today plus seven days, so today is left out and
                // the next seven days are covered. Example: on the 10th the range is the 11th to
                // the 17th. Near a month end Calendar rolls into the next month, and the flag
                // above makes case 9 fill the upcoming list.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date());
                cal.add(Calendar.DAY_OF_MONTH, 7);
                String toDate = sdf.format(cal.getTime());

                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_YEAR, 1);
                Date tomorrow = c.getTime();
                String fromDate = new SimpleDateFormat("yyyy-MM-dd").format(tomorrow);

                getStudentBirthdaysInDates(fromDate,toDate);
            }
        });

    }

    /**
     * Configures the sliding menu from resources: shadow width and drawable, and the offset left
     * visible behind the menu. Margin touch mode limits opening swipes to the screen edge, and a
     * 0.75 fade degree dims the menu as it slides. SLIDING_CONTENT attaches it to the activity
     * content, and ly_frame_layout becomes the menu view.
     */
    private void setSideBar() {

        menu = new SlidingMenu(this);
        menu.setShadowWidthRes(R.dimen.shadow_width);
        menu.setShadowDrawable(R.drawable.shadow);
        menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
        menu.setFadeDegree(0.75f);
        menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        menu.setMenu(R.layout.ly_frame_layout);
    }

    /**
     * Stores the current Monday-to-Sunday week in startDate and endDate as yyyy-MM-dd, using the
     * same week resolution as onCreate. It is the only method that writes those fields, so every
     * caller of the week-range requests calls it first.
     */
    public void weekDate(){
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        Date date = cal.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-yyyy");
        String startMonth = dateFormat.format(date);
        int weekInMonth = cal.get(Calendar.WEEK_OF_MONTH);
        int month =cal.get(Calendar.MONTH);
        int year =cal.get(Calendar.YEAR);

        cal.clear();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.WEEK_OF_MONTH,weekInMonth);
        cal.set(Calendar.MONTH,month);
        cal.set(Calendar.YEAR,year);
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        Date wkStart=cal.getTime();
        Long weekEndDate=cal.getTimeInMillis()+6*DateUtils.DAY_IN_MILLIS;
        Date wkend=new Date(weekEndDate);
        endDate = sdf.format(wkend);
        startDate = sdf.format(wkStart);
    }

    /**
     * Only this request shows the main progressBar. Codes 12 and 5 hide it in onResponseCompleted,
     * and each listed failure hides it in onResponseFailed.
     */
    private void getTimetable(){
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getTimetable(DashboardActivtiy.this, UserInfo.getschoolCd(this),currentDate,dayName, this,this);
    }

    /**
     * Shows the fee spinner, which codes 2 and 3 hide. The dates are sent unchanged, so callers
     * must pass yyyy-MM-dd strings.
     */
    private void getFeeCollection(String startDate,String endDate){
        progressBarFeecollection.setVisibility(View.VISIBLE);
        ApiManager.getFeeCollection(DashboardActivtiy.this, UserInfo.getschoolCd(this),startDate,endDate, this,this);
    }

    /**
     * Shows the expense spinner, which codes 8 and 6 hide. As with fees, callers must pass
     * yyyy-MM-dd strings.
     */
    private void getTotalExpenseForSchoolByDates(String startDate,String endDate){
        progressBarExpense.setVisibility(View.VISIBLE);
        ApiManager.getTotalExpenseForSchoolByDates(DashboardActivtiy.this, UserInfo.getschoolCd(this),startDate,endDate, this,this);
    }

    /**
     * No spinner is shown for birthdays. Results arrive as code 9 with the list, or as code 11,
     * which shows the no-birthday message.
     */
    public void getStudentBirthdaysInDates(String fromDate,String endDate){
        ApiManager.getStudentBirthdaysInDates(DashboardActivtiy.this, UserInfo.getschoolCd(this), fromDate,endDate,this,this);
    }

    /**
     * Uses the academic year stored in UserInfo. The result arrives as code 10, which draws the
     * fee chart.
     */
    public void getStudentFeeReportForAcademicYear(){
        ApiManager.getStudentFeeReportForAcademicYear(DashboardActivtiy.this, UserInfo.getschoolCd(this), UserInfo.getacademicYear(this),this,this);
    }

    @Override
    public void onBackPressed() {
        // A second press that arrives while the flag is still set sends the user to the home
        // screen, finishes this activity and ends the process with System.exit. Example: presses
        // 600 ms apart exit; presses 1.2 s apart only show the toast again.
        if (doubleBackToExitPressedOnce) {
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(homeIntent);
            finish();
            System.exit(0);
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click Back again to exit", Toast.LENGTH_SHORT).show();

        // The Handler is created on the main thread, so the reset runs on it 1000 ms later and
        // closes the window for a second press.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 1000);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onResponseCompleted(Object object) {
        // Only Integer codes are handled; any other object is ignored. Each case reads the list
        // field stored by the matching setter. The RequiresApi annotation only marks the method
        // for lint and does not block calls on older releases.
        if (object instanceof Integer) {
            int serviceCode = ((Integer) object).intValue();
            switch (serviceCode) {
                // Timetable result: a null list shows the empty message. Otherwise a new adapter
                // is built over the current list on every response.
                case 12:
                    if(timeTableList==null){
                        progressBar.setVisibility(View.GONE);
                        timetableData.setVisibility(View.VISIBLE);
                    }else{
                        progressBar.setVisibility(View.GONE);
                        tableAdapter=new TimeTableAdapter(DashboardActivtiy.this,timeTableList);
                        timeTable.setAdapter(tableAdapter);
                    }
                break;

                // Hides both the spinner and the list and shows the empty message. Case 12 does
                // not make the list visible again.
                case 5:
                    progressBar.setVisibility(View.GONE);
                    timeTable.setVisibility(View.GONE);
                    timetableData.setVisibility(View.VISIBLE);
                break;

                // Shows the expense section before checking the list, so on a null list the
                // section appears with its previous total and adapter.
                case 8:
                    progressBarExpense.setVisibility(View.GONE);
                    layoutRupeesexpense.setVisibility(View.VISIBLE);
                    expenses.setVisibility(View.VISIBLE);
                    expenseData.setVisibility(View.GONE);
                    double sum = 0;
                    if(totalExpenseForSchoollist==null){
                        break;
                    }
                    // The total is the sum of getValue over all entries. The pattern has no
                    // decimals and rounds half to even. Example: 1200.25 and 300.25 sum to 1500.5,
                    // which shows as the rupee sign and 1,500.
                    for(int i = 0;i< totalExpenseForSchoollist.size();i++) {
                        sum = sum + totalExpenseForSchoollist.get(i).getValue();
                    }
                    DecimalFormat formatter = new DecimalFormat("##,##,###");
                    String formatedValue = formatter.format(sum);
                    expense.setText("\u20b9 "+formatedValue);
                    expense.setTextColor(getResources().getColor(R.color.brown));

                    expensesAdapter=new ExpensesAdapter(DashboardActivtiy.this,totalExpenseForSchoollist);
                    expenses.setAdapter(expensesAdapter);
                break;

                case 6:
                    progressBarExpense.setVisibility(View.GONE);
                    layoutRupeesexpense.setVisibility(View.GONE);
                    expenses.setVisibility(View.GONE);
                    expenseData.setVisibility(View.VISIBLE);
                break;

                // Works like case 8, but sums getPaymentAmount into a float, and a null list shows
                // the no-fee message instead of the total.
                case 2:

                    if(feeCollectionList==null){
                        progressBarFeecollection.setVisibility(View.GONE);
                        layoutRupees.setVisibility(View.GONE);
                        noFee.setVisibility(View.VISIBLE);
                    }else{
                        progressBarFeecollection.setVisibility(View.GONE);
                        layoutRupees.setVisibility(View.VISIBLE);
                        noFee.setVisibility(View.GONE);
                        float feeSum = 0;
                        for(int i = 0;i< feeCollectionList.size();i++) {
                            feeSum += feeCollectionList.get(i).getPaymentAmount();
                        }
                        DecimalFormat feeFormatter = new DecimalFormat("##,##,###");
                        String feeFormatedValue = feeFormatter.format(feeSum);
                        numberRupees.setText("\u20b9 "+feeFormatedValue);
                        numberRupees.setTextColor(getResources().getColor(R.color.brown));
                    }
                break;
                case 3:
                    progressBarFeecollection.setVisibility(View.GONE);
                    layoutRupees.setVisibility(View.GONE);
                    noFee.setVisibility(View.VISIBLE);
                break;

                // upcomingTabSelected is read when the response is handled, not when the request
                // was sent, so a tab switch in between sends the results to the newly chosen list.
                // A new adapter is created each time.
                case 9:
                        if(upcomingTabSelected){
                            birthdayPopup.setVisibility(View.GONE);
                            layoutupcomingBirthday.setVisibility(View.VISIBLE);

                            upcomingBirthdayAdapter=new UpcomingBirthdayAdapter(DashboardActivtiy.this,studentBirthdayslist);
                            layoutupcomingBirthday.setAdapter(upcomingBirthdayAdapter);

                        }else {
                            birthdayPopup.setVisibility(View.GONE);
                            todaysBirthday.setVisibility(View.VISIBLE);
                            adapterTodaysBirthday = new AdapterTodaysBirthday(DashboardActivtiy.this, studentBirthdayslist);
                            todaysBirthday.setAdapter(adapterTodaysBirthday);
                        }
                    break;
                // Empty result: hides both birthday lists and shows the message, whichever tab is
                // selected.
                case 11:
                    todaysBirthday.setVisibility(View.GONE);
                    birthdayPopup.setVisibility(View.VISIBLE);
                    layoutupcomingBirthday.setVisibility(View.GONE);
                    break;

                case 10:
                    //Bar Chart
                    try {
                        // The chart is looked up and fully reconfigured on every code 10, so
                        // repeated responses redraw it from scratch.
                        mChart = findViewById(R.id.chart1);
                        mChart.setDrawGridBackground(false);
                        Description description=new Description();
                        description.setText("");
                        mChart.setDescription(description);

                        mChart.setPinchZoom(false);
                        // Turns off all axis labels, grid lines, axis lines and the legend,
                        // leaving only the bar itself.
                        mChart.getAxisLeft().setDrawLabels(false);
                        mChart.getAxisRight().setDrawLabels(false);
                        mChart.getXAxis().setDrawLabels(false);
                        mChart.getXAxis().setDrawGridLines(false);
                        mChart.getXAxis().setDrawAxisLine(false);
                        mChart.getXAxis().disableGridDashedLine();
                        mChart.getAxisRight().disableGridDashedLine();
                        mChart.getAxisRight().setDrawTopYLabelEntry(false);
                        mChart.getAxisRight().setDrawGridLines(false);
                        mChart.getAxisRight().setDrawAxisLine(false);
                        mChart.getAxisLeft().disableGridDashedLine();
                        mChart.getAxisLeft().setDrawTopYLabelEntry(false);
                        mChart.getAxisLeft().setDrawGridLines(false);
                        mChart.getAxisLeft().setDrawAxisLine(false);
                        mChart.getLegend().setEnabled(false);

                        ArrayList<BarEntry> barEntries = new ArrayList<BarEntry>();
                        // Paid is total minus due. Example: total 10000, due 4000 and overdue 1500
                        // give paid 6000 and segments of 6000, 2500 and 1500, which add up to
                        // 10000.
                        double paidValue=studentFeeReportForAcademicYearlist.get(0).getValue()-studentFeeReportForAcademicYearlist.get(1).getValue();//Paid
                        // The ##.## pattern uses no grouping and at most two decimals. Example:
                        // 6000 shows as 6000, and 1234.567 shows as 1234.57.
                        DecimalFormat paidFormat = new DecimalFormat("##.##");
                        paid.setText("\u20b9 "+paidFormat.format(paidValue));
                        paid.setTextColor(getResources().getColor(R.color.present));

                        double dueValue=studentFeeReportForAcademicYearlist.get(1).getValue(); //Due
                        DecimalFormat dueFormat = new DecimalFormat("##.##");
                        due.setText("\u20b9 "+dueFormat.format(dueValue));
                        due.setTextColor(getResources().getColor(R.color.leave));

                        double overDueValue=studentFeeReportForAcademicYearlist.get(2).getValue(); //OverDue
                        DecimalFormat overDueFormat = new DecimalFormat("##.##");
                        overDue.setText("\u20b9 "+overDueFormat.format(overDueValue));
                        overDue.setTextColor(getResources().getColor(R.color.absent));

                        double totalValue=studentFeeReportForAcademicYearlist.get(0).getValue(); //Total
                        // A single stacked bar at x 0 whose segments are paid, due but not yet
                        // overdue, and overdue in that order (due holds the overdue part), so the
                        // bar is the total long. The three colours below apply to the segments in
                        // the same order.
                        barEntries.add(new BarEntry(0,
                                new float[]{(float)paidValue,
                                        (float)(dueValue-overDueValue),
                                        (float)overDueValue},0));

                        mChart.setVisibleXRangeMaximum(100);
                        mChart.moveViewToX(100);

                        DecimalFormat totalFormat = new DecimalFormat("##.##");
                        totalAmount.setText("\u20b9 "+totalFormat.format(totalValue));
                        totalAmount.setTextColor(getResources().getColor(R.color.brown));

                        BarDataSet set1;

                        set1 = new BarDataSet(barEntries, "");

                        set1.setDrawIcons(false);
                        // CustomFormatter supplies the value text, but the text size is set to
                        // zero just after it.
                        set1.setValueFormatter(new CustomFormatter());
                        set1.setValueTextSize(0f);
                        //Set Color For Chart here
                        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
                        set1.setColors(Color.rgb(46, 204, 113), Color.rgb(243, 156, 18), Color.rgb(231, 76, 60));

                        BarData cdata = new BarData(set1);
                        // The width is in x-axis units around the single entry at x 0.
                        cdata.setBarWidth(2.5f);
                        mChart.setData(cdata);

                        mChart.setPinchZoom(false);
                        mChart.dispatchSetSelected(false);
                        // With touch disabled, the chart does not react to taps, drags or zoom
                        // gestures.
                        mChart.setTouchEnabled(false);
                        mChart.isPinchZoomEnabled();
                        mChart.invalidate();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                break;

                default:
                break;

            }
        }
    }

    @Override
    public void onResponseFailed(FailureCodes failurCodes) {
        // Every listed failure hides all three spinners, whichever request failed, so one failure
        // also clears the spinners of requests still running. Only NO_INTERNET shows a toast, and
        // none of these cases shows the empty-data messages.
        switch (failurCodes) {
            case API_ERROR:
                progressBar.setVisibility(View.GONE);
                progressBarFeecollection.setVisibility(View.GONE);
                progressBarExpense.setVisibility(View.GONE);
                break;
            case NO_INTERNET:
                progressBar.setVisibility(View.GONE);
                progressBarFeecollection.setVisibility(View.GONE);
                progressBarExpense.setVisibility(View.GONE);
                Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
            case RESPONSE_NULL:
                progressBarFeecollection.setVisibility(View.GONE);
                progressBarExpense.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                break;
            case STATUS_0:
                progressBarFeecollection.setVisibility(View.GONE);
                progressBarExpense.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Left empty because each request method shows its own spinner before calling ApiManager.
     */
    @Override
    public void onResponseInProgress() {

    }

    @Override
    public void setTimeTableList(List<TImetable_97> timetableList) {
        // These setters keep the given list reference, which may be null, and render nothing.
        // Rendering waits until onResponseCompleted receives the matching code.
        this.timeTableList = timetableList;
    }

    @Override
    public void setFeeCollection(List<FeeCollectionDataModel> feeCollection) {
        this.feeCollectionList= feeCollection;
    }

    @Override
    public void setOtherIncomeExpenseForSchoolByDates(List<IncomeExpenseForSchoolByDatesDataModel> incomeExpenseForSchoolByDatesDataModels) {
        this.incomeExpenseList= incomeExpenseForSchoolByDatesDataModels;
    }

    @Override
    public void setTotalExpenseForSchoolByDates(List<TotalExpenseForSchoolDataModel> totalExpenseForSchoolDataModels) {
        this.totalExpenseForSchoollist=totalExpenseForSchoolDataModels;
    }

    @Override
    public void setStudentBirthDay(List<StudentBirthdaysDataModel> studentBirthdaysDataModels) {
        this.studentBirthdayslist = studentBirthdaysDataModels;
    }

    @Override
    public void setStudentFeeReportForAcademicYearListner(List<StudentFeeReportForAcademicYearDataModel>studentFeeReportForAcademicYearDataModels) {
        // Case 10 indexes this list directly, so its order defines the total, due and overdue
        // entries.
        this.studentFeeReportForAcademicYearlist=studentFeeReportForAcademicYearDataModels;
    }

    /**
     * Left empty; case 10 disables touch on the chart, so taps produce no selection.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }


    /**
     * Formats bar values and axis values the same way: absolute value, no decimals with half-even
     * rounding, then the suffix m. Example: -2.6 becomes 3m and 2.5 becomes 2m.
     */
    private class CustomFormatter implements IValueFormatter,IAxisValueFormatter {

        private DecimalFormat mFormat;

        public CustomFormatter() {
            // The ### pattern has no grouping separator and no fraction digits.
            mFormat = new DecimalFormat("###");

        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

            return mFormat.format(Math.abs(value)) + "m";

        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return mFormat.format(Math.abs(value)) + "m";
        }
    }


}
