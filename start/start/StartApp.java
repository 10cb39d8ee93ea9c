/*
 * main runs the JUnit class through JUnitCore so it can be launched as an ordinary program. Its
 * exit code is 0 only when the single test passes, and each failure's trace goes to stderr. The
 * test registers the documents provider, brings MainActivity to the visible state and lets pending
 * main-looper work run. It then prints the view tree depth first, lays the window out at a fixed
 * 1080 by 2400 pixels and draws it into a bitmap saved as PNG. Native graphics mode is what lets
 * the draw produce real pixels.
 */
package start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.example.quickmdcapture.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import storage.FolderDocumentsProvider;
import storage.ShadowFolderDocumentsProvider;

/**
 * Starts the app as a user does: opens MainActivity under Robolectric (the Android host), prints
 * what its window shows, texts and controls in order, and draws the window to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFolderDocumentsProvider.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartApp.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        FolderDocumentsProvider.register();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Runs the work posted to the main looper, such as a queued recompose, so the printout
        // shows the settled screen.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        print(window);
        // The window is measured and then laid out at a phone-sized 1080 by 2400, in that order,
        // because layout uses the measured sizes and draw needs a laid-out size.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 2400);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2400, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window drawn to target/start.png");
    }

    /**
     * Invisible and gone views are skipped together with all their children.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        // CompoundButton is tested before Button, and EditText before TextView, because Switch
        // extends Button and both Button and EditText extend TextView. In the wrong order a switch
        // would print as a button, or a field as plain text.
        if (view instanceof CompoundButton) {
            System.out.println("[switch " + (((CompoundButton) view).isChecked() ? "on" : "off") + (view.isEnabled() ? "" : ", disabled") + "]");
        } else if (view instanceof Button) {
            System.out.println("[button " + ((Button) view).getText() + "]");
        } else if (view instanceof EditText) {
            System.out.println("[field " + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
