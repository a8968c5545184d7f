package app;

/**
 * The assist logger's listener (BizLoggerImpl, built by the assist bundle); the logger calls no
 * member of it, so it has none.
 */
public interface LogListener {
}
