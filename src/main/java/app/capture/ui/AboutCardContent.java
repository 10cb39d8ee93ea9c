/*
 * Builds the about card's body: the about text row, then a source-code button and a chat button,
 * each opening its link through LinkOpener with index 0 or 1 on the stored Context.
 */
package app.capture.ui;

import android.content.Context;

import E.B_2;

import com.example.quickmdcapture.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import material.Widgets;

/**
 * About card: its text, then one button for each address that LinkOpener opens.
 */
public final class AboutCardContent extends Lambda implements Function3 {
    public final int kind;
    public final Context context;

    public AboutCardContent(int kind, Context context) {
        super(3);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        B_2 composer = (B_2) composerArg;
        ComposableCache.aboutRowContent.invoke(composer, 0);
        // Index 0 pairs with the source_code label and index 1 below pairs with chat, so changing
        // one index alone would point that button at the other link.
        Widgets.button(new LinkOpener(context, 0), b0.c.y(0, new SettingsContent.Label(R.string.source_code), false), composer);
        Widgets.button(new LinkOpener(context, 1), b0.c.y(0, new SettingsContent.Label(R.string.chat), false), composer);
        return Unit.INSTANCE;
    }
}
