package com.iflytek.inputmethod.plugin;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The JVM has no dex runtime: here a "dex" file is a zip of .class files, and a class that the
 * runtime would define from the dex is defined from its .class entry, in a loader of its own under
 * the loader it is defined for.
 */
@Implements(DexFile.class)
public class ShadowJarDexFile {

    @Implementation
    protected static Class<?> defineClassNative(String name, ClassLoader loader, Object cookie, DexFile dexFile)
            throws Exception {
        try (ZipFile zip = new ZipFile(dexFile.getName())) {
            ZipEntry entry = zip.getEntry(name + ".class");
            if (entry == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = zip.getInputStream(entry)) {
                in.transferTo(out);
            }
            final byte[] bytes = out.toByteArray();
            return new ClassLoader(loader) {
                Class<?> define() {
                    return defineClass(name.replace('/', '.'), bytes, 0, bytes.length);
                }
            }.define();
        }
    }
}
