// Case 5 of app.ui.MenuClickListener (src/main/java/app/ui/MenuClickListener.java), left out until
// ColorPickerBottomSheet is in the build.
package app.ui;

public final class MenuClickListener {
    public final void onClick(int action) {
        switch (action) {
            case 5:{
                int i4 = ColorPickerBottomSheet.DEFAULT_INDEX;
                break;
            }
        }
    }
}
