/*
 * Sets up process-wide services when the app starts: crash reporting, the default Realm database
 * (named file, schema version and migration), a process lifecycle observer and a network client.
 * It also exposes itself through a static accessor and creates a job queue manager lazily. The
 * static instance is assigned only after Realm is configured, so getInstance returns null before
 * onCreate has run. Each time the process comes to the foreground it logs and posts an
 * OnAppResumeEvent on the default EventBus for any subscriber.
 */
package com.belravan.app;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.belravan.events.OnAppResumeEvent;
import com.belravan.helper.CrashReporterHelper;
import com.belravan.helper.LogsHelper;
import com.belravan.network.RetrofitClientInstance;
import com.belravan.realm.RealmMigrations;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.greenrobot.eventbus.EventBus;

public class MyApplication extends Application implements LifecycleObserver {
    /**
     * Null until onCreate assigns it.
     */
    private static MyApplication instance;
    /**
     * File name of the Realm database that the default configuration in onCreate opens.
     */
    public static final String UNNNAYAN_DATABASE = "unnyan_db.realm";

    private JobManager jobManager;



    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Builds the manager on the first call and returns that same one on later calls.
     */
    public JobManager getJobManager() {
        if (jobManager == null) {
            configureJobManager();
        }
        return jobManager;
    }

    private void configureJobManager() {
        Configuration configuration = new Configuration.Builder(this).build();
        jobManager = new JobManager(configuration);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CrashReporterHelper.setUp(this);
        Realm.init(this);
        // Realm compares schemaVersion with the version stored in an existing file and runs
        // RealmMigrations when the stored one is older.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name(UNNNAYAN_DATABASE)
                .schemaVersion(3)
                .migration(new RealmMigrations())
                .build();
        Realm.setDefaultConfiguration(config);
        // Opening and immediately closing an instance makes Realm open the file and apply any
        // pending migration now, during startup, rather than on the first screen query.
        Realm.getInstance(config).close();
        instance = this;
        // Registers this object with the process-wide lifecycle, so onAppResume runs on ON_RESUME
        // for the app as a whole rather than for a single activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        new RetrofitClientInstance(getApplicationContext());
    }

    /**
     * The lifecycle library finds and invokes this method through the annotation, even though it
     * is private.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAppResume() {
        LogsHelper.logInfo("MyApp", "App in foreground");
        EventBus.getDefault().post(new OnAppResumeEvent("onResume"));
    }
}
