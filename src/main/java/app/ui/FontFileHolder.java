/*
 * Holds a font manager activity together with an array of font files, storing both exactly as
 * passed.
 */
package app.ui;

import com.garvotro.dayday.ActivityFontManage;

import java.io.File;

public final class FontFileHolder {
    public final ActivityFontManage fontManager;
    public final File[] fontFiles;

    public FontFileHolder(ActivityFontManage ss, File[] arr) {
        this.fontManager  =ss;
        this.fontFiles = arr;
    }
}
