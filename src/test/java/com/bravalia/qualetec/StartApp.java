package com.bravalia.qualetec;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.provider.CalendarContract;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.android.providers.calendar.CalendarProvider;
import com.facebook.internal.FacebookInitProvider;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.zzp;
import com.google.android.gms.common.api.Status;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command (see README): runs the app in Robolectric, doing a device's part. CalendarApplication
 * comes from the manifest; the launcher activity (or -Dstart.activity with -Dstart.extras) is launched;
 * then the user's steps of -Dstart.steps are taken in turn: a view (its id, text, hint or description) is tapped,
 * "view=text" types the text into it (or sets a search field's query), "back" presses back. After each step
 * the main looper runs until the network, disk and screens are quiet, the screen goes to a PNG in -Dstart.out
 * (default target/start) and its visible texts are printed. An activity that a step starts becomes the screen
 * and the one below pauses and stops; when the top one finishes, its result goes back to the one below,
 * which resumes. A permission request is answered as a user who allows it. Google's sign-in screen answers
 * with the account of -Dstart.account (cancelled without one), services run as started and bound, the
 * stand-in's mantras play, and the device's calendar holds the events of -Dstart.calendar.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final String SIGN_IN = "com.google.android.gms.auth.api.signin.internal.SignInHubActivity";
    private final File out = new File(System.getProperty("start.out", "target/start"));
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Deque<Integer> requests = new ArrayDeque<>();
    private final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();
    private int step;

    @Test
    public void start() throws Exception {
        // the backend stand-in runs from before the app's start (Device)
        // what Android does at the app's start: the app runs in its own named process, and the manifest's init
        // providers start WorkManager and the Facebook SDK
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.bravalia.qualetec.androidx-startup");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.bravalia.qualetec.FacebookInitProvider");
        // binding a service creates it and connects, as on a device
        System.setProperty("robolectric.bindRealServices", "true");
        playableMedia();
        deviceCalendar();
        out.mkdirs();
        launch(firstIntent(), -1);
        for (String step : System.getProperty("start.steps", "").split(",")) {
            step = step.trim();
            int eq = step.indexOf('=');
            if (step.equals("back")) {
                back();
            } else if (eq > 0) {
                type(step.substring(0, eq), step.substring(eq + 1));
            } else if (!step.isEmpty()) {
                click(step);
            }
        }
    }

    private Activity activity() {
        return screens.peek().get();
    }

    private Intent firstIntent() throws ClassNotFoundException {
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
            intent = main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        } else {
            intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        }
        for (String extra : System.getProperty("start.extras", "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = extra.substring(0, eq);
            String value = extra.substring(eq + 1);
            if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else if (key.endsWith(":bool")) {
                intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        return intent;
    }

    /** The mantras of the stand-in (its /api/media/ sounds) have the length of their files. */
    private static void playableMedia() throws Exception {
        for (File file : new File("stubs/backend/data/media").listFiles((dir, name) -> name.endsWith(".wav"))) {
            AudioFileFormat sound = AudioSystem.getAudioFileFormat(file);
            int millis = (int) (sound.getFrameLength() * 1000 / sound.getFormat().getFrameRate());
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(System.getProperty("backend.url") + "/api/media/" + file.getName()),
                    new ShadowMediaPlayer.MediaInfo(millis, 0));
        }
    }

    /**
     * The device's calendar (stand-in provider) holds the events of -Dstart.calendar, each
     * "title@yyyy-MM-dd HH:mm-HH:mm", and the user has let the app read it.
     */
    private static void deviceCalendar() throws Exception {
        String events = System.getProperty("start.calendar", "");
        if (events.isEmpty()) {
            return;
        }
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        for (String event : events.split(",")) {
            int at = event.lastIndexOf('@');
            int dash = event.lastIndexOf('-');
            String day = event.substring(at + 1, event.lastIndexOf(' ') + 1);
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.CALENDAR_ID, 1);
            values.put(CalendarContract.Events.TITLE, event.substring(0, at).trim());
            values.put(CalendarContract.Events.DTSTART, time.parse(event.substring(at + 1, dash)).getTime());
            values.put(CalendarContract.Events.DTEND, time.parse(day + event.substring(dash + 1)).getTime());
            app.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    /** Starts an activity: the screen below pauses, the new one comes up, then the one below stops. */
    @SuppressWarnings("unchecked")
    private void launch(Intent intent, int requestCode) throws Exception {
        ActivityController<? extends Activity> below = screens.peek();
        if (below != null) {
            below.pause();
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> top = Robolectric.buildActivity(type, intent).setup();
        if (below != null) {
            below.stop();
            if (below.get().isFinishing()) {
                below.destroy();
                screens.pop();
                requests.pop();
            }
        }
        screens.push(top);
        requests.push(requestCode);
        settle();
    }

    private View find(String name) {
        int id = activity().getResources().getIdentifier(name, "id", activity().getPackageName());
        View view = null;
        for (View root : roots()) {
            View found = id == 0 ? null : root.findViewById(id);
            found = found != null ? found : withText(root, name);
            if (found != null) {
                view = found;
            }
        }
        System.out.println(name + (view == null ? ": no such view on the screen" : ""));
        return view;
    }

    private void click(String name) throws Exception {
        System.out.print("click ");
        View view = find(name);
        if (view != null) {
            tap(view);
            settle();
        }
    }

    /** A tap reaches the first clickable view from the one under the finger up, or the list row it lies in. */
    private static void tap(View view) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.isClickable()) {
                at.performClick();
                return;
            }
            if (at.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                int position = list.getPositionForView(at);
                list.performItemClick(at, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        view.performClick();
    }

    private void type(String name, String text) throws Exception {
        System.out.print("type \"" + text + "\" into ");
        View view = find(name);
        if (view instanceof SearchView) {
            // as a user's tap opens the field and typing changes its own text: its listener hears the query
            ((SearchView) view).setIconified(false);
            ((SearchView) view).setQuery(text, false);
            settle();
        } else if (view instanceof TextView) {
            view.requestFocus();
            ((TextView) view).setText(text);
            settle();
        }
    }

    /** The back key goes to the topmost window: a dialog, or else the screen. */
    private void back() throws Exception {
        System.out.println("back");
        List<View> roots = roots();
        View top = roots.get(roots.size() - 1);
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /**
     * Runs the main looper, its clock going with the time waited, until it, the network and the disk have
     * been quiet for half a second (20 s at most), runs the services that were started, follows a started or finished activity, then shows
     * the screen.
     */
    private void settle() throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int quiet = 0, wait = 0; quiet < 10 && wait < 400; wait++) {
            main.idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            boolean calling = Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("OkHttp http"));
            quiet = main.isIdle() && !calling ? quiet + 1 : 0;
        }
        if (startServices() || answerPermissions()) {
            settle();
            return;
        }
        ShadowActivity.IntentForResult next = shadowOf(activity()).getNextStartedActivityForResult();
        if (next != null && next.intent.getComponent() != null) {
            if (SIGN_IN.equals(next.intent.getComponent().getClassName())) {
                signIn(next.intent);
                settle();
            } else {
                System.out.println("started " + next.intent.getComponent().getClassName());
                launch(next.intent, next.requestCode);
            }
            return;
        }
        if (activity().isFinishing() && screens.size() > 1) {
            finished();
            return;
        }
        show();
    }

    /** The top screen finished: it pauses, its result goes to the one below, which comes back; then it ends. */
    private void finished() throws Exception {
        ActivityController<? extends Activity> top = screens.pop();
        int requestCode = requests.pop();
        System.out.println("finished " + top.get().getClass().getName());
        top.pause();
        if (requestCode >= 0) {
            shadowOf(activity()).receiveResult(top.getIntent(), shadowOf(top.get()).getResultCode(), shadowOf(top.get()).getResultIntent());
        }
        screens.peek().restart().resume();
        top.stop().destroy();
        settle();
    }

    /**
     * A service that a step started gets its start command, in the instance that binding made
     * (Robolectric's real bound services keep it) or a new one, as on a device, where a service runs once.
     */
    private boolean startServices() {
        Object instrumentation = Shadow.extract(ShadowInstrumentation.getInstrumentation());
        Map<ComponentName, Object> running = ReflectionHelpers.getField(ReflectionHelpers.getField(instrumentation, "realBoundServices"), "records");
        Set<Intent.FilterComparison> started = new HashSet<>();
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            // binding records its intent as a start too
            if (!started.add(new Intent.FilterComparison(intent))) {
                continue;
            }
            Object record = running.get(intent.getComponent());
            Service service = record == null ? null : ReflectionHelpers.getField(record, "service");
            if (service == null) {
                service = Robolectric.buildService(serviceClass(intent), intent).create().get();
            }
            System.out.println("service " + intent.getComponent().getClassName() + (intent.getAction() == null ? "" : " " + intent.getAction()));
            service.onStartCommand(intent, 0, started.size());
        }
        return !started.isEmpty();
    }

    /**
     * The system's question on a permission request that the screen made, answered as a user who allows:
     * the requested permissions that the manifest declares are granted (Android grants no others), and the
     * screen gets the request's code, permissions and results.
     */
    private boolean answerPermissions() throws Exception {
        ShadowActivity.PermissionsRequest request = shadowOf(activity()).getLastRequestedPermission();
        if (request == null || !answered.add(request)) {
            return false;
        }
        Application app = RuntimeEnvironment.getApplication();
        List<String> declared = Arrays.asList(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            boolean granted = declared.contains(request.requestedPermissions[i]);
            if (granted) {
                shadowOf(app).grantPermissions(request.requestedPermissions[i]);
            }
            results[i] = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        System.out.println("permissions " + request.requestCode + ": " + Arrays.toString(request.requestedPermissions)
                + " -> " + Arrays.toString(results));
        activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(Intent intent) {
        try {
            return (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Google's sign-in screen, standing in for the device's account service: with -Dstart.account it
     * signs that account in, keeps it as the last signed-in account and hands it back, as Google's
     * screen does; without one the user cancels.
     */
    private void signIn(Intent request) throws Exception {
        String email = System.getProperty("start.account", "");
        Intent answer = new Intent();
        if (email.isEmpty()) {
            System.out.println("sign-in: cancelled");
            answer.putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
            shadowOf(activity()).receiveResult(request, Activity.RESULT_CANCELED, answer);
            return;
        }
        System.out.println("sign-in: " + email);
        String[] name = email.substring(0, email.indexOf('@')).split("\\.", 2);
        // the library's own reader of a kept account
        GoogleSignInAccount account = GoogleSignInAccount.zaa(new JSONObject().put("id", email).put("email", email)
                .put("displayName", String.join(" ", name)).put("givenName", name[0]).put("familyName", name.length > 1 ? name[1] : "")
                .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                .put("grantedScopes", new JSONArray().put("email").put("profile")).put("obfuscatedIdentifier", email).toString());
        SignInConfiguration config = request.getBundleExtra("config").getParcelable("config");
        // as Google's screen keeps it: the library's store of the signed-in account and options
        zzp.zzd(activity()).zzc(config.zzm(), account);
        answer.putExtra("googleSignInAccount", account);
        shadowOf(activity()).receiveResult(request, Activity.RESULT_OK, answer);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The shown windows of the screen: its own and its dialogs and pop-ups, topmost last. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null && root.isShown() && (root == activity().getWindow().getDecorView() || activityOf(root.getContext()) == activity())) {
                roots.add(root);
            }
        }
        return roots;
    }

    private void show() {
        step++;
        View decor = activity().getWindow().getDecorView();
        int width = Math.max(1, decor.getWidth());
        int height = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            int save = canvas.save();
            if (root != decor) {
                canvas.drawColor(Color.argb(128, 0, 0, 0));
                canvas.translate((width - root.getWidth()) / 2f, (height - root.getHeight()) / 2f);
            }
            root.draw(canvas);
            canvas.restoreToCount(save);
            collectTexts(root, texts);
        }
        File png = new File(out, String.format("%02d-%s.png", step, activity().getClass().getSimpleName()));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        System.out.println("== screen " + step + ": " + activity().getClass().getName() + " -> " + png.getPath());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        for (StatusBarNotification shown : activity().getSystemService(NotificationManager.class).getActiveNotifications()) {
            Bundle extras = shown.getNotification().extras;
            System.out.println("  notification: " + extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    private static String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? "" : "[" + view.getResources().getResourceEntryName(view.getId()) + "] ";
        } catch (RuntimeException unnamed) {
            return "";
        }
    }

    /** The shown view whose text, hint or description is the given one. */
    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (text.equals(String.valueOf(view.getContentDescription())) || view instanceof TextView
                && (text.equals(((TextView) view).getText().toString().trim()) || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(idName(view) + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
