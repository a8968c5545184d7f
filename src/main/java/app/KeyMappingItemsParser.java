package app;

/**
 * Reads the "Key_Mapping" section of a key-mapping file, registered as parser id 4, where
 * KeyMappingParseFrame starts.
 */
public class KeyMappingItemsParser extends KeyMappingBaseParser {
}
