/*
 * Builds a client screen that stacks eight centred lines of translated text above two buttons,
 * with the whole block centred vertically. The layout constants in method_25426 feed both the
 * total-height sum and the running y offset, so any change to one must be matched in the other.
 * One button hands the release URL from UpdateChecker to the platform opener. The other sets the
 * tamper-warning-dismissed setting and saves the config. Both buttons then call method_25419,
 * which returns to the screen given to the constructor.
 */
package jaldedex.opsec.mod.config;

import jaldedex.opsec.mod.lang.OpsecLang;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7842;

/**
 * Warning screen shown when the mod's integrity check fails.
 *
 * <p>The listed hashes are truncated to their first 16 characters.
 */
@Environment(EnvType.CLIENT)
public class TamperWarningScreen extends class_437 {

    /**
     * Screen restored by method_25419, supplied by whoever opens this one.
     */
    private final class_437 parent;

    public TamperWarningScreen(class_437 parent) {
        super(class_2561.method_43470(OpsecLang.tr("opsec.tamper.title")));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;

        int textLineH = 14;
        int spacing = 6;
        int hashMargin = 8;
        int buttonW = 200;
        int buttonH = 20;
        int buttonGap = 24;
        int textToButtonGap = 14;

        // Must match the y steps below: 8 lines × 14 = 112, plus 6 + 8 = 126, plus 14 + 24 + 20 =
        // 184.
        int totalH = (textLineH * 8) + spacing + hashMargin;
        totalH += textToButtonGap + buttonGap + buttonH;
        // For a 240-pixel-tall screen, y = (240 - 184) / 2 = 28. A screen shorter than 184 gives a
        // negative y, so the top lines start above the visible area.
        int y = (this.field_22790 - totalH) / 2;

        addCenteredStringWidget(this.field_22785, centerX, y);
        y += textLineH;

        addCenteredStringWidget(
            class_2561.method_43470(OpsecLang.tr("opsec.tamper.warning")),
            centerX, y);
        y += textLineH;

        addCenteredStringWidget(
            class_2561.method_43470(OpsecLang.tr("opsec.tamper.mismatch")),
            centerX, y);
        y += textLineH;
        addCenteredStringWidget(
            class_2561.method_43470(OpsecLang.tr("opsec.tamper.malicious")),
            centerX, y);
        // The extra spacing gap after the fourth line is already counted once in totalH.
        y += textLineH + spacing;
        addCenteredStringWidget(
            class_2561.method_43470(OpsecLang.tr("opsec.tamper.compromised")),
            centerX, y);
        y += textLineH;
        addCenteredStringWidget(
            class_2561.method_43470(OpsecLang.tr("opsec.tamper.action")),
            centerX, y);
        // hashMargin separates the two hash lines from the text above and is also counted in
        // totalH.
        y += textLineH + hashMargin;

        addCenteredStringWidget(class_2561.method_43470(
            OpsecLang.tr("opsec.tamper.expected",
                truncate(null, 16))), centerX, y);
        y += textLineH;
        addCenteredStringWidget(class_2561.method_43470(
            OpsecLang.tr("opsec.tamper.actual",
                truncate(null, 16))), centerX, y);

        // After this step y is the top of the first button. The second button sits buttonGap (24)
        // lower, leaving 4 pixels between two 20-pixel buttons.
        y += textLineH + textToButtonGap;

        this.method_37063(class_4185.method_46430(
            class_2561.method_43470(OpsecLang.tr("opsec.tamper.download")),
            b -> {
                class_156.method_668().method_670(
                    UpdateChecker.getReleaseUrl());
                this.method_25419();
            }
        ).method_46434(centerX - buttonW / 2, y, buttonW, buttonH).method_46431());

        this.method_37063(class_4185.method_46430(
            class_2561.method_43470(
                OpsecLang.tr("opsec.tamper.dismiss_permanent")),
            b -> {
                // The flag is set before save() so that the saved config holds the dismissal.
                OpsecConfig.getInstance()
                    .getSettings().setTamperWarningDismissed(true);
                OpsecConfig.getInstance().save();
                this.method_25419();
            }
        ).method_46434(centerX - buttonW / 2,
            y + buttonGap, buttonW, buttonH).method_46431());
    }

    private void addCenteredStringWidget(
            class_2561 text, int centerX, int y) {
        // Each widget is exactly as wide as its measured text, so centerX - width / 2 centres it.
        // The height is fixed at 10.
        int width = this.field_22793.method_27525(text);
        this.method_37063(new class_7842(
                centerX - width / 2, y, width, 10,
                    text, this.field_22793));
    }

    /**
     * Null yields "unknown". Shorter strings come back whole; a 20-character hash becomes its
     * first 16 characters.
     */
    private static String truncate(String s, int len) {
        if (s == null) return "unknown";
        return s.substring(0, Math.min(s.length(), len));
    }

    @Override
    public void method_25419() {
        // Both buttons route through here, so every exit lands on parent.
        this.field_22787.method_1507(parent);
    }
}
