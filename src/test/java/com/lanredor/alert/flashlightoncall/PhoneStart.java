package com.lanredor.alert.flashlightoncall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;

import com.lanredor.alert.flashlightoncall.cache.FlashController;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * Starts the app as a phone does: MyApp from the manifest (Robolectric makes it), a camera "0"
 * with a flash unit, then the launcher activity, with the main looper run in real time until the
 * launcher hands over to the next screen.
 */
public final class PhoneStart {
    private PhoneStart() {
    }

    public static CameraManager camera() {
        Application app = RuntimeEnvironment.getApplication();
        CameraManager manager = app.getSystemService(CameraManager.class);
        try {
            manager.getCameraCharacteristics("0");
        } catch (Exception absent) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
            shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
            shadowOf(manager).addCamera("0", characteristics);
            try {
                manager.setTorchMode("0", false);
                // Each test has a new application: the flash controller must not keep the last one's camera.
                Field cached = FlashController.class.getDeclaredField("cameraManager");
                cached.setAccessible(true);
                cached.set(null, null);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        return manager;
    }

    public static boolean torchOn() {
        return shadowOf(camera()).getTorchMode("0");
    }

    /**
     * Runs the main looper, its clock in step with real time, until the torch is in the expected
     * state (the flash controller switches it on its own thread) or two seconds pass; returns the
     * state it ended in.
     */
    public static boolean awaitTorch(boolean expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 2000;
        while (torchOn() != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        return torchOn();
    }

    /** Launches the launcher activity and returns the screen it hands over to. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        camera();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        Intent next = waitForNextStarted(launcher, 15000);
        Activity shown = Robolectric.buildActivity(activityClass(next), next).setup().get();
        System.out.println("Showing: " + shown.getClass().getSimpleName());
        return shown;
    }

    /** Runs the main looper until the activity starts another one, and returns its intent. */
    public static Intent waitForNextStarted(Activity activity, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " started no screen");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
