package app;

/**
 * Supplies parsed key-mapping data for a named file; KeyMappingParseFrame implements it.
 */
public interface KeyMappingSource {
    KeyMappingData loadKeyMapping(String fileName);
}
