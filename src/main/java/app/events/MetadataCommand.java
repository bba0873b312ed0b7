/*
 * Command that carries an AppMetadata object in a public, mutable field.
 */
package app.events;

import com.jalmetix.zachranka.core.data.model.common.AppMetadata;

public class MetadataCommand extends Command {
    public AppMetadata metadata;

    public MetadataCommand(AppMetadata metadata) {
        this.metadata = metadata;
    }
}
