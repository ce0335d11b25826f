package colors;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;

/** Colour lookups for fragments' views. */
public final class ColorResolver {
    private ColorResolver() {
    }

    /** The colour resource in the theme of the fragment's activity. */
    public static int resolveColor(Fragment fragment, Resources resources, int colorId) {
        return resources.getColor(colorId, fragment.requireActivity().getTheme());
    }

    /** The same lookup, for the main calendar's fade. */
    public static int resolveColorAlt(Fragment fragment, Resources resources, int colorId) {
        return resolveColor(fragment, resources, colorId);
    }

    /** The number followed by the unit text (30, "분" gives "30분"). */
    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }
}
