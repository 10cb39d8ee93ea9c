/*
 * Supplies MainActivity's composed content in two layers, chosen by screen. Any value other than 0
 * composes an outer wrapper whose content is a new MainActivityContent with screen 0. Screen 0
 * builds the settings screen from the activity's view model and three MainActionRunner actions.
 * Both layers skip their work when the changed flags and the composer allow it. The activity's
 * settingsViewModel must be assigned before the first composition.
 */
package app.capture.ui;

import com.example.quickmdcapture.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Content for MainActivity. Screen 0 hands the view model and three actions to the screen
 * composable; any other value nests a screen-0 instance inside an outer call.
 */
public final class MainActivityContent extends Lambda implements Function2 {
    /**
     * 0 selects the settings body; every other value selects the outer wrapper.
     */
    public final int screen;
    public final MainActivity $activity;

    public MainActivityContent(MainActivity mainActivity, int screen) {
        super(2);
        this.screen = screen;
        this.$activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj1, Object obj2) {
        switch (screen) {
            case 0:
                {
                    E.B_2 composer = (E.B_2) obj1;
                    // This uses the same skip rule as the other two-argument content: changed &
                    // 0xb equal to 2 with skipping allowed.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.x()) {
                        composer.N();
                    } else {
                        MainActivity mainActivity;
                        // Actions 0, 1 and 2 are passed in that order: folder picker, overlay
                        // request, then the confirmation dialog.
                        MainActionRunner pickFolder = new MainActionRunner(mainActivity = this.$activity, 0);
                        SettingsViewModel settingsViewModel = mainActivity.settingsViewModel;
                        // settingsViewModel is a late-initialised property: reading it before
                        // assignment throws UninitializedPropertyAccessException instead of
                        // composing with null.
                        if (settingsViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                            // This line is never reached, since the call above always throws; it
                            // only ends the branch for the compiler.
                            throw null;
                        }
                        SettingsContent.compose(pickFolder, settingsViewModel, new MainActionRunner(mainActivity, 1),
                                new MainActionRunner(mainActivity, 2), composer, 64);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    E.B_2 composer = (E.B_2) obj1;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.x()) {
                        composer.N();
                    } else {
                        // The inner screen-0 instance gets this same activity, so both layers act
                        // on one MainActivity.
                        C.O_2.d(null, null, null,
                                b0.c.x(composer, 1187438531, new MainActivityContent(this.$activity, 0)),
                                composer, 3072);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
