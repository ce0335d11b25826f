/*
 * Passes a UUID, record spec and insertion-ordered set unchanged to BaseUuidSetRecord.
 */
package app.tasks.state;

import core.RecordSpec;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class UuidSetRecord extends BaseUuidSetRecord {
    public UuidSetRecord(UUID uuid, RecordSpec spec, LinkedHashSet linkedHashSet) {
        super(uuid, spec, linkedHashSet);
    }
}
