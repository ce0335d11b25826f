package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The success step of a backup field update (BackupSyncCallback kind 2): the update is the whole
 * job, so its result is taken and nothing follows.
 */
public final class UpdateCompleteAction implements Function1<Object, Unit> {
    public static final UpdateCompleteAction INSTANCE = new UpdateCompleteAction();

    private UpdateCompleteAction() {
    }

    @Override
    public Unit invoke(Object result) {
        return Unit.INSTANCE;
    }
}
