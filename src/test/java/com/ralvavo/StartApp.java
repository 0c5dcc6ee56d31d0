/*
 * main creates the server before JUnitCore runs start under RobolectricTestRunner, so the product
 * tab's requests are answered, and stops it only after the run. A failed assertion or a waitFor
 * timeout in start becomes a JUnit failure. Its trace is printed and the process exits with status
 * 1; a clean run exits with 0.
 */
package com.ralvavo;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import replacement.ReplacementServer;

/**
 * The start: starts the replacement server, launches MainActivity under Robolectric and prints
 * the texts on its screen.
 * Run it with `mvn -q test-compile exec:exec@start`; the test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) throws IOException {
        ReplacementServer server = new ReplacementServer();
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        print(activity);
        System.out.println("-- 产品 --");
        Screens.selectTab(activity, 2);
        RecyclerView channels = Screens.shownList(activity);
        // The list is empty until the answer arrives on the main looper, so printing without this
        // wait would show no channels.
        Screens.waitFor(() -> channels.getAdapter().getItemCount() > 0);
        print(activity);
    }

    private static void print(MainActivity activity) {
        for (String text : Screens.texts(activity)) {
            System.out.println(text);
        }
    }
}
