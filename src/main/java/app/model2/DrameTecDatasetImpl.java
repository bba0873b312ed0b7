package app.model2;

import guardian.GuardianAngel2;

/**
 * Concrete final type that the DrameTecDataset adapter builds on read.
 */
final class DrameTecDatasetImpl extends DrameTecDatasetValue
{
    DrameTecDatasetImpl( final GuardianAngel2 drameTec )
    {
        super( drameTec );
    }
}
