/*
 * Turns a click into one of three activity actions chosen by action. Action 0 starts the
 * activity's resultLauncher with no input. Action 1 calls requestOverlayPermission. Any other
 * value shows a confirmation dialog titled from lock_screen_confirm_title. The dialog hands the
 * answer to PermissionDialogListener: its action 4 enables the overlay flag if the system already
 * allows overlays and otherwise requests permission, and its action 5 turns the flag off.
 */
package app.capture.ui;

import android.app.AlertDialog;

import com.example.quickmdcapture.MainActivity;
import com.example.quickmdcapture.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainActionRunner extends Lambda implements Function0 {
    public final int action;
    public final MainActivity $activity;

    public MainActionRunner(MainActivity mainActivity, int action) {
        super(0);
        this.action = action;
        this.$activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.$activity;
        switch (action) {
            case 0:
                // The null input goes straight to the launcher, and its result is delivered to
                // whatever callback that launcher was registered with.
                mainActivity.resultLauncher.launch(null);
                return unit;
            case 1:
                {
                    int i = MainActivity.defaultRequestCode;
                    mainActivity.requestOverlayPermission();
                    return unit;
                }
            default:
                {
                    int i = MainActivity.defaultRequestCode;
                    // Dialog with title, message and positive/negative buttons
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                    String title = mainActivity.getString(R.string.lock_screen_confirm_title);
                    builder.setTitle(title);
                    builder.setMessage(mainActivity.getString(R.string.lock_screen_confirm_message));
                    String positiveText = mainActivity.getString(R.string.confirm);
                    // Positive answer: action 4 re-checks Settings.canDrawOverlays at click time
                    // rather than relying on any earlier state.
                    PermissionDialogListener positiveListener = new PermissionDialogListener(mainActivity, 4);
                    builder.setPositiveButton(positiveText, positiveListener);
                    String negativeText = mainActivity.getString(R.string.decline);
                    // Negative answer: action 5 sets the overlay flag to false without asking the
                    // system.
                    PermissionDialogListener negativeListener = new PermissionDialogListener(mainActivity, 5);
                    builder.setNegativeButton(negativeText, negativeListener);
                    builder.create().show();
                    return unit;
                }
        }
    }
}
