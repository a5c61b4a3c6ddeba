package com.pelretor.askualamharicdictionary;

import android.app.Dialog;
import android.arch.core.executor.ArchTaskExecutor;
import android.arch.core.executor.TaskExecutor;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nightonke.boommenu.BoomButtons.HamButton;
import com.pelretor.askualamharicdictionary.AppDatabase.AppDatabase;
import com.pelretor.askualamharicdictionary.AppView.AppViewModel;
import com.pelretor.askualamharicdictionary.AppView.Repository;
import com.pelretor.askualamharicdictionary.AppView.ViewProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's real classes in Robolectric. Room's background work is queued and run on the
 * test thread by settle(), so a test reads the screen only once the queries and the main looper
 * are done; each test gets a new database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final List<Runnable> diskTasks = new ArrayList<>();

    @Before
    public void queueRoomBackgroundWork() {
        diskTasks.clear();
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                diskTasks.add(runnable);
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                new Handler(Looper.getMainLooper()).post(runnable);
            }

            @Override
            public boolean isMainThread() {
                return Looper.getMainLooper().getThread() == Thread.currentThread();
            }
        });
    }

    @After
    public void forgetDatabase() throws Exception {
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        AppDatabase database = (AppDatabase) instance.get(null);
        if (database != null) {
            database.close();
        }
        instance.set(null, null);
    }

    /** Runs Room's queued work and the main looper until neither has anything left. */
    static void settle() {
        do {
            List<Runnable> tasks = new ArrayList<>(diskTasks);
            diskTasks.clear();
            for (Runnable task : tasks) {
                task.run();
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while (!diskTasks.isEmpty());
    }

    /** The app's own view model over the app's database, as the activities build it. */
    static AppViewModel viewModel() {
        return new ViewProvider(new Repository(RuntimeEnvironment.getApplication())).create(AppViewModel.class);
    }

    private static ActivityController<MainActivity> main;

    static MainActivity startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return main.get();
    }

    /** The main screen now shown, which is a new one after the activity recreated itself. */
    static MainActivity shownMain() {
        return main.get();
    }

    /** The last started main screen comes back to the front, as after Back on the screen it opened. */
    static void backToMain() {
        main.pause().stop().restart().start().resume();
        settle();
    }

    /** The texts of the given view in each shown row, top to bottom. */
    static List<String> rows(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    static MeaningActivity startMeaning(String wid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeaningActivity.class).putExtra("WID", wid);
        MeaningActivity activity = Robolectric.buildActivity(MeaningActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Opens the menu and returns its buttons. */
    static List<HamButton> openMenu(MainActivity main) {
        main.findViewById(R.id.boommenu).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        List<HamButton> list = new ArrayList<>();
        for (int i = 0; i < buttons.getChildCount(); i++) {
            list.add((HamButton) buttons.getChildAt(i));
        }
        return list;
    }

    /** Whether a view under root shows the text. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root.isShown();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static View row(RecyclerView list, String word) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.word)).getText().toString().equals(word)) {
                return row;
            }
        }
        throw new AssertionError("no row " + word + " in " + rows(list, R.id.word));
    }
}
