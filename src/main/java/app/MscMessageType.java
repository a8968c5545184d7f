package app;

/**
 * Kinds of MscMessage that carry data to the engine thread.
 */
public enum MscMessageType
{
    SESSBEGIN,
    AUDIOWRITE,
    ABORT
}
