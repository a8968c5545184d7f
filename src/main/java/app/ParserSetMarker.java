/*
 * Empty type; PropParserSet's public constructor takes an instance and ignores it.
 */
package app;

public class ParserSetMarker
{
}
