package dex;

import android.content.Context;

import androidx.multidex.MultiDex;

import java.io.File;

/**
 * Secondary dex files for VMs that don't load them themselves, through androidx.multidex.
 */
public final class DexInstaller {
    /** True on VMs of major version 2 or higher (ART, and the JVM under Robolectric), which load every dex file. */
    public static final boolean vmSupportsMultidex = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private DexInstaller() {
    }

    static boolean isVmMultidexCapable(String vmVersion) {
        try {
            return vmVersion != null && Integer.parseInt(vmVersion.split("\\.")[0]) >= 2;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Installs the secondary dex files of the application's apk (sourceApk) into its data dir. */
    public static void install(Context context, File sourceApk, File dataDir) {
        MultiDex.install(context);
    }
}
