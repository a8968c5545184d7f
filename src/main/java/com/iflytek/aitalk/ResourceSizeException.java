package com.iflytek.aitalk;

import java.io.IOException;

/**
 * A resource file whose length is not what its header gives.
 */
class ResourceSizeException extends IOException {
}
