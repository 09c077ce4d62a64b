package com.torvivan.marathijokes;

import android.os.Looper;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric as the host, creating the manifest's content providers before the application, as
 * Android does (Robolectric leaves them out unless asked); and the tests' data for the stand-ins.
 */
public class AppRunner extends RobolectricTestRunner {
    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /** Points the stand-in named by the property at a file holding json, or at none for null. */
    public static void serve(String property, String json) throws IOException {
        if (json == null) {
            System.clearProperty(property);
            return;
        }
        File file = File.createTempFile(property, ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty(property, file.getPath());
    }

    /** Runs the main looper's clock forward, letting background work hand back to it. */
    public static void idle(long millis) throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Whether the app logged this line. */
    public static boolean logged(String line) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.equals(line));
    }
}
