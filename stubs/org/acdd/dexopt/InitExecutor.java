package org.acdd.dexopt;

import com.iflytek.common.util.io.FileUtils;

import java.io.IOException;

/**
 * Stand-in for the ACDD dexopt library (its native dex optimiser, called as a(source, output)).
 * There is no optimiser here: the output is a copy of the bundle's code, which the runtime loads
 * as it is.
 */
public class InitExecutor {

    public static void a(String sourcePath, String outputPath) throws IOException {
        if (!FileUtils.copyFile(sourcePath, outputPath, true)) {
            throw new IOException("cannot copy " + sourcePath + " to " + outputPath);
        }
    }
}
