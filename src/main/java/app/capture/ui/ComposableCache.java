/*
 * Holds eight content objects, each built once at class initialization by passing a distinct int
 * key, one of the shared ComposableContent or ButtonContent singletons and false to b0.c.y, so
 * every reader gets the same instance.
 */
package app.capture.ui;

public abstract class ComposableCache {

    public static final L.b_2 captureScreenContent = b0.c.y(38791469, ComposableContent.CAPTURE_SCREEN, false);

    /**
     * OutlinedCardContent passes this one to O_2.c together with its remembered click handler.
     */
    public static final L.b_2 permissionScreenContent = b0.c.y(1566408684, ComposableContent.PERMISSION_SCREEN, false);

    public static final L.b_2 settingsScreenContent = b0.c.y(-123084522, ComposableContent.SETTINGS_SCREEN, false);

    public static final L.b_2 buttonRowContent = b0.c.y(-1361513827, ButtonContent.BUTTON_ROW, false);

    public static final L.b_2 folderPickerContent = b0.c.y(-416009679, ComposableContent.FOLDER_PICKER, false);

    public static final L.b_2 overlayPromptContent = b0.c.y(-657706992, ComposableContent.OVERLAY_PROMPT, false);

    public static final L.b_2 buttonIconContent = b0.c.y(-59150709, ButtonContent.BUTTON_ICON, false);

    public static final L.b_2 aboutRowContent = b0.c.y(1301610399, ComposableContent.ABOUT_ROW, false);
}
