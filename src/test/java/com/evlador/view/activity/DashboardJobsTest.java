/*
 * Opens the dashboard after sign-in and checks each panel against figures computed from the known
 * data: today's periods, fee collection and expenses by week, month and academic year, and the
 * year's fee status chart. It also checks birthdays, the notification bell, the side menu and the
 * double back press that exits. Several tests make one service path answer 500 and check that the
 * panel then shows neither data nor its empty-state view. The default locale is saved before and
 * restored after every test, because two tests switch to one whose week does not start on Monday.
 */
package com.evlador.view.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evlador.AppTestSupport;
import com.evlador.R;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.fragment.SlideMenuFragment;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dashboard's jobs after sign-in, against the school service stand-in and its seed. A wide screen lays out every
 * card of the horizontal lists.
 */
@Config(qualifiers = "w1000dp-h1600dp")
public class DashboardJobsTest extends AppTestSupport {

    /**
     * Read once per test instance, so every expected date in a test is computed from the same day.
     */
    private final LocalDate today = LocalDate.now();
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private Locale locale;

    @Before
    public void keepLocale() {
        // Kept so that a locale set by one test does not carry into later tests in the same JVM.
        locale = Locale.getDefault();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void todaysPeriodsAreListed() {
        signInTeacher();
        DashboardActivtiy dashboard = open();
        RecyclerView periods = dashboard.findViewById(R.id.TimeTable);
        // Subjects run in period order and are cut to the number of today's topics; on a Tuesday,
        // two periods give English and Mathematics.
        List<String> subjects = Arrays.asList("English", "Mathematics", "Science").subList(0, todaysTopics().size());
        waitForTexts(periods, R.id.subjectName, subjects);
        View first = periods.getChildAt(0);
        // circletext holds the period's number.
        assertEquals("1", text(first, R.id.circletext));
        assertEquals("Class Six", text(first, R.id.txt_class));
        assertEquals("Section A", text(first, R.id.nuesery));
        assertEquals("09:00", text(first, R.id.startTime));
        assertEquals("09:45", text(first, R.id.endTime));
    }

    @Test
    public void withoutPeriodsOrFinanceItSaysNoneAndHidesTheFeePanel() {
        signIn("ravi.kumar", "Welcome@1");
        DashboardActivtiy dashboard = open();
        // timetableData is the no-periods view; it shows while the period list stays gone.
        waitUntil(() -> dashboard.findViewById(R.id.timetableData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dashboard.findViewById(R.id.TimeTable).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.rv_finance).getVisibility());
    }

    @Test
    public void aFailedTimetableIsNotShownAsADayWithoutPeriods() {
        DashboardActivtiy dashboard = openWhileFailing("timeTable/occupancyV2", R.id.progressBar);
        // After the failure the spinner is gone, but the no-periods view stays hidden.
        assertEquals(View.GONE, dashboard.findViewById(R.id.timetableData).getVisibility());
    }

    @Test
    public void seeAllOpensTheFullTimetableWithAWayBack() {
        signInTeacher();
        DashboardActivtiy dashboard = open();
        click(dashboard.findViewById(R.id.seeAll));
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(TimeTableActivity.class.getName(), intent.getComponent().getClassName());

        TimeTableActivity timeTable = Robolectric.buildActivity(TimeTableActivity.class, intent).setup().get();
        RecyclerView periods = timeTable.findViewById(R.id.periods);
        waitForTexts(periods, R.id.topic, todaysTopics());
        assertEquals("Section A", text(periods.getChildAt(0), R.id.sectionPeriods));
        assertEquals("English", text(periods.getChildAt(0), R.id.environPeriods));
        click(timeTable.findViewById(R.id.iv_back));
        assertTrue(timeTable.isFinishing());
    }

    /** Under a locale whose week starts on another day than Monday, the week tabs still ask for Monday to Sunday. */
    @Test
    public void feeTabsAskForTheirDatesAndShowTheSum() {
        // Set before sign-in and opening, so the screen works out its week ranges under this
        // locale.
        Locale.setDefault(weekNotMondayFirst());
        signInTeacher();
        DashboardActivtiy dashboard = open();
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.rv_finance).getVisibility());
        // previousOrSame keeps today when it is Monday. For example, Thursday the 14th gives
        // Monday the 11th, and the week ends on Sunday the 17th.
        LocalDate monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        assertFees(dashboard, monday, monday.plusDays(6));
        click(dashboard.findViewById(R.id.month));
        assertFees(dashboard, today.withDayOfMonth(1), today.with(TemporalAdjusters.lastDayOfMonth()));
        click(dashboard.findViewById(R.id.yearDate));
        // The year tab spans the academic year dates stored in UserInfo at sign-in.
        assertFees(dashboard, yearStart(), yearEnd());
        click(dashboard.findViewById(R.id.week));
        // Returning to the week tab must ask for the same Monday to Sunday range again.
        assertFees(dashboard, monday, monday.plusDays(6));
    }

    @Test
    public void aFailedFeeCollectionIsNotShownAsNoFeeCollected() {
        DashboardActivtiy dashboard = openWhileFailing("financials/feePayments", R.id.progressBarFeecollection);
        assertEquals(View.GONE, dashboard.findViewById(R.id.noFee).getVisibility());
    }

    @Test
    public void expenseTabsShowTheTotalAndOneDonutPerType() {
        Locale.setDefault(weekNotMondayFirst());
        signInTeacher();
        DashboardActivtiy dashboard = open();
        LocalDate monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        assertExpenses(dashboard, monday, monday.plusDays(6));
        click(dashboard.findViewById(R.id.monthExpense));
        assertExpenses(dashboard, today.withDayOfMonth(1), today.with(TemporalAdjusters.lastDayOfMonth()));
        click(dashboard.findViewById(R.id.yearExpense));
        assertExpenses(dashboard, yearStart(), yearEnd());
        click(dashboard.findViewById(R.id.weekExpese));
        assertExpenses(dashboard, monday, monday.plusDays(6));
    }

    @Test
    public void aFailedExpenseTotalShowsNoExpensePanel() {
        DashboardActivtiy dashboard = openWhileFailing("financials/totalExpenses", R.id.progressBarExpense);
        assertEquals(View.GONE, dashboard.findViewById(R.id.layoutRupeesexpense).getVisibility());
    }

    /** Seed: fees of 318000 for the year, 68000 paid, 103000 of the rest past its due date. */
    @Test
    public void feeStatusOfTheYearShowsPaidDueOverdueTotalAndTheChart() {
        signInTeacher();
        DashboardActivtiy dashboard = open();
        waitUntil(() -> text(dashboard, R.id.totalAmount).length() > 0);
        assertEquals("\u20b9 68000", text(dashboard, R.id.paid));
        // Due is the total minus what was paid: 318000 − 68000 = 250000.
        assertEquals("\u20b9 250000", text(dashboard, R.id.due));
        assertEquals("\u20b9 103000", text(dashboard, R.id.overDue));
        assertEquals("\u20b9 318000", text(dashboard, R.id.totalAmount));
        HorizontalBarChart chart = dashboard.findViewById(R.id.chart1);
        BarDataSet bars = chart.getData().getDataSets().get(0);
        // The chart holds one stacked bar with three segments.
        assertEquals(1, bars.getValues().size());
        // Green paid, orange due but not yet overdue, red overdue: together the total.
        assertArrayEquals(new float[]{68000, 147000, 103000}, bars.getValues().get(0).getYVals(), 0);
    }

    @Test
    public void birthdaysOfTodayAndTheNextSevenDays() {
        signInTeacher();
        DashboardActivtiy dashboard = open();
        RecyclerView todays = dashboard.findViewById(R.id.todaysBirthday);
        waitForTexts(todays, R.id.studentName, Arrays.asList("Aarav Sharma"));
        assertEquals("Class Six", text(todays.getChildAt(0), R.id.className));
        assertEquals("Section A", text(todays.getChildAt(0), R.id.sectionName));

        click(dashboard.findViewById(R.id.upcomingBirthday));
        RecyclerView upcoming = dashboard.findViewById(R.id.layoutupcomingBirthday);
        waitForTexts(upcoming, R.id.studentName, Arrays.asList("Diya Patel", "Arjun Menon"));
        assertEquals(View.GONE, todays.getVisibility());
        // The first upcoming birthday is three days away, shown as "dd MMM"; for example, the 8th
        // of March appears as "08 Mar".
        assertEquals(today.plusDays(3).format(DateTimeFormatter.ofPattern("dd MMM")), text(upcoming.getChildAt(0), R.id.dateofBirth));

        click(dashboard.findViewById(R.id.toDayBirthday));
        waitForTexts(todays, R.id.studentName, Arrays.asList("Aarav Sharma"));
        assertEquals(View.GONE, upcoming.getVisibility());
    }

    @Test
    public void aStudentWithoutADateOfBirthIsStillListed() {
        signInTeacher();
        // The record has no date-of-birth field at all.
        String noDate = "[{\"firstName\":\"Kabir\",\"lastName\":\"Das\",\"courseName\":\"Class Six\",\"classroomName\":\"Section A\",\"profileImageURL\":\"\"}]";
        server.answerNext("students/birthdays", 200, noDate);
        DashboardActivtiy dashboard = open();
        waitForTexts(dashboard.findViewById(R.id.todaysBirthday), R.id.studentName, Arrays.asList("Kabir Das"));

        // The same answer is queued again because the upcoming tab makes a request of its own.
        server.answerNext("students/birthdays", 200, noDate);
        click(dashboard.findViewById(R.id.upcomingBirthday));
        RecyclerView upcoming = dashboard.findViewById(R.id.layoutupcomingBirthday);
        waitForTexts(upcoming, R.id.studentName, Arrays.asList("Kabir Das"));
        // A missing birth date shows as an empty label while the student is still listed.
        assertEquals("", text(upcoming.getChildAt(0), R.id.dateofBirth));
    }

    @Test
    public void theBellOpensTheNotificationsAndCloseGoesBack() {
        signInTeacher();
        DashboardActivtiy dashboard = open();
        click(dashboard.findViewById(R.id.notification));
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), intent.getComponent().getClassName());

        NotificationActivity notifications = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        RecyclerView list = notifications.findViewById(R.id.notification);
        waitForTexts(list, R.id.msgCenter, Arrays.asList("Staff meeting", "Unit Test 1 schedule", "Holiday"));
        assertEquals("Staff meeting in the library at 3 pm.", text(list.getChildAt(0), R.id.desciption));
        assertEquals("08:15 AM", text(list.getChildAt(0), R.id.time));

        click(notifications.findViewById(R.id.close));
        // Close starts the dashboard and also finishes the notification screen.
        assertEquals(DashboardActivtiy.class.getName(), shadowOf(notifications).getNextStartedActivity().getComponent().getClassName());
        assertTrue(notifications.isFinishing());
    }

    @Test
    public void theMenuButtonTogglesTheSideMenuWhoseItemsOpenTheirScreens() {
        signInTeacher();
        DashboardActivtiy dashboard = open();
        View container = dashboard.findViewById(R.id.side_menu_container);
        // The sliding menu is the container's parent. It stays gone until the menu button is
        // tapped.
        SlidingMenu menu = (SlidingMenu) container.getParent();
        assertEquals(View.GONE, menu.getVisibility());
        click(dashboard.findViewById(R.id.menuBar));
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.side_menu_container) instanceof SlideMenuFragment);

        // items[i] must open screens[i]. The first item reopens the dashboard itself.
        int[] items = {R.id.menuDashboard, R.id.menuAttendance, R.id.menuHomework, R.id.menuExamSchedule,
                R.id.menuExamScheduleCbse, R.id.menuMarksEntry, R.id.menuMarksEntryCbse, R.id.menuStudentProfiles,
                R.id.menuMessages};
        Class<?>[] screens = {DashboardActivtiy.class, AttendanceEntryActivity.class, EditAssignHomeWorkActivity.class,
                ExaminationScheduleActivity.class, ExaminationScheduleForCbseActivity.class, MarksEntryActivity.class,
                MarksEnterForCbseActivity.class, StudentProfileActivity.class, UserTypeActivity.class};
        for (int i = 0; i < items.length; i++) {
            click(container.findViewById(items[i]));
            // Each tap uses up exactly one started intent, so each check sees only the screen its
            // item opened.
            assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }
        click(dashboard.findViewById(R.id.menuBar));
        assertEquals(View.GONE, menu.getVisibility());
    }

    /** The app ends its process on the second press: a security manager turns that exit into an exception. */
    @Test
    public void backTwiceWithinASecondLeavesTheApp() {
        signInTeacher();
        DashboardActivtiy dashboard = open();
        dashboard.onBackPressed();
        assertEquals("Please click Back again to exit", ShadowToast.getTextOfLatestToast());
        // Advancing the clock a full second lets the first press lapse, so the next press starts
        // the count over and starts nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dashboard.onBackPressed();
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        // The previous manager is put back in finally, so later tests run without the exit block.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                // System.exit calls checkExit before ending the JVM. Throwing here stops the exit
                // and carries the status out.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dashboard.onBackPressed();
            fail("the app did not exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // Before exiting, the app starts the home screen intent and finishes the dashboard.
        Intent home = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(dashboard.isFinishing());
    }

    private static DashboardActivtiy open() {
        return Robolectric.buildActivity(DashboardActivtiy.class).setup().get();
    }

    /** Opens the teacher's dashboard while the service answers the request of path with 500, until the spinner goes. */
    private static DashboardActivtiy openWhileFailing(String path, int spinner) {
        signInTeacher();
        // Only the next request to path gets a 500 with no body.
        server.answerNext(path, 500, null);
        DashboardActivtiy dashboard = open();
        waitUntil(() -> dashboard.findViewById(spinner).getVisibility() == View.GONE);
        return dashboard;
    }

    /** A locale (first day of the week by its "fw" extension) under which today's week number is not the Monday-first one. */
    private static Locale weekNotMondayFirst() {
        for (String base : new String[]{"en-US", "en-GB"}) {
            for (String day : new String[]{"sun", "tue", "wed", "thu", "fri", "sat"}) {
                // Each candidate uses the Unicode "fw" extension for its first day of the week.
                // For example, under en-US on Sunday the 3rd of a month that began on a Friday,
                // Sunday-first counting gives week 2 and Monday-first gives week 1.
                Locale candidate = Locale.forLanguageTag(base + "-u-fw-" + day);
                Calendar own = Calendar.getInstance(candidate);
                Calendar mondayFirst = Calendar.getInstance(candidate);
                mondayFirst.setFirstDayOfWeek(Calendar.MONDAY);
                // The first candidate whose week number today differs from the Monday-first one is
                // returned. If none differs, the test fails with the error below.
                if (own.get(Calendar.WEEK_OF_MONTH) != mondayFirst.get(Calendar.WEEK_OF_MONTH)) {
                    return candidate;
                }
            }
        }
        throw new AssertionError("no such locale today");
    }

    /** Seed timetable of employee 101: period 1 daily, 2 daily (other topic at weekends), 3 on Mon/Wed/Fri. */
    private List<String> todaysTopics() {
        DayOfWeek day = today.getDayOfWeek();
        boolean weekend = day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY;
        // The weekend swaps only the second period's topic.
        List<String> topics = new ArrayList<>(Arrays.asList("Nouns and Pronouns", weekend ? "Revision" : "Fractions"));
        if (day == DayOfWeek.MONDAY || day == DayOfWeek.WEDNESDAY || day == DayOfWeek.FRIDAY) {
            topics.add("Light and Shadows");
        }
        return topics;
    }

    private void assertFees(DashboardActivtiy dashboard, LocalDate from, LocalDate to) {
        waitUntil(() -> dashboard.findViewById(R.id.progressBarFeecollection).getVisibility() == View.GONE);
        assertEquals(from.format(LABEL), text(dashboard, R.id.startDate));
        assertEquals(to.format(LABEL), text(dashboard, R.id.endDate));
        // Seed fee payments by day from today.
        long sum = 0;
        // Each pair is {days from today, amount}. With today a Wednesday, the week tab covers 0
        // and -2, giving 36000, while -3 falls on the Sunday before and is left out.
        int[][] payments = {{0, 12000}, {-2, 24000}, {-3, 5000}, {-12, 12000}, {-45, 15000}};
        for (int[] p : payments) {
            // Both ends are inclusive, so payments on the first and last day count.
            if (!today.plusDays(p[0]).isBefore(from) && !today.plusDays(p[0]).isAfter(to)) {
                sum += p[1];
            }
        }
        // %,d groups thousands with the default locale's separator, giving for example "₹ 36,000".
        assertEquals(String.format("\u20b9 %,d", sum), text(dashboard, R.id.numberRupees));
    }

    private void assertExpenses(DashboardActivtiy dashboard, LocalDate from, LocalDate to) {
        waitUntil(() -> dashboard.findViewById(R.id.progressBarExpense).getVisibility() == View.GONE);
        assertEquals(from.format(LABEL), text(dashboard, R.id.startDateexpense));
        assertEquals(to.format(LABEL), text(dashboard, R.id.endDateexpense));
        // Seed expenses (type, day from today, amount), summed by type in seed order.
        Object[][] expenses = {{"Salary", 0, 45000}, {"Transport", 0, 8000}, {"Stationery", -1, 1200},
                {"Maintenance", -5, 3500}, {"Salary", -35, 45000}};
        // LinkedHashMap keeps first-seen order, which is the order the rows must appear in.
        Map<String, Integer> byType = new LinkedHashMap<>();
        int total = 0;
        for (Object[] e : expenses) {
            LocalDate day = today.plusDays((Integer) e[1]);
            if (!day.isBefore(from) && !day.isAfter(to)) {
                // When both salaries fall in range, as on the year tab, merge adds them into one
                // Salary row of 90000.
                byType.merge((String) e[0], (Integer) e[2], Integer::sum);
                total += (Integer) e[2];
            }
        }
        assertEquals(String.format("\u20b9 %,d", total), text(dashboard, R.id.expense));
        RecyclerView rows = dashboard.findViewById(R.id.itemExpenses);
        waitForTexts(rows, R.id.salary, new ArrayList<>(byType.keySet()));
        int i = 0;
        for (int value : byType.values()) {
            View row = rows.getChildAt(i++);
            // The share is a percentage of the period's total. For example, with only today's
            // 45000 and 8000 in range, Salary is 84.9, which shows as "84%" because the cast drops
            // the decimals.
            float share = value * 100f / total;
            // Rows print the amount with no space after the rupee sign, unlike the totals.
            assertEquals(String.format("\u20b9%,d", value), text(row, R.id.value));
            assertEquals((int) share + "%", text(row, R.id.totalPercentage));
            assertEquals(share, ((DonutProgress) row.findViewById(R.id.donut_progress)).getProgress(), 0.01f);
        }
    }

    private static LocalDate yearStart() {
        // LocalDate.parse expects the stored date in ISO yyyy-MM-dd form.
        return LocalDate.parse(UserInfo.getacademicYearStartDate(context()));
    }

    private static LocalDate yearEnd() {
        return LocalDate.parse(UserInfo.getacademicYearEndDate(context()));
    }

    private static void waitForTexts(RecyclerView list, int id, List<String> expected) {
        // The laid-out children's texts are collected on each check and compared as a whole list,
        // so both count and order must match.
        waitUntil(() -> {
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                shown.add(text(list.getChildAt(i), id));
            }
            return shown.equals(expected);
        });
    }
}
