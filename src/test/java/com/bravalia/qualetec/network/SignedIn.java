package com.bravalia.qualetec.network;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.CalendarApplication;
import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.PreferenceUtillsTest;
import com.bravalia.qualetec.dailyshare.network.rest.Answer;
import com.bravalia.qualetec.network.repository.UserDataRepository;
import com.bravalia.qualetec.network.response.user.CreateUserResponse;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * The state after a Google sign-in: the user created on the backend stand-in and its token kept, as
 * GoogleSignInCallback does. WorkManager is started as the manifest's
 * startup provider starts it on a device (Robolectric installs no provider), one for each test's
 * application.
 */
public final class SignedIn {

    private SignedIn() {
    }

    public static void startWorkManager() {
        // A device names the app's process after its package, which WorkManager checks before it
        // runs work in-process; Robolectric may leave the name unset.
        ApplicationInfo info = CalendarApplication.getInstance().getApplicationInfo();
        if (info.processName == null) {
            info.processName = info.packageName;
        }
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(CalendarApplication.getInstance(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }

    public static String user(String email) throws Exception {
        BackendStub.start();
        startWorkManager();
        Answer<CreateUserResponse> user = new Answer<>();
        UserDataRepository.Companion.getUserDataRepository().createUser(user, "en", email);
        String token = user.await().getData().getToken();
        // An earlier test's instance would keep that test's preferences, its sync flags among them.
        PreferenceUtillsTest.forgetTheInstance();
        PreferenceUtills.getInstance(CalendarApplication.getInstance()).setToken(token);
        return token;
    }

    /** Reads Room off the main thread (Room refuses it), idling the main looper, until the value fits (a minute at most: workers share the machine). */
    public static <T> T stored(Callable<T> read, Predicate<T> until) throws Exception {
        ExecutorService disk = Executors.newSingleThreadExecutor();
        try {
            T value = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; ) {
                value = disk.submit(read).get(10, TimeUnit.SECONDS);
                if (until.test(value)) return value;
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            return value;
        } finally {
            disk.shutdown();
        }
    }
}
