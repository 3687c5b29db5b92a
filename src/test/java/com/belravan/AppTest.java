/*
 * Drives the app under Robolectric, whose runner creates MyApplication before each test. Screens
 * come from open() and rows from store(), and delayed main-looper work such as animations waits
 * until idle advances the clock. Results are read back from views, ShadowLog, the default EventBus
 * and Realm schemas. The EventBus and crash-handler tests undo their process-wide changes before
 * asserting, so a failing assertion leaves nothing installed.
 */
package com.belravan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.*;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belravan.activity.MainActivity;
import com.belravan.app.MyApplication;
import com.belravan.events.OnAppResumeEvent;
import com.belravan.fragment.FragmentClasses;
import com.belravan.helper.*;
import com.belravan.model.ClassModel;
import com.belravan.network.RetrofitClientInstance;
import com.belravan.realm.*;
import com.birbit.android.jobqueue.*;
import com.google.gson.Gson;

import io.realm.*;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;

import org.greenrobot.eventbus.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private final List<String> resumes = new ArrayList<>();

    @Subscribe
    public void onAppResume(OnAppResumeEvent event) {
        resumes.add(event.getMessage());
    }

    private static void store(String id, int name) {
        Realm.getDefaultInstance().insert(new RealmClassModel(id, name, "s1", "x1", true, 1, false, 30, "open"));
    }

    /**
     * setup() runs create, start and resume, so the fragment added in onCreate has its views on
     * return.
     */
    private static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Moves the paused main looper's clock forward and runs every task due by then; idle(0) runs
     * only what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * getRetrofitInstance stays null until RetrofitClientInstance is constructed, so this also
     * checks that start-up builds it from a base_url of exactly this value.
     */
    @Test
    public void startOpensDatabaseAndNetworkClient() {
        assertSame(app, MyApplication.getInstance());
        assertNotNull(Realm.getDefaultInstance());
        assertEquals("http://localhost:8080/", RetrofitClientInstance.getRetrofitInstance().baseUrl().toString());
    }

    @Test
    public void olderDatabaseIsMigratedToVersion3() {
        // The version 2 open creates old.realm with an empty schema; reopening it at version 3
        // finds it older and runs RealmMigrations on that same realm, which stored still refers
        // to.
        Realm stored = Realm.getInstance(new RealmConfiguration.Builder().name("old.realm").schemaVersion(2).build());
        Realm.getInstance(new RealmConfiguration.Builder().name("old.realm").schemaVersion(3)
                .migration(new RealmMigrations()).build());
        for (String field : "_id name school_id session_id act currentDay is_first_time studentCount state".split(" ")) {
            assertTrue(field, stored.getSchema().get("RealmClassModel").hasField(field));
        }
    }

    @Test
    public void foregroundLogsAndPostsResumeEvent() {
        // Runs the ProcessLifecycleOwner initializer provider so the process lifecycle tracks
        // MainActivity's start and resume.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Registered before open() so the first resume event is caught; the bus is process-wide,
        // hence the unregister before asserting.
        EventBus.getDefault().register(this);
        open();
        idle(0);
        EventBus.getDefault().unregister(this);
        assertEquals("onResume", resumes.get(0));
        assertEquals("App in foreground", ShadowLog.getLogsForTag("MyApp").get(0).msg);
    }

    @Test
    public void jobManagerIsBuiltOnceAndRunsJobs() throws InterruptedException {
        JobManager jobManager = app.getJobManager();
        assertSame(jobManager, app.getJobManager());
        CountDownLatch ran = new CountDownLatch(1);
        // The job runs on the manager's own thread, so the test waits on a latch rather than
        // idling the looper.
        jobManager.addJobInBackground(new Job(new Params(1)) {
            public void onAdded() {
            }

            public void onRun() {
                ran.countDown();
            }

            protected void onCancel(int cancelReason, Throwable throwable) {
            }

            protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
                return RetryConstraint.CANCEL;
            }
        });
        assertTrue(ran.await(10, TimeUnit.SECONDS));
        jobManager.stop();
    }

    @Test
    @Config(qualifiers = "w1100dp")
    public void gridShowsClassesSortedByNameOncePerIdInFittedColumns() {
        // Sorting by name gives 1 (a), 2 (c), 9 (a), 10 (b); keeping one row per id then drops 9
        // as the second a, giving 1, 2, 10. Removing duplicates before sorting would instead keep
        // 9 and drop 1.
        store("b", 10);
        store("a", 9);
        store("c", 2);
        store("a", 1);
        RecyclerView grid = open().findViewById(R.id.recycler_classes);
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            cells.add(((TextView) grid.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("1", "2", "10"), cells);
        // The w1100dp qualifier fixes the screen width, so this checks AutoFitGridLayoutManager's
        // floor division of the grid's inner width by the column width the fragment passes.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void titleFollowsVisitType() {
        Map.of(222, "Backdate Reports", 111, "Today's Checklist", 5, "OMR Lists").forEach((visitType, title) -> {
            // commit writes synchronously, so the activity opened next reads this value; each pair
            // writes before it opens, so Map.of's unspecified order doesn't matter.
            app.getSharedPreferences(SharedPref.PREFS_NAME, 0).edit().putInt(SharedPref.KEY_VISIT_TYPE, visitType).commit();
            assertEquals(title, ((TextView) open().findViewById(R.id.txt_title)).getText());
        });
    }

    @Test
    public void pullToRefreshRereadsClassesAndStopsSpinner() throws Exception {
        store("a", 1);
        MainActivity activity = open();
        // Inserted after the screen loaded, so the count reaches 2 only if refreshing queries the
        // realm again.
        store("b", 2);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeRefreshLayout);
        // What a swipe does once the spinner's animation, which Robolectric doesn't draw, ends.
        refresh.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        idle(0);
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_classes)).getAdapter().getItemCount());
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void menuButtonOpensDrawer() {
        MainActivity activity = open();
        activity.findViewById(R.id.nav_menu).performClick();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // DrawerLayout settles the drawer through computeScroll, which is normally called while
        // drawing. Here the clock passes the settle time, computeScroll is called by hand to
        // finish the scroll, and idle(0) runs the callback it posts that marks the drawer open.
        idle(1000);
        drawer.computeScroll();
        idle(0);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void menuIconSpinsOnceThenClears() {
        MainActivity activity = open();
        View navMenu = activity.findViewById(R.id.nav_menu);
        ((FragmentClasses) activity.getSupportFragmentManager().findFragmentById(R.id.container)).rotateImageview();
        assertNotNull(navMenu.getAnimation());
        // The 400 ms advance must cover the whole rotation and the clearing of the view's
        // animation after it ends.
        idle(400);
        assertNull(navMenu.getAnimation());
    }

    @Test
    public void uncaughtExceptionIsLoggedThenPassedOn() {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> passedOn = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> passedOn.add(error));
        CrashReporterHelper.setUp(app);
        Exception crash = new Exception();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        // Restored before the assertions, so a failure cannot leave the recording handler
        // installed for later tests.
        Thread.setDefaultUncaughtExceptionHandler(before);
        assertEquals(List.of(crash), passedOn);
        assertSame(crash, ShadowLog.getLogsForTag("CrashReporter").get(0).throwable);
    }

    @Test
    public void classJsonMapsOntoClassModel() {
        String json = "{\"_id\":\"c1\",\"school_id\":\"s1\",\"session_id\":\"x1\",\"is_first_time\":true}";
        ClassModel model = new Gson().fromJson(json, ClassModel.class);
        assertEquals(List.of("c1", "s1", "x1", true),
                List.of(model.getId(), model.getSchoolId(), model.getSessionId(), model.getIsFirstTime()));
        assertNull(model.getState());
    }
}
