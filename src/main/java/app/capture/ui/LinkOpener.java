/*
 * When invoked, opens one of two fixed web addresses through SettingsContent.openLink with the
 * captured context; link 1 selects the second address, while 0 and any other value open the first.
 */
package app.capture.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LinkOpener extends Lambda implements Function0 {
    /**
     * Read only in invoke and not range-checked, so an unknown value opens the same address as 0.
     */
    public final int link;
    public final Context $context;

    public LinkOpener(Context context, int link) {
        super(0);
        this.link = link;
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (link) {
            case 0:
                SettingsContent.openLink(this.$context, "https://repo.example/notes-capture");
                return Unit.INSTANCE;
            case 1:
                SettingsContent.openLink(this.$context, "https://chat.example/notes-channel");
                return Unit.INSTANCE;
            default:
                SettingsContent.openLink(this.$context, "https://repo.example/notes-capture");
                return Unit.INSTANCE;
        }
    }
}
