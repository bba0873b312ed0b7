package app.model2;

import guardian.GuardianAngel2;

/**
 * Concrete final type that the DrameTecUpdate adapter builds on read.
 */
final class DrameTecUpdateImpl extends DrameTecUpdateJson
{
    DrameTecUpdateImpl( final int identifier, final boolean isArchived, final GuardianAngel2 drameTec )
    {
        super( identifier, isArchived, drameTec );
    }
}
