package system.meminfo;

/**
 * Told once when a scan or clean has finished.
 */
public interface ResultCallback {
    void onResult(boolean success);
}
