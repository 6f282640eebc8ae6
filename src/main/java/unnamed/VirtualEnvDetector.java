/*
 * Checks whether the app runs as a second copy of its process or inside a container app, and
 * returns 1009 if so, else 0. checkSocketLock tries to bind a local socket named after the process
 * name read from /proc/self/cmdline. checkDataPath inspects the files directory path. Each check
 * run appends one entry to the caller's list. The shared instance keeps its socket open, so a
 * later lock check in the same instance always reports false.
 */
package unnamed;

import android.content.Context;
import android.net.LocalServerSocket;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class VirtualEnvDetector {

    /**
     * Kept open once bound so the name stays held. Volatile so other threads see it.
     */
    public volatile LocalServerSocket serverSocket;
    public final String[] suspiciousPackages = {
            "com.bly.dkplat",
            "com.by.chaos",
            "com.lbe.parallel",
            "com.excelliance.dualaid",
            "com.lody.virtual",
            "com.qihoo.magic"
    };

    /**
     * The checks short-circuit: if the socket check is true, the path check never runs and the
     * list gets only one entry. Any exception gives 0.
     */
    public int detectVirtualEnv(Context context, List<String> result) {
        try {
            if (checkSocketLock(result) || checkDataPath(context, result)) {
                return 1009;
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public boolean checkSocketLock(List<String> dataList) {
        String processName = readProcessName();
        if (serverSocket != null) {
            dataList.add("false");
            return false;
        }
        boolean isLockFailed;
        try {
            serverSocket = new LocalServerSocket(processName);
            isLockFailed = false;
            dataList.add("false");
        } catch (IOException e) {
            // Socket name already taken by another instance of this process
            isLockFailed = true;
            dataList.add("true");
        }
        return isLockFailed;
    }

    /**
     * Appends the files path, or "" if none. Returns true if the path contains any listed package
     * name, or lies under /data/user/ but not /data/user/0, e.g. "/data/user/10/app/files".
     */
    public boolean checkDataPath(Context context, List<String> dataList) {
        String path = null;
        try {
            path = context.getFilesDir().getPath();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (path == null) {
            dataList.add("");
        } else {
            dataList.add(path);
        }

        for (String pkg : suspiciousPackages) {
            if (path.contains(pkg)) {
                return true;
            }
        }
        return path.startsWith("/data/user/") && !path.startsWith("/data/user/0");
    }

    /**
     * Reads the command line up to its first NUL byte or 256 bytes, e.g. "com.app:remote" followed
     * by NUL yields "com.app:remote". Returns null when nothing was read or reading fails.
     */
    public String readProcessName() {
        try (FileInputStream fis = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int b, i = 0;
            while ((b = fis.read()) > 0 && i < 256) {
                buffer[i++] = (byte) b;
            }
            if (i > 0) {
                return new String(buffer, 0, i, StandardCharsets.UTF_8);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static class InstanceHolder {

        /**
         * Created when InstanceHolder is first used, since the class is initialized on first
         * access.
         */
        public static final VirtualEnvDetector INSTANCE = new VirtualEnvDetector();

        public static VirtualEnvDetector get() {
            return INSTANCE;
        }
    }

    public static VirtualEnvDetector getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Public, so other instances can exist beside INSTANCE, each with its own socket.
     */
    public VirtualEnvDetector() {
    }
}
