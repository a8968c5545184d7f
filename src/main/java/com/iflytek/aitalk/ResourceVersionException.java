package com.iflytek.aitalk;

import java.io.IOException;

/**
 * A resource file of another version than asked for.
 */
class ResourceVersionException extends IOException {
}
