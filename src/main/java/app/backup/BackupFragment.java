package app.backup;

/**
 * The class of the static marker R8 left in BackupFailureListener's default case. Nothing else of
 * it is in the first commit: only the marker is here.
 */
public final class BackupFragment {
    public static final int staticMarker = 0;
}
